/*
 * Answers a ShouldOpenDeliveryCheckInFollowUp intent by asking a use case once whether the
 * follow-up should show. It emits OpenDeliveryCheckInFollowUpBottomSheet when the answer is true
 * and Ignored otherwise. Unlike the load middlewares, failures surface as HomeIntents.Error.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.deliverycheckin.followup.domain.usecase.ShouldShowDeliveryCheckInFollowUpUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Ignored
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.OpenDeliveryCheckInFollowUpBottomSheet
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.ShouldOpenDeliveryCheckInFollowUp
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import io.reactivex.rxjava3.core.Observable

internal class OpenDeliveryCheckInFollowUpMiddleware(
    private val shouldShowDeliveryCheckInFollowUpUseCase: ShouldShowDeliveryCheckInFollowUpUseCase
) : BaseMviMiddleware<ShouldOpenDeliveryCheckInFollowUp, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: ShouldOpenDeliveryCheckInFollowUp,
        state: HomeState
    ): Observable<HomeIntents> {
        // map is typed to HomeIntents so both results share one type, and toObservable turns the
        // one-value result into the Observable that processIntent returns.
        return shouldShowDeliveryCheckInFollowUpUseCase.get(Unit)
            .map<HomeIntents> {
                if (it) {
                    OpenDeliveryCheckInFollowUpBottomSheet
                } else {
                    // Ignored keeps the stream to one intent even when nothing should open.
                    Ignored
                }
            }.toObservable()
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Error(throwable)

    override fun getFilterType(): Class<ShouldOpenDeliveryCheckInFollowUp>
        = ShouldOpenDeliveryCheckInFollowUp::class.java
}
