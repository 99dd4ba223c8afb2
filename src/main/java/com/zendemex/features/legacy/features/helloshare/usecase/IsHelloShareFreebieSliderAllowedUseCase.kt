/*
 * Decides whether the freebies slider may be shown from a seen flag and a stored (week, count)
 * pair. If the flag reads true the result is Denied. Otherwise the stored week is compared with
 * the first editable delivery date's id: a new week resets the count, and within the same week at
 * most three views are allowed. updateCount overwrites the stored pair with the values passed in.
 */
package com.zendemex.features.legacy.features.helloshare.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.features.legacy.features.helloshare.model.IsHelloShareFreebieSliderAllowed
import com.zendemex.core.hellofriends.mealchoiceslider.domain.flag.FreebiesSliderSeenInWeekCountFlag
import com.zendemex.core.hellofriends.mealchoiceslider.domain.flag.WasFreebiesSliderSeenFlag
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class IsHelloShareFreebieSliderAllowedUseCase(
    private val wasFreebiesSliderSeenFlag: WasFreebiesSliderSeenFlag,
    private val freebiesSliderSeenInWeekCountFlag: FreebiesSliderSeenInWeekCountFlag,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase
) : UseCase<Unit, IsHelloShareFreebieSliderAllowed> {
    /**
     * Reads only the first flag value, so later changes to the flag do not affect this result.
     */
    override fun get(params: Unit): Single<IsHelloShareFreebieSliderAllowed> =
        wasFreebiesSliderSeenFlag.observe()
            .firstOrError()
            .flatMap { wasSeen ->
                if (wasSeen) {
                    Single.just(IsHelloShareFreebieSliderAllowed.Denied)
                } else {
                    shouldShowFreebiesSlider()
                }
            }

    private fun shouldShowFreebiesSlider(): Single<IsHelloShareFreebieSliderAllowed> {
        // Both sources are read once and combined, then destructured into the delivery date and
        // the stored (week, count).
        return Single.zip(
            getFirstEditableDeliveryDateUseCase.observe(Unit).firstOrError(),
            freebiesSliderSeenInWeekCountFlag.observe().firstOrError(),
            pair<DeliveryDate, Pair<String, Int>>()
        ).flatMap { (deliveryDate, sliderSeenInWeekCount) ->
            val (sliderSeenWeek, sliderSeenCount) = sliderSeenInWeekCount

            when {
                // If the stored week differs from the delivery id, for example stored ("A", 3)
                // with id "B", the result is Granted with seenTimes 0 and week "B", and the old
                // count is ignored.
                sliderSeenWeek != deliveryDate.id ->
                    Single.just(
                        IsHelloShareFreebieSliderAllowed.Granted(seenTimes = 0, weekId = deliveryDate.id)
                    )

                // In the same week, a stored count of 2 is granted with seenTimes 2, while a count
                // of 3 or more falls through to Denied.
                sliderSeenCount < 3 ->
                    Single.just(
                        IsHelloShareFreebieSliderAllowed.Granted(
                            seenTimes = sliderSeenCount,
                            weekId = sliderSeenWeek
                        )
                    )

                else ->
                    Single.just(IsHelloShareFreebieSliderAllowed.Denied)
            }
        }
    }

    fun updateCount(week: String, count: Int): Completable {
        return freebiesSliderSeenInWeekCountFlag.updateCompletable(week to count)
    }

    companion object
}
