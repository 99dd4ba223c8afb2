/*
 * Routes each voucher command to the middleware that handles it and returns that middleware's
 * stream of internal events. LoadInitialData, ApplyNewVoucher, CheckVoucherValidity and Analytics
 * each go to one dedicated middleware. The delegate keeps no state of its own, so its output
 * depends only on the command and the middlewares.
 */
package com.zendemex.features.reactivationnativevoucher.ui

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.reactivationnativevoucher.ui.middleware.ApplyVoucherManuallyMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.middleware.CheckVoucherValidityMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.middleware.LoadStoredReactivationVoucherMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.middleware.NativeVoucherAnalyticsMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import io.reactivex.rxjava3.core.Observable

/**
 * As a MiddlewareDelegate typed to ReactivationNativeVoucherEvent.Internal, command handling here
 * can only emit internal events.
 */
class ReactivationNativeVoucherDelegate(
    private val loadStoredReactivationVoucherMiddleware: LoadStoredReactivationVoucherMiddleware,
    private val applyVoucherManuallyMiddleware: ApplyVoucherManuallyMiddleware,
    private val nativeVoucherAnalyticsMiddleware: NativeVoucherAnalyticsMiddleware,
    private val checkVoucherValidityMiddleware: CheckVoucherValidityMiddleware,
) : MiddlewareDelegate<ReactivationNativeVoucherCommand, ReactivationNativeVoucherEvent.Internal> {

    /**
     * Because when is used as an expression, Kotlin requires it to cover every command type, so a
     * new command without a branch does not build. Each branch forwards the command unchanged and
     * returns the middleware's Observable as is.
     */
    override fun processCommands(command: ReactivationNativeVoucherCommand): Observable<ReactivationNativeVoucherEvent.Internal> =
        when (command) {
            is ReactivationNativeVoucherCommand.LoadInitialData -> loadStoredReactivationVoucherMiddleware.execute(command)
            is ReactivationNativeVoucherCommand.ApplyNewVoucher -> applyVoucherManuallyMiddleware.execute(command)
            is ReactivationNativeVoucherCommand.CheckVoucherValidity -> checkVoucherValidityMiddleware.execute(command)
            is ReactivationNativeVoucherCommand.Analytics -> nativeVoucherAnalyticsMiddleware.execute(command)
        }
}
