/*
 * Inline wrapper that serializes a signed Long epoch value under CBOR tag 1, marked required.
 */
package net.orandja.obor.tags

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import net.orandja.obor.annotations.CborTag

/**
 * Tag: 1
 *
 * Type: positive or negative integer
 **/
@Serializable
@CborTag(1, required = true)
@JvmInline
public value class CborEpochDateTime(public val epoch: Long) {
    /**
     * Prints only the number, so epoch 42 renders as "42".
     */
    override fun toString(): String = epoch.toString()
}
