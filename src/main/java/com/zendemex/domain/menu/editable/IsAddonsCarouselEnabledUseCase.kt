/*
 * Decides whether the add-ons carousel is on. It works like the other toggle checks in this
 * package but returns an Observable. That Observable emits one Boolean from the carousel
 * experiment's variant, or false when the feature is disabled.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.AddOnsCarouselExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class IsAddonsCarouselEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Observable<Boolean> {
        val configuration = configurationRepository.configuration.features.addOnsCarouselToggle

        return if (universalToggle.isFeatureEnabled(configuration)) {
            // The variant Single is converted with toObservable so both branches return the same
            // type. Each branch emits exactly one value and then completes.
            universalToggle.loadCurrentVariant(AddOnsCarouselExperiment::class)
                .map { it != AddOnsCarouselExperiment.Variation.CONTROL }
                .toObservable()
        } else {
            Observable.just(false)
        }
    }
}
