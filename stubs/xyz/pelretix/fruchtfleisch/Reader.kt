// Stand-in for the maker's binary reader library, which cannot be had here: a small working
// replacement with the reads that the app's unmarshal functions call. Numbers are unsigned LEB128
// varints, strings a varint byte count and UTF-8, floats 8 bytes big-endian IEEE 754. It reads the
// stream byte by byte and buffers nothing, so several Readers can take turns on one stream.
package xyz.pelretix.fruchtfleisch

import java.io.EOFException
import java.io.InputStream

class Reader(private val stream: InputStream) {
    private fun readByte(): Int {
        val b = stream.read()
        if (b < 0) throw EOFException()
        return b
    }

    fun readULong(): ULong {
        var result = 0uL
        var shift = 0
        while (true) {
            val b = readByte()
            result = result or ((b and 0x7f).toULong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
    }

    fun readUInt(): UInt = readULong().toUInt()

    fun readU8(): UByte = readByte().toUByte()

    fun readFloat64(): Double {
        var bits = 0L
        repeat(8) { bits = (bits shl 8) or readByte().toLong() }
        return Double.fromBits(bits)
    }

    fun readString(): String {
        val size = readUInt().toInt()
        val bytes = ByteArray(size) { readByte().toByte() }
        return bytes.toString(Charsets.UTF_8)
    }
}
