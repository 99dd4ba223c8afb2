/*
 * Sends the "reminder animation played" tracking event once, and only while the played flag reads
 * false. It reads the flag after a 500 ms debounce, takes the first settled value, and for false
 * fetches tracking info through GetUltimateUnpauseTrackingInfoUseCase before calling the helper.
 * This code never sets the flag itself.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain.usecase

import com.zendemex.domain.delivery.status.IsUltimateUnpauseReminderAnimationPlayedFlag
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseTrackingInfo
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase(
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val isAnimationPlayedFlag: IsUltimateUnpauseReminderAnimationPlayedFlag,
    private val trackingHelper: UltimateUnpauseTrackingHelper
) : CompletableUseCase<SendUltimateUnpauseReminderAnimationPlayedTrackingEventIfNeededUseCase.Params> {
    /**
     * The debounce runs on the computation scheduler, so a flag value counts only after no newer
     * value arrives for 500 ms. firstOrError then ends the subscription after that first settled
     * value.
     */
    override fun execute(params: Params): Completable {
        return isAnimationPlayedFlag.observe()
            .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
            .firstOrError()
            .flatMapCompletable {
                if (!it) {
                    // A failure while building the tracking info fails the returned Completable,
                    // and no event is sent.
                    getTrackingInfo(params)
                        .flatMapCompletable { trackingInfo ->
                            trackingHelper.sendReminderAnimationPlayedEvent(trackingInfo)
                            // The helper call returns nothing that is waited on, so the
                            // Completable finishes right after it.
                            Completable.complete()
                        }
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Only the two ids are passed, so the event always uses the default MY_MENU entry point.
     */
    private fun getTrackingInfo(
        params: Params
    ): Single<UltimateUnpauseTrackingInfo> = getTrackingInfoUseCase.get(
        GetUltimateUnpauseTrackingInfoUseCase.Params(
            params.subscriptionId,
            params.deliveryDateId
        )
    )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
