/*
 * Decides whether the add-on promo icon is shown. When the feature configuration read here passes
 * the toggle check, the answer comes from the promo-icon experiment's current variant. Otherwise
 * it is false.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.AddOnCategoryPromoIconExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsAddOnsPromoIconEnabledUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    fun build(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration.features.addOnsModularity

        return if (universalToggle.isFeatureEnabled(configuration)) {
            // The variant is loaded only after the toggle check passes, and every non-CONTROL
            // variant maps to true.
            universalToggle.loadCurrentVariant(AddOnCategoryPromoIconExperiment::class)
                .map { variant -> variant != AddOnCategoryPromoIconExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
