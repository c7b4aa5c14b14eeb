/*
 * Holds the raw bytes of a CBOR unsigned bignum, written through CborByteArraySerializer as a byte
 * string that must carry tag 2.
 */
package net.orandja.obor.tags

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.serializer.CborByteArraySerializer

/** CBOR Big Number */
@Serializable
@JvmInline
@CborTag(tag = 2, required = true)
public value class CborUnsignedBigNumber(@Serializable(with = CborByteArraySerializer::class) public val number: ByteArray) {
    /**
     * Shows the stored bytes in hex, not a decimal number.
     */
    override fun toString(): String = number.toHexString()
}
