/*
 * Reads the checkout-redirect flag and then clears it, so a true value is reported only once.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.domain

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetOnCheckoutValueUseCase(
    private val repository: OnboardingRedirectionRepository
) : UseCase<Unit, Boolean> {
    /**
     * The value is emitted only after clear completes; if clearing fails, its error replaces the
     * value.
     */
    override fun get(params: Unit): Single<Boolean> =
        repository.getOnCheckoutValue()
            .flatMap { value -> repository.clear().andThen(Single.defer(AndThenOnCompleteSingleSupplier(value))) }
}
