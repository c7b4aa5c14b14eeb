/*
 * Wraps a byte array as a CBOR byte-string item whose head starts from 0x40. It reports its
 * encoded size, writes the head and then the raw bytes, and builds a two-level description for
 * display. Equality and hashing compare the array contents. Its serializer works only with Obor's
 * CborEncoder and CborDecoder and throws for any other format.
 */
package net.orandja.obor.data

import java.util.Arrays

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import net.orandja.obor.codec.CborDecoder
import net.orandja.obor.codec.CborEncoder
import net.orandja.obor.io.CborWriter

@Serializable(with = CborBytes.Serializer::class)
data class CborBytes(val value: ByteArray) : CborObject(CborObject.Kind.BYTES) {

    /**
     * Total encoded length is the head size that sizeOfMajor gives for the byte count, plus one
     * byte per payload byte.
     */
    override val cborSize = value.size.toLong() + sizeOfMajor(value.size)

    override fun toString(): String = super.toString()

    override fun writeInto(writer: CborWriter) {
        // The head carries 0x40 and the length, and the payload follows it directly with no
        // terminator.
        writer.writeMajor32(0x40, value.size)
        writer.write(value)
    }

    override fun describe(
        depth: Int,
        elements: MutableList<Description>,
        withWriter: (CborWriter.() -> Unit) -> ByteArray
    ) {
        val head = withWriter { writeMajor32(0x40, value.size) }
        elements.add(Description(depth, head, "bytes(${value.size})"))
        // Each byte is shown as its Latin-1 character, non-printable ones as \u escapes
        elements.add(Description(depth + 1, value, value.joinToString("", "\"", "\"") {
            // The unsigned conversion maps byte 0xFF to 255 rather than -1, so each byte becomes a
            // character from U+0000 to U+00FF.
            val c = Char(it.toUByte().toInt())
            if (!c.isISOControl() && c.isDefined()) c.toString() else "\\u" + c.code.toString(16).padStart(4, '0')
        }))
    }

    /**
     * Compares array contents, because data-class equality on a ByteArray compares references;
     * hashCode below matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CborBytes) return false
        if (!Arrays.equals(value, other.value)) return false
        return true
    }

    override fun hashCode(): Int = Arrays.hashCode(value)

    internal object Serializer : KSerializer<CborBytes> {
        override val descriptor: SerialDescriptor = DummyDescriptor(listOf(CborBytes::class).map { it.simpleName }.joinToString("."))

        override fun deserialize(decoder: Decoder): CborBytes {
            // Any other decoder falls through to error, which throws IllegalStateException.
            if (decoder is CborDecoder) return CborBytes(decoder.decodeBytes())
            error("${listOf(CborBytes::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}")
        }

        override fun serialize(encoder: Encoder, value: CborBytes) {
            if (encoder is CborEncoder) return encoder.encodeBytes(value.value)
            error("${listOf(CborBytes::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}")
        }
    }
}
