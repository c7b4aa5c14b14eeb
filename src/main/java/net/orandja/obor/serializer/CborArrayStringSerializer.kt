/*
 * Adapts a string array to CBOR by converting to and from a list and delegating to the
 * list-of-strings serializer, which owns the descriptor.
 */
package net.orandja.obor.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CborArrayStringSerializer : KSerializer<Array<String>> {
    override val descriptor: SerialDescriptor = CborListStringSerializer.descriptor
    override fun deserialize(decoder: Decoder): Array<String> {
        return CborListStringSerializer.deserialize(decoder).toTypedArray()
    }

    override fun serialize(encoder: Encoder, value: Array<String>) {
        // The list copy keeps the element order, so the array's index i is written as element i.
        CborListStringSerializer.serialize(encoder, value.toList())
    }
}
