/*
 * Provides kotlinx.serialization serializers for UByte, UShort, UInt and ULong, each in a plain
 * and a negative variant, that work only with Obor's CborEncoder and CborDecoder. Each object
 * builds a primitive descriptor whose name joins the sealed class's simple name and its own with a
 * dot. In deserialize or serialize it first calls check() to make sure the given decoder or
 * encoder is the Cbor one, which throws IllegalStateException otherwise. After that check, a
 * Kotlin smart cast lets it call the matching typed Cbor method and pass the value through
 * unchanged. The objects hold no mutable state and share none, so each singleton can be reused
 * across calls.
 */
package net.orandja.obor.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.orandja.obor.codec.CborDecoder
import net.orandja.obor.codec.CborEncoder

/**
 * Wrapper class for unsigned types that can only be decoded/encoded with [CborDecoder] and [CborEncoder]
 */
@OptIn(ExperimentalUnsignedTypes::class)
public sealed class CborUnsignedSerializer {

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeNegativeUByte] */
    public object UByteNegative : CborUnsignedSerializer(), KSerializer<kotlin.UByte> {
        /**
         * The serial name is "CborUnsignedSerializer.UByteNegative", built from the two simple
         * class names; being a val, it is computed once when the object is initialised.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, UByteNegative::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.UByte {
            // check() throws IllegalStateException when the decoder is not a CborDecoder, so any
            // other format fails here before anything is read.
            check(decoder is CborDecoder) {
                // This block runs only when the check fails, so the name is rebuilt only on the
                // error path and costs nothing normally.
                val name = arrayOf(CborUnsignedSerializer::class, UByteNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // The smart cast from the check allows this CborDecoder-only call, and its result is
            // returned as is, with no conversion.
            return decoder.decodeNegativeUByte()
        }

        override fun serialize(encoder: Encoder, value: kotlin.UByte) {
            // This is the same guard as in deserialize, but for the encoder; if it throws, nothing
            // is written.
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UByteNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // This uses the negative variant of the encoder call; the UByte is handed over
            // unchanged and the encoder decides its wire form.
            encoder.encodeNegativeUByte(value)
        }
    }

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeUByte] */
    public object UByte : CborUnsignedSerializer(), KSerializer<kotlin.UByte> {
        /**
         * Inside this object, the name UByte resolves to the nested object rather than
         * kotlin.UByte, so the name here is "CborUnsignedSerializer.UByte" and the value type must
         * be written fully qualified.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, UByte::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.UByte {
            // This is the same CborDecoder guard as in every other object; a mismatch throws
            // before any read.
            check(decoder is CborDecoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UByte::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // It reads through decodeUByte, the plain counterpart of decodeNegativeUByte used by
            // UByteNegative.
            return decoder.decodeUByte()
        }

        override fun serialize(encoder: Encoder, value: kotlin.UByte) {
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UByte::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // It writes through encodeUByte; a value written here should be read back with this
            // object, not with UByteNegative.
            encoder.encodeUByte(value)
        }
    }

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeNegativeUShort] */
    public object UShortNegative : CborUnsignedSerializer(), KSerializer<kotlin.UShort> {
        /**
         * The name resolves to "CborUnsignedSerializer.UShortNegative"; kotlin.UShort is spelled
         * out because UShort here would mean the nested object below.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, UShortNegative::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.UShort {
            check(decoder is CborDecoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UShortNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // It reads through decodeNegativeUShort, mirroring the encodeNegativeUShort call in
            // serialize.
            return decoder.decodeNegativeUShort()
        }

        override fun serialize(encoder: Encoder, value: kotlin.UShort) {
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UShortNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // It writes the UShort unchanged through the negative variant of the encoder call.
            encoder.encodeNegativeUShort(value)
        }
    }

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeUShort] */
    public object UShort : CborUnsignedSerializer(), KSerializer<kotlin.UShort> {
        /**
         * The name resolves to "CborUnsignedSerializer.UShort", for the same shadowing reason as
         * the UByte object.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, UShort::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.UShort {
            check(decoder is CborDecoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UShort::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // This is the plain read that pairs with encodeUShort below.
            return decoder.decodeUShort()
        }

        override fun serialize(encoder: Encoder, value: kotlin.UShort) {
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UShort::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // It writes through encodeUShort, the non-negative counterpart of UShortNegative's
            // call.
            encoder.encodeUShort(value)
        }
    }

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeNegativeUInt] */
    public object UIntNegative : CborUnsignedSerializer(), KSerializer<kotlin.UInt> {
        /**
         * The name resolves to "CborUnsignedSerializer.UIntNegative".
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, UIntNegative::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.UInt {
            check(decoder is CborDecoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UIntNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // It reads through decodeNegativeUInt, mirroring encodeNegativeUInt in serialize.
            return decoder.decodeNegativeUInt()
        }

        override fun serialize(encoder: Encoder, value: kotlin.UInt) {
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UIntNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // It writes the UInt unchanged through the negative variant of the encoder call.
            encoder.encodeNegativeUInt(value)
        }
    }

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeUInt] */
    public object UInt : CborUnsignedSerializer(), KSerializer<kotlin.UInt> {
        /**
         * The name resolves to "CborUnsignedSerializer.UInt"; within this object UInt is the
         * object itself, hence kotlin.UInt for the value type.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, UInt::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.UInt {
            check(decoder is CborDecoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UInt::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // This is the plain read that pairs with encodeUInt below.
            return decoder.decodeUInt()
        }

        override fun serialize(encoder: Encoder, value: kotlin.UInt) {
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, UInt::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // It writes through encodeUInt, the non-negative counterpart of UIntNegative's call.
            encoder.encodeUInt(value)
        }
    }

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeNegativeULong] */
    public object ULongNegative : CborUnsignedSerializer(), KSerializer<kotlin.ULong> {
        /**
         * The name resolves to "CborUnsignedSerializer.ULongNegative".
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, ULongNegative::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.ULong {
            check(decoder is CborDecoder) {
                val name = arrayOf(CborUnsignedSerializer::class, ULongNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // It reads through decodeNegativeULong, mirroring encodeNegativeULong in serialize.
            return decoder.decodeNegativeULong()
        }

        override fun serialize(encoder: Encoder, value: kotlin.ULong) {
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, ULongNegative::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // It writes the ULong unchanged through the negative variant of the encoder call.
            encoder.encodeNegativeULong(value)
        }
    }

    /** Serializer for [net.orandja.obor.codec.CborEncoder.encodeULong] */
    public object ULong : CborUnsignedSerializer(), KSerializer<kotlin.ULong> {
        /**
         * The name resolves to "CborUnsignedSerializer.ULong"; ULong here is the nested object, so
         * the value type is written as kotlin.ULong.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            arrayOf(CborUnsignedSerializer::class, ULong::class).map { it.simpleName }.joinToString("."),
            PrimitiveKind.BYTE
        )

        override fun deserialize(decoder: Decoder): kotlin.ULong {
            check(decoder is CborDecoder) {
                val name = arrayOf(CborUnsignedSerializer::class, ULong::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborDecoder::class} found ${decoder::class}"
            }
            // This is the plain read that pairs with encodeULong below.
            return decoder.decodeULong()
        }

        override fun serialize(encoder: Encoder, value: kotlin.ULong) {
            check(encoder is CborEncoder) {
                val name = arrayOf(CborUnsignedSerializer::class, ULong::class).map { it.simpleName }.joinToString(".")
                "$name can only be used with Obor's library. Expected: ${CborEncoder::class} found ${encoder::class}"
            }
            // It writes through encodeULong, the non-negative counterpart of ULongNegative's call;
            // a non-Cbor encoder was already rejected by the check above.
            encoder.encodeULong(value)
        }
    }
}
