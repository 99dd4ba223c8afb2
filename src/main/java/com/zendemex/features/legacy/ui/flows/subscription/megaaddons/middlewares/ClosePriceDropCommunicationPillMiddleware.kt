/*
 * Records that the price-drop communication pill was closed by setting its flag to true, then
 * emits Ignored as its only result.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.flag.WasPriceDropCommunicationPillClosedFlag
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ClosePriceDropCommunicationPillMiddleware(
    private val wasPriceDropCommunicationPillClosedFlag: WasPriceDropCommunicationPillClosedFlag,
) : BaseMviMiddleware<AddonsIntents.ClosedPriceDropCommunicationPill, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    /**
     * Ignored is emitted only after updateCompletable completes. If the update fails, the returned
     * stream errors instead and emits nothing.
     */
    override fun processIntent(intent: AddonsIntents.ClosedPriceDropCommunicationPill, state: AddonsState): Observable<AddonsIntents> =
        wasPriceDropCommunicationPillClosedFlag
            .updateCompletable(true)
            .andThen(Observable.just(AddonsIntents.Ignored))

    public override fun getFilterType() = AddonsIntents.ClosedPriceDropCommunicationPill::class.java
}
