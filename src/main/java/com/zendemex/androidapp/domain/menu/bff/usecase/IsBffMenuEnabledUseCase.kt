/*
 * Decides whether menus should be loaded from the BFF. The configured toggle must be enabled and
 * have its menu endpoint set. Only then is the experiment variant loaded, and any variant other
 * than CONTROL means yes.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase

import com.zendemex.androidapp.experiment.optimizely.OptimizelyBff4MyDeliveriesExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsBffMenuEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun build(params: Unit): Single<Boolean> {
        val toggle = configurationRepository.configuration.features.bff4MyDeliveries
        // The ?. and == true comparison make a null toggle or a null menuEndpoint count as off.
        val isMenuEndpointEnabledFlag = universalToggle.isFeatureEnabled(toggle) && toggle?.menuEndpoint == true
        // When the flag is off, no experiment variant is fetched and a constant false is emitted.
        return if (isMenuEndpointEnabledFlag)
            universalToggle.loadCurrentVariant(OptimizelyBff4MyDeliveriesExperiment::class)
                .map {
                    it != OptimizelyBff4MyDeliveriesExperiment.Variation.CONTROL
                }
        else Single.just(false)
    }
}
