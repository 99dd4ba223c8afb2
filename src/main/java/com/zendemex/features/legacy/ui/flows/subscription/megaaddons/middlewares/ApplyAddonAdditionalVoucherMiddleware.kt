/*
 * Applies an additional add-on voucher for the current subscription when an ApplyAdditionalVoucher
 * intent arrives and turns each use-case result into a screen intent. processIntent maps every
 * emitted result: success and error results pass their model into AdditionalVoucherApplied or
 * AdditionalVoucherError, and an invalid voucher becomes Ignored.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.AdditionalVoucherApplied
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.AdditionalVoucherError
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ApplyAdditionalVoucher
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.Ignored
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.ApplyAddonAdditionalVoucherUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class ApplyAddonAdditionalVoucherMiddleware(
    private val applyAddOnAdditionalVoucherUseCase: ApplyAddonAdditionalVoucherUseCase
) : BaseMviMiddleware<ApplyAdditionalVoucher, AddonsIntents, AddonsState>() {

    override fun getFilterType() = ApplyAdditionalVoucher::class.java

    /**
     * Exceptions thrown in the stream become Error, which differs from AdditionalVoucherError, the
     * intent built from an error result's model.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun processIntent(intent: ApplyAdditionalVoucher, state: AddonsState): Observable<AddonsIntents> {
        // Only state.subscriptionId is passed to the use case; nothing is read from the intent.
        // One intent yields as many output intents as the use case emits results.
        return applyAddOnAdditionalVoucherUseCase.observe(state.subscriptionId).map { result ->
            return@map when (result) {
                is ApplyAddonAdditionalVoucherUseCase.Result.Success -> getAdditionalVoucherAppliedIntent(result)
                is ApplyAddonAdditionalVoucherUseCase.Result.Error -> getAdditionalVoucherErrorIntent(result)
                // Matched by equality rather than is, so InvalidVoucher is a single value; it
                // yields neither an applied intent nor an error intent.
                ApplyAddonAdditionalVoucherUseCase.Result.InvalidVoucher -> Ignored
            }
        }
    }

    private fun getAdditionalVoucherErrorIntent(result: ApplyAddonAdditionalVoucherUseCase.Result.Error): AdditionalVoucherError =
        AdditionalVoucherError(result.model)

    private fun getAdditionalVoucherAppliedIntent(result: ApplyAddonAdditionalVoucherUseCase.Result.Success): AdditionalVoucherApplied =
        AdditionalVoucherApplied(result.model)
}
