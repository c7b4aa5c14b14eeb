/*
 * Wraps the outcome of one HttpURLConnection. A 200 keeps the body stream; any other code keeps
 * the error stream together with the mapped Error.
 */
package xyz.pelretix.bimba.czwek.api

import java.io.InputStream
import java.net.HttpURLConnection

/**
 * On failure both fields can be set: the error body and the Error.
 */
class Result(val stream: InputStream?, val error: Error?)

/**
 * The answer to a request: a 200 gives its body; any other code still gives the error body, with
 * the mapped error.
 */
fun HttpURLConnection.result(): Result = when (responseCode) {
    200 -> Result(inputStream, null)
    else -> {
        val (message, img) = mapHttpError(responseCode)
        Result(errorStream, Error(responseCode, message, img))
    }
}
