/*
 * Reads and writes a List<ByteArray> as a CBOR collection of byte strings, and only through
 * CborEncoder and CborDecoder. Decoding opens a structure and reads element indices until
 * DECODE_DONE, taking each element as bytes, then closes the structure. Encoding opens a
 * collection sized to the list, writes each element by its index, then closes it. The array
 * serializer reuses this descriptor and both methods.
 */
package net.orandja.obor.serializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.orandja.obor.codec.CborDecoder
import net.orandja.obor.codec.CborEncoder
import net.orandja.obor.codec.ListBytesDescriptor

/**
 * Replacement for the list of byte array serializer/deserializer provided by [kotlinx.serialization.builtins.ListSerializer]
 */
internal object CborListByteArraySerializer : KSerializer<List<ByteArray>> {
    override val descriptor: SerialDescriptor =
        ListBytesDescriptor(arrayOf(CborListByteArraySerializer::class).map { it.simpleName }.joinToString("."))

    override fun deserialize(decoder: Decoder): List<ByteArray> = when (decoder) {
        is CborDecoder -> buildList<ByteArray> {
            // The same descriptor must be passed to beginStructure, each element call and
            // endStructure so the decoder treats them as one collection.
            val composite = decoder.beginStructure(descriptor)
            // The structure decoder of a CborDecoder is always a CborDecoder
            if (composite !is CborDecoder) throw NotImplementedError("Unreachable code reached.")
            while (true) {
                // The decoder alone decides how many elements there are. If DECODE_DONE comes
                // first, the result is an empty list.
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // The element descriptor is looked up by the index just returned, so the third
                // element uses index 2.
                @OptIn(ExperimentalSerializationApi::class)
                add(composite.decodeBytesElement(descriptor.getElementDescriptor(index), index))
            }
            // The structure is closed after the loop and inside buildList, so the decoder finishes
            // the collection before the built list is returned.
            composite.endStructure(descriptor)
        }
        else -> error("${arrayOf(CborListByteArraySerializer::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}")
    }

    override fun serialize(encoder: Encoder, value: List<ByteArray>) = when (encoder) {
        is CborEncoder -> {
            // The element count is handed over before any element is written, so a list of three
            // arrays opens a collection of size 3.
            val composite = encoder.beginCollection(descriptor, value.size)
            // The collection encoder of a CborEncoder is always a CborEncoder
            if (composite !is CborEncoder) throw NotImplementedError("Unreachable code reached.")
            // Elements are written in list order, with index i matching value[i].
            value.forEachIndexed { index, bytes ->
                @OptIn(ExperimentalSerializationApi::class)
                composite.encodeBytesElement(descriptor.getElementDescriptor(index), index, bytes)
            }
            // This closes the collection that beginCollection opened. Skipping it would leave the
            // collection unfinished for whatever is encoded next.
            composite.endStructure(descriptor)
        }
        else -> error("${arrayOf(CborListByteArraySerializer::class).map { it.simpleName }.joinToString(".")} can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}")
    }
}
