/*
 * An exception carrying a status code, a message and an Error from the traffic API.
 */
package xyz.pelretix.bimba.czwek.repo

import xyz.pelretix.bimba.czwek.api.Error

class TrafficResponseException(val statusCode: Int, override val message: String, val error: Error) :
    Exception(message)
