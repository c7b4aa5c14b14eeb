/*
 * An error body is a single string, the message.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.fruchtfleisch.Reader

data class ErrorResponse(val message: String) {
    companion object {
        fun unmarshal(stream: InputStream): ErrorResponse = ErrorResponse(Reader(stream).readString())
    }
}
