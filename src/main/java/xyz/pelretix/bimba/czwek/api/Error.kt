/*
 * Pairs an HTTP status code with the string and drawable resources shown for it. mapHttpError does
 * that choice, and Error carries the code together with both resources.
 */
package xyz.pelretix.bimba.czwek.api

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import xyz.pelretix.bimba.czwek.R

data class Error(val code: Int, @param:StringRes val text: Int, @param:DrawableRes val icon: Int) {
    /**
     * Gives the same value as code.
     */
    val statusCode: Int
        get() = code
}

/**
 * The message and the icon shown for an HTTP status code.
 */
fun mapHttpError(code: Int): Pair<Int, Int> = when (code) {
    // The exact codes must stay above the ranges: 429 hits its own branch before 410..419 or
    // 400..499 could take it.
    400 -> Pair(R.string.error_400, R.drawable.error_app)
    401 -> Pair(R.string.error_401, R.drawable.error_sec)
    403 -> Pair(R.string.error_403, R.drawable.error_sec)
    404 -> Pair(R.string.error_404, R.drawable.error_search)
    406 -> Pair(R.string.error_406, R.drawable.error_accept)
    429 -> Pair(R.string.error_429, R.drawable.error_limit)
    in 410..419 -> Pair(R.string.error_41, R.drawable.error_app)
    in 400..499 -> Pair(R.string.error_44, R.drawable.error_app)
    in 500..599 -> Pair(R.string.error_50x, R.drawable.error_server)
    else -> Pair(R.string.error_unknown, R.drawable.error_other)
}
