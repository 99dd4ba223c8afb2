/*
 * Wraps a connectivity failure, passing the given cause on to Exception.
 */
package com.zendemex.errors

data class NetworkException(override val cause: Throwable) : Exception(cause)
