package net.orandja.obor.tags

import kotlin.io.encoding.Base64
import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.serializer.CborByteArraySerializer

/**
 * Tags [bytes] as a Base64Url string character array
 * @property bytes [ByteArray] of the base64url array in Big-Endian without padding
 */
@JvmInline
@Serializable
@CborTag(tag = 21u, required = true)
value class CborBase64Url(@Serializable(CborByteArraySerializer::class) val bytes: ByteArray) {
    /**
     * The actual decoded array of bytes.
     * */
    fun decodedValue(): ByteArray = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).decode(bytes)
}
