/*
 * Holds the raw bytes of a CBOR negative bignum, written as a byte string that must carry tag 3.
 */
package net.orandja.obor.tags

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.serializer.CborByteArraySerializer

@Serializable
@JvmInline
@CborTag(tag = 3, required = true)
public value class CborNegativeBigNumber(@Serializable(with = CborByteArraySerializer::class) public val number: ByteArray) {
    /**
     * Shows the stored bytes in hex, not the number's decimal value.
     */
    override fun toString(): String = number.toHexString()
}
