/*
 * Builds the box-contents carousel's delivery section for one week from reactive streams.
 * bindDeliveryLayerSectionUiModel runs loadData, which joins four streams: delivery date,
 * meal-selection phase, selected quantities and single-week feature availability. Each distinct
 * DeliverySectionInfo it produces goes to the injected mapper. getSelectionQuantity counts meals
 * and addons from the selected recipes and adds modular addons attached to courses into the addon
 * total. isEnabledForWeek separately tracks whether the week's delivery date is running.
 */
package com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.isRunning
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.IsAfterMealSelectionUseCase
import com.zendemex.features.menuviewinterface.ui.mapper.DeliverySectionInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.singleweekordermanagement.domain.usecase.GetSingleWeekFeatureAvailabilityUseCase

import io.reactivex.rxjava3.core.Observable

class DefaultMenuViewInterfaceBoxContentsCarouselFeature(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val isAfterMealSelectionUseCase: IsAfterMealSelectionUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getSingleWeekFeatureAvailabilityUseCase: GetSingleWeekFeatureAvailabilityUseCase,
    private val deliveryLayerSectionMapper: MenuViewInterfaceMapper<DeliverySectionInfo, DeliveryLayerSectionUiModel>
) : MenuViewInterfaceBoxContentsCarouselFeature {

    /**
     * Emits again each time the delivery date stream emits, so the enabled state follows
     * DeliveryDate.isRunning as the date changes.
     */
    override fun isEnabledForWeek(weekId: WeekId): Observable<Boolean> {
        return getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams())
            .map(DeliveryDate::isRunning)
    }

    override fun bindDeliveryLayerSectionUiModel(weekId: WeekId): Observable<DeliveryLayerSectionUiModel> {
        return loadData(weekId).map(deliveryLayerSectionMapper::apply)
    }

    private fun loadData(weekId: WeekId): Observable<DeliverySectionInfo> {
        // combineLatest emits nothing until all four sources have emitted at least once, then
        // re-emits on any change; distinctUntilChanged drops a DeliverySectionInfo equal to the
        // previous one, so the mapper skips identical rebuilds.
        return Observable.combineLatest(
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id)),
            isAfterMealSelectionUseCase.observe(IsAfterMealSelectionUseCase.Params(weekId.subscriptionId, weekId.id)),
            getSelectionQuantity(weekId),
            getSingleWeekFeatureAvailabilityUseCase.observe(weekId)
        ) { deliveryDate, isAfterMealSelection, selectionQuantity, singleWeekFeatureAvailability ->
            DeliverySectionInfo(
                deliveryDate = deliveryDate,
                isAfterMealSelection = isAfterMealSelection,
                mealsQuantity = selectionQuantity.mealsQuantity,
                addonsQuantity = selectionQuantity.addonsQuantity,
                singleWeekFeatureAvailabilityInfo = singleWeekFeatureAvailability
            )
        }.distinctUntilChanged()
    }

    /**
     * Example: courses with quantities 2 and 1, one addon of quantity 1, and a modular addon of
     * quantity 2 on a course give mealsQuantity 3 and addonsQuantity 1 + 2 = 3.
     */
    private fun getSelectionQuantity(weekId: WeekId): Observable<SelectionQuantity> {
        return getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId)).map { selectedRecipes ->
            var mealsQuantity = 0
            var addonsQuantity = 0
            var modularAddonsQuantity = 0
            selectedRecipes.selectedCourses.forEach { selectedCourse -> mealsQuantity += selectedCourse.quantity }
            selectedRecipes.selectedAddons.forEach { selectedAddons -> addonsQuantity += selectedAddons.quantity }
            getSelectedModularAddons(selectedRecipes)
                .forEach { selectedModularAddon -> modularAddonsQuantity += selectedModularAddon.quantity }
            SelectionQuantity(
                mealsQuantity = mealsQuantity,
                addonsQuantity = addonsQuantity + modularAddonsQuantity
            )
        }
    }

    /**
     * Gathers modular addons from every course and merges entries for the same addon by summing
     * their quantities, so the same addon on two courses becomes one entry. The paired course is
     * used only while grouping and is dropped from the result. Groups keep the order in which each
     * addon first appears, and no courses gives an empty list.
     */
    private fun getSelectedModularAddons(selectedRecipes: SelectedRecipes): List<SelectedModularAddon> {
        return selectedRecipes.selectedCourses
            .flatMap { selectedCourse ->
                selectedCourse
                    .selectedModularAddon
                    .map { selectedCourse.course to it }
            }
            .groupBy { (_, selectedModularAddon) ->
                selectedModularAddon.addon
            }
            .map { (addon, addonGroup) ->
                SelectedModularAddon(
                    addon = addon,
                    quantity = addonGroup.sumOf { (_, selectedModularAddon) -> selectedModularAddon.quantity }
                )
            }
    }

    /**
     * Per-week totals handed to DeliverySectionInfo; addonsQuantity already includes modular
     * addons.
     */
    data class SelectionQuantity(
        val mealsQuantity: Int,
        val addonsQuantity: Int
    )
}
