package net.orandja.obor.tags

import kotlin.io.encoding.Base64
import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.serializer.CborByteArraySerializer

/**
 * Tags [bytes] as a Base64 string character array
 * @property bytes [ByteArray] of the base64 array in Big-Endian with padding
 */
@JvmInline
@Serializable
@CborTag(tag = 22u, required = true)
value class CborBase64(@Serializable(CborByteArraySerializer::class) val bytes: ByteArray) {
    /**
     * The actual decoded array of bytes.
     * */
    fun decodedValue(): ByteArray = Base64.Default.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL).decode(bytes)
}
