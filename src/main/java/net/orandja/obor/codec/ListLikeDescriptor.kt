/*
 * Describes a list-shaped structure whose one element descriptor is fixed at construction and
 * returned for any index; two instances are equal when both serial name and element descriptor
 * match.
 */
package net.orandja.obor.codec

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class)
internal abstract class ListLikeDescriptor(name: String, private val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    override val serialName: String = name
    /**
     * The count stays 1 whatever the list length, while names and indexes still follow positions,
     * so getElementName(3) returns "3".
     */
    override val elementsCount: Int = 1
    override val kind: SerialKind = StructureKind.LIST
    override fun getElementName(index: Int): String = index.toString()
    /**
     * Non-numeric names such as "a" make toInt throw NumberFormatException.
     */
    override fun getElementIndex(name: String): Int = name.toInt()
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptor
    override fun isElementOptional(index: Int): Boolean = false
    override val annotations: List<Annotation> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ListLikeDescriptor) return elementDescriptor == other.elementDescriptor && serialName == other.serialName
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal descriptors get equal hashes.
        return elementDescriptor.hashCode() * 31 + serialName.hashCode()
    }
}
