/*
 * Decides whether add-ons appear in the editable order summary and in which layout, as an
 * Observable of AddonsStatus. Remote configuration supplies the add-ons feature along with its
 * category and item counts. The experiment variation is consulted only when that feature exists,
 * is toggled on and has a non-empty category. Otherwise a single Hide is emitted at once.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.GetEditableOrderSummaryVariationInfoUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.menu.editableordersummary.domain.model.AddonsStatus
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldShowAddonsInEosUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getEditableOrderSummaryVariationInfoUseCase: GetEditableOrderSummaryVariationInfoUseCase,
) : ObservableUseCase<Unit, AddonsStatus> {

    override fun observe(params: Unit): Observable<AddonsStatus> {
        val addOnsInEos = configurationRepository.configuration.features.addOnsInEos
        val category = addOnsInEos?.category
        val addonsCarouselCount = addOnsInEos?.addonsCarouselCount
        val addonsListCount = addOnsInEos?.addonsListCount
        // All three conditions must hold. A null or empty category goes straight to Hide without
        // calling the variation use case.
        return if (addOnsInEos != null && universalToggle.isFeatureEnabled(addOnsInEos) && !category.isNullOrEmpty()) {
            getEditableOrderSummaryVariationInfoUseCase.get(Unit).map {
                when (it) {
                    is EditableOrderSummaryVariationInfo.Enabled -> when {
                        // Carousel is checked first, so a variation marked as both carousel and
                        // list shows the carousel when its count is configured. A missing count
                        // for the carousel moves on to the list check, and if that also fails the
                        // result is Hide.
                        it.isMarketCarousel && addonsCarouselCount != null ->
                            AddonsStatus.Show.Carousel(category, addonsCarouselCount)
                        it.isMarketList && addonsListCount != null ->
                            AddonsStatus.Show.List(category, addonsListCount)
                        else -> AddonsStatus.Hide
                    }
                    EditableOrderSummaryVariationInfo.Disabled -> AddonsStatus.Hide
                }
            }.toObservable()
        } else {
            Observable.just(AddonsStatus.Hide)
        }
    }
}
