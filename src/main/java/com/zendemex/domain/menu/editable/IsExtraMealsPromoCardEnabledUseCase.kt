/*
 * Decides whether the extra-meals promo card is shown. When its configured feature passes the
 * toggle check, the answer follows the current experiment variant. Otherwise it is false, and no
 * variant is loaded.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.ExtraMealsPromoCardExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsExtraMealsPromoCardEnabledUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    fun build(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration.features.extraMealsPromoCard

        return if (universalToggle.isFeatureEnabled(configuration)) {
            // Every variation except CONTROL counts as enabled. An error while loading the variant
            // propagates to the caller instead of becoming false.
            universalToggle.loadCurrentVariant(ExtraMealsPromoCardExperiment::class)
                .map { variant -> variant != ExtraMealsPromoCardExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
