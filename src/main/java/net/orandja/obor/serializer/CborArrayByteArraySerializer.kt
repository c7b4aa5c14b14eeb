/*
 * Adapts an array of byte arrays to CBOR by delegating to the list-of-byte-arrays serializer, so
 * both share one descriptor and one encoded form.
 */
package net.orandja.obor.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CborArrayByteArraySerializer : KSerializer<Array<ByteArray>> {
    override val descriptor: SerialDescriptor = CborListByteArraySerializer.descriptor
    override fun deserialize(decoder: Decoder): Array<ByteArray> {
        // The decoded list is copied into a new array, so an empty collection gives an empty
        // array.
        return CborListByteArraySerializer.deserialize(decoder).toTypedArray()
    }

    override fun serialize(encoder: Encoder, value: Array<ByteArray>) {
        return CborListByteArraySerializer.serialize(encoder, value.toList())
    }
}
