/*
 * Runs block only on a Failure and returns its value; otherwise null.
 */
package com.zendemex.wrapper.statsig.api

public inline fun <T> InitResult.ifFailure(block: InitResult.Failure.() -> T): T? =
    (this as? InitResult.Failure)?.run(block)
