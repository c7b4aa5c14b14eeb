package net.lorsarix.obor.tags

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import net.lorsarix.obor.annotations.CborTag
import net.lorsarix.obor.serializer.CborByteArraySerializer

/**
 * Tag: 24
 *
 * Type: byte-string
 **/
@Serializable
@JvmInline
@CborTag(24, required = true)
public value class CborDataItem(
    @Serializable(with = CborByteArraySerializer::class) public val bytes: ByteArray
)
