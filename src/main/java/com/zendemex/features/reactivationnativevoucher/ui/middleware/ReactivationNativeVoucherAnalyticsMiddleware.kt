/*
 * Turns analytics commands into tracker calls and feeds back only no-op events. Each command's
 * screen name and payload go to the shared tracker helper, and every emission from the tracker is
 * mapped to Internal.Ignore instead of carrying any tracking result.
 */
package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.reactivation.tracking.ReactivationCommonAnalyticsEvent
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.Analytics
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal
import io.reactivex.rxjava3.core.Observable

class ReactivationNativeVoucherAnalyticsMiddleware(
    private val reactivationTrackerHelper: ReactivationTrackerHelper
) : SimpleMiddleware<Analytics, Internal> {

    /**
     * Because this when is an expression, it must cover every Analytics subtype, so adding one
     * requires a new branch here.
     */
    override fun execute(command: Analytics): Observable<Internal> =
        when (command) {
            is Analytics.OpenView -> executeOpenViewAnalytics(command)
            is Analytics.ApplyVoucher -> executeApplyVoucherAnalytics(command)
        }

    private fun executeOpenViewAnalytics(
        view: Analytics.OpenView
    ): Observable<Internal> =
        reactivationTrackerHelper.asyncTrackEvent(
            view.screenName,
            ReactivationCommonAnalyticsEvent.ReactivationNativeVoucherShown(view.hasVoucher)
        ).map { Internal.Ignore }

    private fun executeApplyVoucherAnalytics(
        voucher: Analytics.ApplyVoucher
    ): Observable<Internal> =
        reactivationTrackerHelper.asyncTrackEvent(
            voucher.screenName,
            ReactivationCommonAnalyticsEvent.ReactivationNativeVoucherApplyPromo(
                if (voucher.isValid) "valid" else "invalid",
                voucher.voucher
            )
        ).map { Internal.Ignore }
}
