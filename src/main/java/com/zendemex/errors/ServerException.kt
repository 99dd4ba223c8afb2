/*
 * Exception for an HTTP error code and message; its text adds a body section only when errorBody
 * is non-null.
 */
package com.zendemex.errors

data class ServerException(
    val code: Int,
    private val errorMessage: String,
    val errorBody: String? = null
) : Exception(
    StringBuilder().apply {
        append("Error code: $code; message: $errorMessage;")
        errorBody?.let {
            append(" body: $errorBody;")
        }
    }.toString()
)
