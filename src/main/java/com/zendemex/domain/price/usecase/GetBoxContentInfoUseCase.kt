/*
 * Builds a live summary of a week's box by pairing the user's recipe selection with the box's
 * product type, and re-emits whenever either source changes. Courses with zero quantity are
 * dropped. The modular add-ons of the remaining courses are merged per add-on and appended after
 * the add-ons chosen directly. Any add-on with an empty sku is then removed before it is mapped
 * into the result.
 */
package com.zendemex.domain.price.usecase

import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Subscribes to both upstream use cases anew on every call to observe, so two observers of the
 * same week trigger two sets of upstream subscriptions.
 */
class GetBoxContentInfoUseCase(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getBoxContentProductTypeUseCase: GetBoxContentProductTypeUseCase
) : ObservableUseCase<WeekId, BoxContentInfo> {

    /**
     * The result inherits errors and completion from both sources, and nothing is emitted until
     * each of them has produced at least one value.
     */
    override fun observe(params: WeekId): Observable<BoxContentInfo> {

        val selectedRecipesSingle =
            getSelectedRecipesUseCase.observe(
                GetSelectedRecipesUseCase.Params(
                    weekId = params
                )
            )

        val boxContentTypeSingle = getBoxContentProductTypeUseCase.observe(params)
        // Emits when either the selected recipes or the product type change, once both have
        // emitted.
        return Observable.combineLatest(selectedRecipesSingle, boxContentTypeSingle,
                BiFunction<SelectedRecipes, BoxContentInfo.ProductType, BoxContentInfo> { selectedRecipes, boxContentProductType ->
                    val (mainSelectedCourses, selectedAddons) = selectedRecipes
                    // Direct and modular add-ons are concatenated, not merged, so an add-on chosen
                    // both ways appears twice. For example, course A (quantity 2) with modular X
                    // ×1 and course B (quantity 1) with modular X ×3 yield one X of quantity 4,
                    // because the course quantity does not multiply the modular quantity. That X
                    // follows any directly selected add-ons.
                    BoxContentInfo(
                        productType = boxContentProductType,
                        courses = mapSelectionsToBoxContentCourse(mainSelectedCourses),
                        addons = mapSelectionsToBoxContentAddon(selectedAddons + getModularAddons(mainSelectedCourses))
                    )
                })
    }

    // Sums the modular add-ons of all selected courses per add-on
    private fun getModularAddons(selectedCourses: List<SelectedCourse>): List<SelectedAddon> =
        selectedCourses
            .filter { it.quantity > 0 }
            .flatMap { it.selectedModularAddon }
            .groupBy { it.addon }
            .map { (addon, selectedAddons) ->
                SelectedAddon(
                    addon = addon,
                    quantity = selectedAddons.sumOf { it.quantity },
                    preselectedQuantity = 0
                )
            }

    /**
     * Keeps the input order and drops courses with quantity zero or below, matching the filter
     * used for modular add-ons.
     */
    private fun mapSelectionsToBoxContentCourse(selectedCourses: List<SelectedCourse>) =
        selectedCourses
            .filter { it.quantity > 0 }
            .map {
                // Index, charge and recipe data come from the course, while quantity comes from
                // the selection.
                BoxContentInfo.Course(
                    index = it.course.index,
                    charge = it.course.charge,
                    quantity = it.quantity,
                    label = it.course.recipe.label,
                    recipeId = it.course.recipe.id
                )
            }

    /**
     * Filtering runs before mapping, so the resulting add-ons keep the input order minus the
     * excluded entries.
     */
    private fun mapSelectionsToBoxContentAddon(selectedAddons: List<SelectedAddon>) =
        applyFiltersToCostAddon(selectedAddons)
            .map {
                // The add-on's sku becomes the handle, which is why entries with an empty sku are
                // filtered out first.
                BoxContentInfo.Addon(
                    handle = it.addon.sku,
                    index = it.addon.index,
                    quantity = it.quantity,
                    recipeName = it.addon.recipe.name,
                    recipeId = it.addon.recipe.id,
                    quantityOptions = it.addon.quantityOptions,
                    groupType = it.addon.type
                )
            }

    /**
     * Applies equally to directly chosen and aggregated modular add-ons, because both arrive here
     * in one list.
     */
    private fun applyFiltersToCostAddon(selectedAddons: List<SelectedAddon>) =
        selectedAddons.filter { it.addon.sku.isNotEmpty() }
}
