/*
 * A Throwable callback that discards the error it receives without logging or rethrowing it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

private class HolidayIconAppearedErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
