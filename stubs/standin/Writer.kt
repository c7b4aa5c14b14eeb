// Part of the stand-in server (see StandIn.kt): writes the binary format that the app's stand-in
// Reader (stubs/xyz/pelretix/fruchtfleisch/Reader.kt) reads.
package standin

import java.io.ByteArrayOutputStream

class Writer {
    private val out = ByteArrayOutputStream()

    fun uint(value: Long) = apply {
        var rest = value
        while (rest >= 0x80) {
            out.write(((rest and 0x7f) or 0x80).toInt())
            rest = rest ushr 7
        }
        out.write(rest.toInt())
    }

    fun u8(value: Boolean) = apply { out.write(if (value) 1 else 0) }

    fun float64(value: Double) = apply {
        val bits = value.toRawBits()
        for (shift in 56 downTo 0 step 8) out.write((bits ushr shift).toInt() and 0xff)
    }

    fun string(value: String) = apply {
        val bytes = value.toByteArray()
        uint(bytes.size.toLong())
        out.write(bytes)
    }

    fun bytes(): ByteArray = out.toByteArray()
}
