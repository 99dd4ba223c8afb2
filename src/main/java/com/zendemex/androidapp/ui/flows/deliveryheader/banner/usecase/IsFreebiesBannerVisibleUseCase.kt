package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.GetFirstEditableDeliveryDateUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Determines if the Freebies slider banner should be visible.
 *
 * Visibility rules:
 * 1. The slider must NOT have been marked as seen
 * 2. Slide count is limited to 3 per delivery date
 * 3. The count resets when the first editable delivery date changes
 */
class IsFreebiesBannerVisibleUseCase(
    private val messageRepository: MessageRepository,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase
) {

    fun build(params: Unit): Observable<Boolean> {
        // A seen flag short-circuits to false before any delivery date or count is read or
        // written.
        return messageRepository.isFreebiesSliderSeen()
            .flatMap { wasSeen: Boolean ->
                if (wasSeen) {
                    Observable.just(false)
                } else {
                    shouldShowFreebiesSlider()
                }
            }
    }

    private fun shouldShowFreebiesSlider(): Observable<Boolean> {
        // Each new emission from either source re-runs the check and can write another count
        // update.
        return Observable.combineLatest(
            getFirstEditableDeliveryDateUseCase.build(Unit),
            messageRepository.getFreebiesSliderSeenInWeekCount().toObservable()
        ) { nearestDeliveryDate, seenCount ->
            Pair(nearestDeliveryDate, seenCount)
        }.flatMap { (nearestDeliveryDate, seenCount) ->
            val (seenDeliveryDateId, seenInWeekCount) = seenCount
            when {
                // A different first editable delivery date restarts the count at 1, e.g. stored
                // ("d1", 3) with nearest "d2" writes ("d2", 1) and shows.
                seenDeliveryDateId != nearestDeliveryDate.id -> {
                    // Use a new delivery date to show slider.
                    updateCount(nearestDeliveryDate.id, 1).andThen(Observable.just(true))
                }
                // With a matching id the banner shows while the count is below 3 and the write
                // happens first: 0, 1 and 2 become 1, 2 and 3, so at most three showings per
                // delivery date.
                seenDeliveryDateId == nearestDeliveryDate.id && seenInWeekCount < 3 -> {
                    // Increment seen count for a current delivery date.
                    updateCount(seenDeliveryDateId, seenInWeekCount + 1).andThen(Observable.just(true))
                }
                else -> {
                    // Reached once three showings have been counted for the current date; nothing
                    // is written.
                    Observable.just(false)
                }
            }
        }
    }

    /**
     * Overwrites the stored date id and count as a pair.
     */
    private fun updateCount(deliveryId: String, seenCount: Int): Completable {
        return messageRepository.setFreebiesSliderSeenInWeekCount(deliveryId, seenCount)
    }
}
