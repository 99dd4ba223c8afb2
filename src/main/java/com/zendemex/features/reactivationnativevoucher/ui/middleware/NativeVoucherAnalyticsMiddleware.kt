/*
 * Sends screen analytics for the two Analytics command kinds through the tracker helper. Each item
 * the tracking call emits is replaced with Internal.Ignore, so this middleware returns no tracking
 * data as events. The command supplies the screen name and the event payload.
 */
package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.domain.reactivation.tracking.ReactivationCommonAnalyticsEvent
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.features.reactivationnativevoucher.analytics.ReactivationNativeVoucherAnalyticsEvent
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class NativeVoucherAnalyticsMiddleware(private val reactivationTrackerHelper: ReactivationTrackerHelper) :
    SimpleMiddleware<ReactivationNativeVoucherCommand.Analytics, ReactivationNativeVoucherEvent.Internal> {
    override fun execute(command: ReactivationNativeVoucherCommand.Analytics): Observable<ReactivationNativeVoucherEvent.Internal> {
        // This when is an expression with no else branch, so it must be exhaustive; adding another
        // Analytics subtype stops it compiling until a branch is added here.
        return when (command) {
            is ReactivationNativeVoucherCommand.Analytics.OpenView -> executeOpenViewAnalytics(command)
            is ReactivationNativeVoucherCommand.Analytics.ApplyVoucher -> executeApplyVoucherAnalytics(command)
        }
    }

    private fun executeOpenViewAnalytics(command: ReactivationNativeVoucherCommand.Analytics.OpenView): Observable<ReactivationNativeVoucherEvent.Internal> {
        // The shown event reports only whether a voucher is present, through hasVoucher, and never
        // the code itself.
        return reactivationTrackerHelper.asyncTrackEvent(
            command.screenName,
            ReactivationNativeVoucherAnalyticsEvent.ReactivationNativeVoucherShown(command.hasVoucher)
        ).map { ReactivationNativeVoucherEvent.Internal.Ignore }
    }

    private fun executeApplyVoucherAnalytics(command: ReactivationNativeVoucherCommand.Analytics.ApplyVoucher): Observable<ReactivationNativeVoucherEvent.Internal> {
        // The apply event uses the common reactivation event with the command's validity and
        // voucher, and always tags the source as "manual".
        return reactivationTrackerHelper.asyncTrackEvent(
            command.screenName,
            ReactivationCommonAnalyticsEvent.ApplyVoucher(
                command.isValid,
                command.voucher,
                "manual"
            )
        ).map { ReactivationNativeVoucherEvent.Internal.Ignore }
    }
}
