/*
 * Writes the two sknow enums as plain integers, their ordinals, and reads them back by index.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InfrastructureDistortionIDSerialiser : KSerializer<InfrastructureDistortionID> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InfrastructureDistortionID", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: InfrastructureDistortionID) {
        // BIN_FULL is written as 0 and TIMETABLE_BROKEN as 4.
        encoder.encodeInt(value.ordinal)
    }

    override fun deserialize(decoder: Decoder): InfrastructureDistortionID =
        InfrastructureDistortionID.entries[decoder.decodeInt()]
}

object LongTermWorksIDSerialiser : KSerializer<LongTermWorksID> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LongTermWorksID", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: LongTermWorksID) {
        encoder.encodeInt(value.ordinal)
    }

    /**
     * For example, 2 reads back as ROADWORKS.
     */
    override fun deserialize(decoder: Decoder): LongTermWorksID = LongTermWorksID.entries[decoder.decodeInt()]
}
