/*
 * Decides whether the freebies slider is shown by running three checks in parallel on the IO
 * scheduler: whether freebie-into-HelloShare is enabled, the first freebies count, and the weekly
 * allowance. The zipped results go through showIfAllowed. It returns Show carrying the allowance's
 * week and seen count, or else Hide.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.domain.usecase

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.core.hellofriends.mealchoiceslider.domain.model.HelloShareFreebiesVisibility
import com.zendemex.core.hellofriends.mealchoiceslider.domain.model.IsHelloShareFreebieSliderAllowed
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetHelloShareFreebiesVisibilityUseCase(
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val isHelloShareFreebieSliderAllowedUseCase: IsHelloShareFreebieSliderAllowedUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase
) : UseCase<Unit, HelloShareFreebiesVisibility> {

    override fun get(params: Unit): Single<HelloShareFreebiesVisibility> = getHelloShareFreebieAvailability()

    private fun getHelloShareFreebieAvailability(): Single<HelloShareFreebiesVisibility> {
        val isFihEnabled = isFreebieIntoHelloShareEnabledUseCase.get(Unit)
        // Only the first emitted count is used. An error becomes 0, so a failed count doesn't fail
        // the result, but it can't satisfy the count condition either.
        val freebiesCount = getFreebiesCountUseCase
            .observe(false)
            .firstOrError()
            .onErrorReturn { FREEBIES_COUNT_ERROR_VALUE }
        val isSliderAllowed = isHelloShareFreebieSliderAllowedUseCase.get(Unit)

        // If the enabled check or the allowance check fails, the zipped Single fails too.
        return Single.zip(
            isFihEnabled.subscribeOn(Schedulers.io()),
            freebiesCount.subscribeOn(Schedulers.io()),
            isSliderAllowed.subscribeOn(Schedulers.io())
        ) { fihFlag, freebiesCount, sliderAllowed -> showIfAllowed(fihFlag, freebiesCount, sliderAllowed) }
    }

    private fun showIfAllowed(
        isFihEnabled: Boolean,
        freebiesCount: Int,
        isSliderAllowed: IsHelloShareFreebieSliderAllowed
    ): HelloShareFreebiesVisibility =
        if (isSliderAllowed is IsHelloShareFreebieSliderAllowed.Granted && (freebiesCount >= 1 || isFihEnabled)) {
            HelloShareFreebiesVisibility.Show(
                freebieIntoHelloShareEnabled = isFihEnabled,
                seenCount = isSliderAllowed.seenTimes,
                weekId = isSliderAllowed.weekId
            )
        } else {
            HelloShareFreebiesVisibility.Hide
        }

    companion object {
        const val FREEBIES_COUNT_ERROR_VALUE = 0
    }
}
