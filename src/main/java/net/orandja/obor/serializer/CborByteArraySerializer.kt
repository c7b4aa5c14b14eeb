/*
 * Reads and writes a ByteArray as a single CBOR byte string, working only with the library's own
 * CborEncoder and CborDecoder. Any other encoder or decoder is rejected.
 */
package net.orandja.obor.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.orandja.obor.codec.ByteArrayDescriptor
import net.orandja.obor.codec.CborDecoder
import net.orandja.obor.codec.CborEncoder

/**
 * Replacement for the byte array serializer/deserializer provided by [kotlinx.serialization.builtins.ByteArraySerializer]
 */
internal object CborByteArraySerializer : KSerializer<ByteArray> {
    /**
     * The descriptor is named after this class's simple name. With a one-element array,
     * joinToString(".") adds no dot and yields "CborByteArraySerializer".
     */
    override val descriptor: SerialDescriptor =
        ByteArrayDescriptor(arrayOf(CborByteArraySerializer::class).map { it.simpleName }.joinToString("."))

    /**
     * Only a CborDecoder offers decodeBytes. Any other decoder makes error() throw
     * IllegalStateException, whose message names the expected and actual classes.
     */
    override fun deserialize(decoder: Decoder): ByteArray = when (decoder) {
        is CborDecoder -> decoder.decodeBytes()
        else -> error("${arrayOf(CborByteArraySerializer::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}")
    }

    /**
     * The whole array is written as one byte string, from offset 0 to value.size, so an empty
     * array gives a zero-length byte string.
     */
    override fun serialize(encoder: Encoder, value: ByteArray) = when (encoder) {
        is CborEncoder -> encoder.encodeBytes(value, 0, value.size)
        else -> error("${arrayOf(CborByteArraySerializer::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}")
    }
}
