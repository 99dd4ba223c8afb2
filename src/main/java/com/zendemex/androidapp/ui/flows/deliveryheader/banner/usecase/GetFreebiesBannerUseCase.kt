/*
 * Builds the freebie banner for one delivery date, but only while the freebieBanner feature is
 * enabled. It combines a single freebies count with the latest id from mealChoiceDoneSubject. The
 * visibility use case is consulted only when the count is at least one and that id equals this
 * delivery date. A visible answer first marks the freebies slider as seen, then emits Freebie.
 * When the toggle is on, the stream starts with None.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.raf.GetFreebiesCountUseCase
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

class GetFreebiesBannerUseCase(
    private val myMenuPublisher: MyMenuPublisher,
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val messageRepository: MessageRepository,
    private val isFreebiesBannerVisibleUseCase: IsFreebiesBannerVisibleUseCase
) {

    fun build(params: Params): Observable<DeliveryBanner> {
        // The toggle is read once, when build is called, so changing it later does not affect a
        // stream that was already built.
        if (!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.freebieBanner)) {
            return Observable.just(DeliveryBanner.None)
        }
        // combineLatest waits for both sources, so startWith gives subscribers None immediately; a
        // failed count becomes 0 and fails the count check. Example: count 2 with subject id "d1"
        // for params "d1" checks visibility, and a later id "d2" emits None.
        return Observable.combineLatest(
            getFreebiesCountUseCase.build(false).take(1).onErrorReturn { 0 },
            myMenuPublisher.mealChoiceDoneSubject,
            { freebiesCount, mealChoiceDoneDateId ->
                freebiesCount to mealChoiceDoneDateId
            }
        ).flatMap { (freebiesCount, mealChoiceDoneDateId) ->
            if (freebiesCount >= 1 && mealChoiceDoneDateId == params.deliveryDateId) {
                getVisibleFreebieBanner()
            } else {
                Observable.just(DeliveryBanner.None)
            }
        }.startWith(Observable.just(DeliveryBanner.None))
    }

    private fun getVisibleFreebieBanner(): Observable<DeliveryBanner> =
        isFreebiesBannerVisibleUseCase.build(Unit)
            .flatMap { visible ->
                if (visible) {
                    // andThen emits Freebie only after the seen flag completes; if that
                    // Completable fails, the error reaches subscribers instead of a banner.
                    messageRepository.setFreebiesSliderSeen()
                        .andThen(Observable.just(DeliveryBanner.Freebie))
                } else {
                    Observable.just(DeliveryBanner.None)
                }
            }

    /**
     * subscriptionId is private and is never read by this use case.
     */
    data class Params(private val subscriptionId: String, val deliveryDateId: String)
}
