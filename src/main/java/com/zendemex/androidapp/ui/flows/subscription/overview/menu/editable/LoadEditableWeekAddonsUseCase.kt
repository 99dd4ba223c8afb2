/*
 * Builds one EditableRecipeItem per addon, in list order, inside Single.fromCallable so the
 * mapping runs on subscription. Each item carries the addon's quantity, sold-out flag, recipe
 * info, type and surcharge, plus an increment-limit flag drawn from the addon's own limit and the
 * chosen total for its type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.domain.menu.model.AddonMetadata
import com.zendemex.domain.menu.model.toRecipeInfo
import com.zendemex.domain.menu.repository.model.Addon

import io.reactivex.rxjava3.core.Single

class LoadEditableWeekAddonsUseCase(
    private val surchargeMapper: SurchargeMapper,
) {
    fun build(params: Params): Single<List<EditableRecipeItem>> {
        return Single.fromCallable {
            params.addons.map { addon ->
                val isLimitForRecipeNotReached = isLimitForRecipeNotReached(addon)
                val isLimitForPlanNotReached = isLimitForPlanNotReached(addon, params.addons)
                // The limit counts as reached if either check fails. For example,
                // selectionLimitPerType 3 with two selected addons of that type at 1 and 2 sums to
                // 3, which blocks every addon of that type.
                val isIncrementLimitReached = !isLimitForRecipeNotReached || !isLimitForPlanNotReached
                EditableRecipeItem(
                    id = addon.recipe.id,
                    quantity = addon.quantityChosen,
                    isSoldOut = addon.isSoldOut,
                    recipeInfo = addon.recipe.toRecipeInfo(),
                    addonMetadata = AddonMetadata(addon.type),
                    selectionData = EditableRecipeItem.SelectionData(
                        servingSize = 0,
                        surchargeModel = surchargeMapper.mapSurcharge(addon),
                        isExtraMealAllowed = false,
                        isIncrementLimitReached = isIncrementLimitReached
                    )
                )
            }
        }
    }

    /**
     * This uses equality, so only a quantityChosen equal to selectionLimit counts as reached.
     */
    private fun isLimitForRecipeNotReached(addon: Addon) =
        addon.quantityChosen != addon.selectionLimit

    private fun isLimitForPlanNotReached(addon: Addon, addons: List<Addon>): Boolean {
        // Only addons flagged isSelected count toward the type total, including this addon when it
        // is selected.
        val sameTypeChosenQuantity = addons
            .filter { it.isSelected }
            .filter { it.type == addon.type }
            .sumOf { it.quantityChosen }
        val selectionLimitPerType = sameTypeChosenQuantity >= addon.selectionLimitPerType
        return selectionLimitPerType.not()
    }

    data class Params(
        val addons: List<Addon>
    )
}
