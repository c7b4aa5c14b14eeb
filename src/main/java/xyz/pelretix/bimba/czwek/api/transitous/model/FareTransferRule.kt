package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 
 * Values: A_AB,A_AB_B,AB
 */

@JsonClass(generateAdapter = false)
enum class FareTransferRule (val value: kotlin.String) {

    @Json(name = "A_AB")
    A_AB("A_AB"),

    @Json(name = "A_AB_B")
    A_AB_B("A_AB_B"),

    @Json(name = "AB")
    AB("AB");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value defined in the API spec file.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is FareTransferRule) "$data" else null

        /**
         * Returns a valid [FareTransferRule] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): FareTransferRule? = data?.let {
          // Comparison ignores case, so "a_ab" decodes to A_AB; anything unmatched gives null
          // instead of an exception.
          val normalizedData = "$it".lowercase()
          // An argument that is already a FareTransferRule matches itself directly through it ==
          // value.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
