/*
 * Grants or denies the freebies slider. It is denied once the session flag says it was seen.
 * Otherwise the stored week and count are compared with the week of the first editable delivery
 * date. Callers report displays back through updateCount, which overwrites the stored pair that
 * the next check reads.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.domain.usecase

import com.zendemex.core.hellofriends.mealchoiceslider.domain.flag.FreebiesSliderSeenInWeekCountFlag
import com.zendemex.core.hellofriends.mealchoiceslider.domain.flag.WasFreebiesSliderSeenFlag
import com.zendemex.core.hellofriends.mealchoiceslider.domain.model.IsHelloShareFreebieSliderAllowed
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class IsHelloShareFreebieSliderAllowedUseCase(
    private val wasFreebiesSliderSeenFlag: WasFreebiesSliderSeenFlag,
    private val freebiesSliderSeenInWeekCountFlag: FreebiesSliderSeenInWeekCountFlag,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase
) : UseCase<Unit, IsHelloShareFreebieSliderAllowed> {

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

    // A new editable week resets the count; within the same week the slider is shown a limited number of times.
    private fun shouldShowFreebiesSlider(): Single<IsHelloShareFreebieSliderAllowed> {
        // Both reads take only the first emitted value and run in parallel on the IO scheduler
        // under the zip.
        val currentWeek = getFirstEditableDeliveryDateUseCase
            .observe(Unit)
            .firstOrError()
            .subscribeOn(Schedulers.io())

        val showedWeekAndCount = freebiesSliderSeenInWeekCountFlag
            .observe()
            .firstOrError()
            .subscribeOn(Schedulers.io())


        return Single.zip(
            currentWeek, showedWeekAndCount, pair()
        ).flatMap { (week, weekAndCount) ->
            val (showedWeek, showedCount) = weekAndCount

            when {
                // A week that differs from the stored one starts over at zero: stored (A, 3) with
                // current week B grants seenTimes 0 for B.
                showedWeek != week.id -> Single.just(IsHelloShareFreebieSliderAllowed.Granted(
                    seenTimes = 0,
                    weekId = week.id
                ))
                // In the same week, stored counts 0, 1 and 2 grant with that count; 3 or more
                // deny.
                showedCount < MAX_TIMES_TO_SHOW_FREEBIES -> Single.just(IsHelloShareFreebieSliderAllowed.Granted(
                    seenTimes = showedCount,
                    weekId = showedWeek
                ))
                else -> Single.just(IsHelloShareFreebieSliderAllowed.Denied)
            }
        }
    }

    /**
     * Nothing here increments the count or sets the session flag; the caller supplies the new
     * total.
     */
    fun updateCount(week: String, count: Int): Completable = freebiesSliderSeenInWeekCountFlag.updateCompletable(
        week to count
    )

    companion object {
        const val MAX_TIMES_TO_SHOW_FREEBIES = 3
    }
}
