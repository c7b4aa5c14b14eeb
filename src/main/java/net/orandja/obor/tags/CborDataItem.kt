package net.orandja.obor.tags

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import net.orandja.obor.annotations.CborTag
import net.orandja.obor.serializer.CborByteArraySerializer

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
