/*
 * Evaluates the explore promo's universal toggle and wraps the answer in a Single, which
 * GetExploreSustainabilityPromoUseCase zips with the subscription check.
 */
package com.zendemex.features.sustainabilitypromo.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsExploreSustainabilityPromoEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        val sustainabilityPromoExploreFeature =
            configurationRepository
                .configuration
                .features
                .sustainabilityPromoExploreToggle
        // Single.just runs the toggle check when get is called rather than on subscription, and
        // the entry is passed as it is, even when null.
        return Single.just(universalToggle.isFeatureEnabled(sustainabilityPromoExploreFeature))
    }
}
