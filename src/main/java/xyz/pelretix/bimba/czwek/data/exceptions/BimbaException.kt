/*
 * Errors that travel through search and trip flows as ordinary items, compared by value so that
 * repeated items can be recognised. This ClientException is a different class from the one
 * ApiClient throws in org.openapitools.
 */
package xyz.pelretix.bimba.czwek.data.exceptions

import xyz.pelretix.bimba.czwek.api.Error
import xyz.pelretix.bimba.czwek.data.LegFlowItem
import xyz.pelretix.bimba.czwek.data.ResultFlowItem

/**
 * An error handed on as an item; two of the same kind with the same message and error are equal.
 */
open class BimbaException(message: String?, val error: Error) : Exception(message), ResultFlowItem, LegFlowItem {
    /**
     * The exact runtime class must match, so a TransientException never equals a ClientException
     * with the same message and Error.
     */
    override fun equals(other: Any?): Boolean =
        other is BimbaException && other.javaClass == javaClass && other.message == message && other.error == error

    /**
     * Built from message and Error only; equal objects share those, so their hashes agree.
     */
    override fun hashCode(): Int = 31 * (message?.hashCode() ?: 0) + error.hashCode()
}

/**
 * An error that may pass by itself: the network or the server.
 */
class TransientException(message: String?, error: Error) : BimbaException(message, error)

/**
 * An error in what was asked for.
 */
class ClientException(message: String?, error: Error) : BimbaException(message, error)
