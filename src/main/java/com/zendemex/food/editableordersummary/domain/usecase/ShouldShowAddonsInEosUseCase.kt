/*
 * Reads the addons entry from the current configuration once per call to observe and wraps the
 * outcome in a single-item Observable. Nothing here re-reads the configuration afterwards, so each
 * subscriber sees the decision made at call time.
 */
package com.zendemex.food.editableordersummary.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.editableordersummary.domain.model.AddonsStatus
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

/**
 * A UseCase that emits whether addons should be shown in the editable order summary, based on the addons configuration
 */
class ShouldShowAddonsInEosUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : ObservableUseCase<Unit, AddonsStatus> {

    override fun observe(params: Unit): Observable<AddonsStatus> {
        val addOnsInEos = configurationRepository.configuration.features.addOnsInEos
        val category = addOnsInEos?.category
        val addonsCarouselCount = addOnsInEos?.addonsCarouselCount
        return when {
            // Show needs all three checks: the entry exists, the toggle reports it enabled, and
            // the category has at least one character. Any failure falls through to Hide.
            addOnsInEos != null && universalToggle.isFeatureEnabled(addOnsInEos) && !category.isNullOrEmpty() -> {
                Observable.just(
                    if (addonsCarouselCount != null) {
                        // Even when every check passes, a missing carousel count still yields
                        // Hide.
                        AddonsStatus.Show(category, addonsCarouselCount)
                    } else AddonsStatus.Hide,
                )
            }
            else -> Observable.just(AddonsStatus.Hide)
        }
    }

}
