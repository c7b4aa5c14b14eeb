/*
 * Reads and writes a List<String> as a CBOR collection of text strings, accepting only CborEncoder
 * and CborDecoder. Decoding opens a structure and reads indices until DECODE_DONE, taking each
 * element as a string, then closes the structure. Encoding opens a collection sized to the list,
 * writes each string by index, then closes it. The string-array serializer delegates to this
 * object and shares its descriptor.
 */
package net.orandja.obor.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.orandja.obor.codec.CborDecoder
import net.orandja.obor.codec.CborEncoder
import net.orandja.obor.codec.ListStringsDescriptor

/**
 * Replacement for the list of String serializer/deserializer provided by [kotlinx.serialization.builtins.ListSerializer]
 */
internal object CborListStringSerializer : KSerializer<List<String>> {
    override val descriptor: SerialDescriptor =
        ListStringsDescriptor(arrayOf(CborListStringSerializer::class).map { it.simpleName }.joinToString("."))

    override fun deserialize(decoder: Decoder): List<String> = when (decoder) {
        is CborDecoder -> buildList<String> {
            // beginStructure, every element read and endStructure all take this same descriptor.
            val composite = decoder.beginStructure(descriptor)
            // The structure decoder of a CborDecoder is always a CborDecoder
            if (composite !is CborDecoder) throw NotImplementedError("Unreachable code reached.")
            while (true) {
                // The element count comes from the decoder, not from this code. Hitting
                // DECODE_DONE at once leaves the list empty.
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Strings are appended in the order their indices arrive.
                add(composite.decodeStringElement(descriptor.getElementDescriptor(index), index))
            }
            // The collection is closed before buildList returns the collected strings.
            composite.endStructure(descriptor)
        }
        else -> error("${arrayOf(CborListStringSerializer::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}")
    }

    override fun serialize(encoder: Encoder, value: List<String>) = when (encoder) {
        is CborEncoder -> {
            // The list size is passed when the collection is opened, so two strings open a
            // collection of size 2.
            val composite = encoder.beginCollection(descriptor, value.size)
            // The collection encoder of a CborEncoder is always a CborEncoder
            if (composite !is CborEncoder) throw NotImplementedError("Unreachable code reached.")
            value.forEachIndexed { index, string ->
                composite.encodeStringElement(descriptor.getElementDescriptor(index), index, string)
            }
            // This call must follow the element loop to close the collection opened above.
            composite.endStructure(descriptor)
        }
        else -> error("${arrayOf(CborListStringSerializer::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}")
    }
}
