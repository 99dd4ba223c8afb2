/*
 * Decides whether billing transparency is on. Two things must hold: the configured
 * billingTransparency feature is enabled through UniversalToggle, and the loaded experiment
 * variant is not CONTROL. The variant loads first, and the feature check runs inside map, so an
 * error while loading skips that check.
 */
package com.zendemex.domain.billingtransparency.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.billingtransparency.experiment.BillingTransparencyV2Experiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsBillingTransparencyEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        universalToggle.loadCurrentVariant(BillingTransparencyV2Experiment::class)
            .map { currentVariant ->
                isToggleEnabled() && currentVariant != BillingTransparencyV2Experiment.Variation.CONTROL
            }

    /**
     * This is read from the configuration each time map runs, not cached.
     */
    private fun isToggleEnabled(): Boolean =
        configurationRepository.configuration.features.billingTransparency
            .let(universalToggle::isFeatureEnabled)
}
