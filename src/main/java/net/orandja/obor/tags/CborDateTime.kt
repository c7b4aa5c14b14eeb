/*
 * Inline wrapper that serializes a date-time text string under CBOR tag 0, marked required.
 */
package net.orandja.obor.tags

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import net.orandja.obor.annotations.CborTag

/**
 * Tag: 0
 *
 * Type: text-string
 **/
@Serializable
@CborTag(0, required = true)
@JvmInline
public value class CborDateTime(public val dateTime: String) {
    /**
     * Returns the bare string rather than a wrapper form.
     */
    override fun toString(): String = dateTime
}
