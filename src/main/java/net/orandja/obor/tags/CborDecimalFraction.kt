package net.orandja.obor.tags

import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.annotations.CborTuple

/** Tag: 4 */
@Serializable
@CborTuple
@CborTag(4, required = true)
public data class CborDecimalFraction(public val exponent: Long, public val mantissa: Long)
