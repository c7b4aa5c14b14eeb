/*
 * Encodes a disturbance kind as its integer ordinal for kotlinx serialization.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@ExperimentalSerializationApi
@Serializer(forClass = SocialDisturbanceID::class)
object SocialDisturbanceIDSerialiser : KSerializer<SocialDisturbanceID> {
    override fun serialize(encoder: Encoder, value: SocialDisturbanceID) {
        // Ordinals follow declaration order: DRUNK is 0, LOUD 1, HARASSING 2; adding an entry
        // before HARASSING shifts its number.
        encoder.encodeInt(value.ordinal)
    }

    override fun deserialize(decoder: Decoder): SocialDisturbanceID {
        decoder.decodeInt()
        TODO("deserialiser is not really needed")
    }
}
