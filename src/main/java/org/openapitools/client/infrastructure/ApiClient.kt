/*
 * Gives the generated Transitous API classes a shared HTTP and JSON base. Subclasses call get with
 * a path, a query map and a target Type; get sends one blocking OkHttp request, turns 4xx and 5xx
 * answers into exceptions and decodes the body with Serializer.moshi. The two adapters plug into
 * that Moshi instance, so OffsetDateTime travels as an ISO-8601 string and BigDecimal keeps its
 * exact digits.
 */
package org.openapitools.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.math.BigDecimal
import java.time.OffsetDateTime
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: OffsetDateTime): String = value.toString()

    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value)
}

class BigDecimalAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, value: BigDecimal) {
        writer.value(value)
    }

    @FromJson
    fun fromJson(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())
}

object Serializer {
    val moshi: Moshi = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(BigDecimalAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()
}

open class ApiClient(val baseUrl: String, val client: OkHttpClient) {
    /**
     * GETs path with the non-null query parameters and reads the JSON answer as type; a 4xx answer
     * throws ClientException, a 5xx one ServerException.
     */
    protected fun <T> get(path: String, query: Map<String, Any?>, type: Type): T {
        val url = (baseUrl + path).toHttpUrl().newBuilder().apply {
            // Null values are dropped and the rest are sent through toString, so n = 20 with a
            // null time gives n=20 and no time parameter.
            query.forEach { (name, value) -> if (value != null) addQueryParameter(name, value.toString()) }
        }.build()
        // execute() blocks the calling thread, so get must run off the main thread; use closes the
        // response even when one of the throws below fires.
        client.newCall(Request.Builder().url(url).header("Accept", "application/json").build()).execute().use { response ->
            val body = response.body?.string() ?: ""
            when {
                response.code in 400..499 -> throw ClientException("Client error: ${response.code} $body", response.code)
                response.code in 500..599 -> throw ServerException("Server error: ${response.code} $body", response.code)
            }
            // Any code outside 400..599 reaches the parser, and a body that is the JSON literal
            // null makes !! throw.
            return Serializer.moshi.adapter<T>(type).fromJson(body)!!
        }
    }
}
