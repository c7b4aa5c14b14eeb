/*
 * Holds a CBOR tag 5 big float, whose value is mantissa times two to the exponent.
 */
package net.orandja.obor.tags

import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.annotations.CborTuple

@Serializable
@CborTag(tag = 5u, required = true)
@CborTuple
data class CborBigFloat(
    val exponent: Long,
    val mantissa: Long,
)
