/*
 * Wraps any value so that it is written under the required self-describe tag 55799.
 */
package net.orandja.obor.tags

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import net.orandja.obor.annotations.CborTag

@Serializable
@JvmInline
@CborTag(tag = 55799, required = true)
public value class SelfDescribedCbor<out T>(public val value: T)
