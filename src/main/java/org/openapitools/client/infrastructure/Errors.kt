package org.openapitools.client.infrastructure

/**
 * A 4xx answer: the request was wrong.
 */
open class ClientException(message: String? = null, val statusCode: Int = -1) : RuntimeException(message)

/**
 * A 5xx answer: the server failed.
 */
open class ServerException(message: String? = null, val statusCode: Int = -1) : RuntimeException(message)
