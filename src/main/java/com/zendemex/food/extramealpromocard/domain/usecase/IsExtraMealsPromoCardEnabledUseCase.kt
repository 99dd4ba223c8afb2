/*
 * Reports whether the extra meals promo card feature is on by passing its configuration entry to
 * the universal toggle. The check runs when get is called, and its result is wrapped in an
 * already-completed Single.
 */
package com.zendemex.food.extramealpromocard.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsExtraMealsPromoCardEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val extraMealsPromoCard = configurationRepository.configuration.features.extraMealsPromoCard
        return Single.just(universalToggle.isFeatureEnabled(extraMealsPromoCard))
    }
}
