/*
 * Outcome of SDK startup: success, or failure with status and exception.
 */
package com.zendemex.wrapper.statsig.api

public sealed class InitResult {
    public data object Success : InitResult()
    public data class Failure(private val statusCode: Int, val exception: Exception?) : InitResult()
}
