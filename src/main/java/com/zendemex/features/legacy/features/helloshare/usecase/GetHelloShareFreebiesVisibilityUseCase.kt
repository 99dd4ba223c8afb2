/*
 * Decides whether the freebies slider is shown by combining three asynchronous inputs: the
 * freebie-into-HelloShare flag, the freebie count and the slider permission result. The three
 * inputs are zipped into a Triple and passed to showIfAllowed. That returns Show, carrying the
 * permission's seen count and week id, or else Hide.
 */
package com.zendemex.features.legacy.features.helloshare.usecase

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.domain.hellofriends.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.features.legacy.features.helloshare.model.HelloShareFreebiesVisibility
import com.zendemex.features.legacy.features.helloshare.model.IsHelloShareFreebieSliderAllowed
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloShareFreebiesVisibilityUseCase(
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val isHelloShareFreebieSliderAllowedUseCase: IsHelloShareFreebieSliderAllowedUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase,
) : UseCase<Unit, HelloShareFreebiesVisibility> {
    override fun get(params: Unit): Single<HelloShareFreebiesVisibility> {
        return getHelloShareFreebieAvailability()
    }

    private fun getHelloShareFreebieAvailability(): Single<HelloShareFreebiesVisibility> {
        val isFreebieIntoHelloShareEnabled: Single<Boolean> = isFreebieIntoHelloShareEnabledUseCase.get(Unit)
        // Only the first emitted count is used. An error, or completion without a value, becomes
        // 0, so the zip can still complete.
        val freebieCount: Single<Int> = getFreebiesCountUseCase.observe(false)
            .firstOrError()
            .onErrorReturn { DEFAULT_FREEBIES_COUNT }

        // Zip waits for all three results. An error from the enabled flag or from the permission
        // use case is not caught here and fails the whole Single.
        return Single.zip(
            isFreebieIntoHelloShareEnabled,
            freebieCount,
            isHelloShareFreebieSliderAllowedUseCase.get(Unit),
        ) { isFreebieIntoHelloShareEnabled, freebieCount, sliderVisibility ->
            Triple(isFreebieIntoHelloShareEnabled, freebieCount, sliderVisibility)
        }.map(::showIfAllowed)
    }

    private fun showIfAllowed(triple: Triple<Boolean, Int, IsHelloShareFreebieSliderAllowed>): HelloShareFreebiesVisibility {
        val (isFreebieIntoHelloShareEnabled, freebieCount, visibility) = triple
        // Denied always hides. With Granted, a count of 0 with the flag off hides, while a count
        // of 0 with the flag on, or a count of 2 with the flag off, shows.
        return if (visibility is IsHelloShareFreebieSliderAllowed.Granted && (freebieCount >= 1 || isFreebieIntoHelloShareEnabled)) {
            HelloShareFreebiesVisibility.Show(
                freebieIntoHelloShareEnabled = isFreebieIntoHelloShareEnabled,
                seenCount = visibility.seenTimes,
                weekId = visibility.weekId,
            )
        } else {
            HelloShareFreebiesVisibility.Hide
        }
    }

    companion object {
        private const val DEFAULT_FREEBIES_COUNT = 0
    }
}
