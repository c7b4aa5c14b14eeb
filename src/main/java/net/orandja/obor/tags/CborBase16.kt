package net.orandja.obor.tags

import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.serializer.CborByteArraySerializer

/**
 * Tags [bytes] as a hexadecimal array (no padding)
 * @property bytes [ByteArray] of the hexadecimal array in Big-Endian
 */
@JvmInline
@Serializable
@CborTag(tag = 23u, required = true)
value class CborBase16(@Serializable(CborByteArraySerializer::class) val bytes: ByteArray) {
    /**
     * The hexadecimal value of the contained [bytes].
     * no padding
     * */
    fun decoded(): String = bytes.toHexString()
}
