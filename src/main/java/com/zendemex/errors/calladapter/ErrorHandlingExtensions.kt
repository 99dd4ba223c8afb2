/*
 * Maps throwables from network calls to the app's error types. Each call adapter's catch block
 * uses it.
 */
package com.zendemex.errors.calladapter

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Reading the error body with string() can throw IOException.
 */
@Throws(IOException::class)
fun Throwable.parsedError(): Throwable = when {
    // This check runs before the HttpException check. UnknownHost, Connect and SocketTimeout
    // exceptions are IOException subclasses, so any IOException becomes a NetworkException.
    isInternetError() -> NetworkException(this)
    this is HttpException -> ServerException(code(), message(), response()?.errorBody()?.string())
    else -> this
}

fun Throwable.isInternetError(): Boolean {
    return this is UnknownHostException ||
        this is ConnectException ||
        this is SocketTimeoutException ||
        this is TimeoutException ||
        this is IOException
}
