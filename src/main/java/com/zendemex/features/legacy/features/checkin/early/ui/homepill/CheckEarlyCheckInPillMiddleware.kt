/*
 * Turns each ShowDeliveryStatus intent into early check-in pill intents for that delivery's week.
 * It observes the status for the subscription and week, and maps every emitted status to one or
 * more intents. A Simple status shows a pill and tracks its display. Any other status hides the
 * pill.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.homepill

import com.zendemex.features.legacy.features.home.ui.models.HideEarlyCheckInPill
import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.ShowEarlyCheckInPill
import com.zendemex.features.legacy.features.checkin.early.domain.model.HomeEarlyCheckInStatus
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetHomeEarlyCheckInStatusUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class CheckEarlyCheckInPillMiddleware(
    private val getStatusUseCase: GetHomeEarlyCheckInStatusUseCase,
    private val pillTextMapper: HomeEarlyCheckInPillTextMapper
) : BaseMviMiddleware<ShowDeliveryStatus, HomeIntents, HomeState>() {

    /**
     * The returned class picks which intents this middleware handles, matching its
     * ShowDeliveryStatus type parameter.
     */
    override fun getFilterType() = ShowDeliveryStatus::class.java

    override fun processIntent(
        intent: ShowDeliveryStatus,
        state: HomeState
    ): Observable<HomeIntents> {
        // The week id is used as the delivery key, both in the use case Params and in the emitted
        // intents, so the reducers can find the HomeDeliveryUiModel with that weekId.
        val deliveryId = intent.domainModel.weekId
        val subscriptionId = intent.domainModel.subscriptionId
        return getStatusUseCase.observe(
            GetHomeEarlyCheckInStatusUseCase.Params(subscriptionId, deliveryId)
        )
            .flatMap { status ->
                when (status) {
                    is HomeEarlyCheckInStatus.Simple -> {
                        // Show comes before TrackDisplay in the same stream, so tracking follows
                        // the pill intent for each Simple status.
                        val pillText = pillTextMapper.apply(status)
                        Observable.just(
                            ShowEarlyCheckInPill(deliveryId, pillText),
                            HomeIntents.Analytics.EarlyCheckInPill.TrackDisplay
                        )
                    }

                    else -> {
                        // Every status other than Simple emits only a hide for the same week, with
                        // no analytics.
                        Observable.just(
                            HideEarlyCheckInPill(deliveryId)
                        )
                    }
                }
            }
    }

    /**
     * Wraps any throwable as a HomeIntents.Error so failures flow as an ordinary home intent.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error {
        return HomeIntents.Error(throwable)
    }
}
