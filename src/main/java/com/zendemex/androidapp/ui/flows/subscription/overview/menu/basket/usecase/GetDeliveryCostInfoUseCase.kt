/*
 * Builds the delivery cost input for one week by joining the current recipe selection with that
 * week's product type. Courses are mapped one to one. Plain and modular addons are merged into one
 * list, filtered by sku, then mapped. The class keeps no state, so each build call makes a new,
 * independent stream.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase.SelectedAddon
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase.SelectedCourse
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase.SelectedModularAddon

import io.reactivex.rxjava3.core.Observable

/**
 * Retrieves all delivery cost info.
 */
class GetDeliveryCostInfoUseCase(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getDeliveryCostProductTypeUseCase: GetDeliveryCostProductTypeUseCase
) {

    fun build(params: WeekId): Observable<DeliveryCostInfo> {
        // Emits when either the selection or the product type changes, once both have emitted.
        return Observable.combineLatest(
            getSelectedRecipesUseCase.build(params),
            getDeliveryCostProductTypeUseCase.build(params)
        ) { selected, product ->
                val deliveryCostCourses = mapSelectionsToDeliveryCostCourse(selected.component1())
                // The second component holds plain addons and the third holds modular ones,
                // matching the parameter types of mapSelectionsToDeliveryCostAddon.
                val deliveryCostAddons = mapSelectionsToDeliveryCostAddon(selected.component2(), selected.component3())
                // The product type passes through unchanged, so a new product emission rebuilds
                // the info from the latest selection.
                DeliveryCostInfo(deliveryCostCourses, deliveryCostAddons, product)
            }
    }

    /**
     * Makes one DeliveryCostCourse per selection, in the same order; quantity comes from the
     * selection and the other fields from its course.
     */
    private fun mapSelectionsToDeliveryCostCourse(courses: List<SelectedCourse>): List<DeliveryCostCourse> {
        return courses.map { selection ->
            DeliveryCostCourse(
                selection.course.index,
                selection.course.charge,
                selection.quantity,
                selection.course.recipe.label,
                selection.course.recipe.id
            )
        }
    }

    private fun mapSelectionsToDeliveryCostAddon(
        selectedAddons: List<SelectedAddon>,
        selectedModularAddons: List<SelectedModularAddon>
    ): List<DeliveryCostAddon> {

        // Each modular addon is rewrapped as a SelectedAddon with the same addon and quantity, so
        // both kinds share one filter and mapping.
        val modularAddonsMapped = selectedModularAddons.map {
            SelectedAddon(it.addon, it.quantity)
        }

        // Plain addons come first and duplicates are kept; for example, the same addon in both
        // lists gives two entries.
        return applyFiltersToCostAddon(selectedAddons + modularAddonsMapped)
            .map { selection ->
                DeliveryCostAddon(
                    selection.addon.sku,
                    selection.addon.index,
                    selection.quantity,
                    selection.addon.recipe.name,
                    selection.addon.recipe.id,
                    selection.addon.quantityOptions,
                    selection.addon.type
                )
            }
    }

    /**
     * Keeps only addons with a non-empty sku; addons without a sku are left out of the Delivery Cost calculation.
     */
    private fun applyFiltersToCostAddon(addons: List<SelectedAddon>): List<SelectedAddon> {
        return addons.filter { it.addon.sku.isNotEmpty() }
    }
}
