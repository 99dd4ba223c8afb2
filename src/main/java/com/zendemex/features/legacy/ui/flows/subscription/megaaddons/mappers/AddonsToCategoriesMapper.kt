/*
 * Turns a list of addons into AddonInfoModel lists keyed by addon type. apply passes to
 * getAddonsAndCategories: for a skipped week every addon is grouped by type, otherwise
 * getCategories groups the addons not already chosen and withChosenMeals puts the chosen ones
 * first under a "your-extras" key. Every model gets the same selection limit and subscription date
 * from Param.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers

import com.zendemex.domain.menu.model.Addon
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonInfoModel

class AddonsToCategoriesMapper {

    /**
     * selectedAddonsId holds recipe ids matched against Addon.recipe.id, and it is read only when
     * the week is not skipped and isAddonUpdateFromViewMode is true.
     */
    data class Param(
        val selectionLimit: Int,
        val addonsWithSelection: List<Addon>,
        val isSkippedWeek: Boolean,
        val selectedAddonsId: List<String>,
        val isAddonUpdateFromViewMode: Boolean,
        val addonSubscriptionDate: String
    )

    fun apply(param: Param): Map<String, List<AddonInfoModel>> {
        return getAddonsAndCategories(param)
    }

    private fun getAddonsAndCategories(param: Param): Map<String, List<AddonInfoModel>> {

        // A skipped week has no "your-extras" section and filters out no addon, whatever its
        // selection flags.
        return if (param.isSkippedWeek) {
            param.addonsWithSelection.map {
                AddonInfoModel(
                    selectionLimitPerBox = param.selectionLimit,
                    addon = it,
                    addonSubscriptionDate = param.addonSubscriptionDate
                )
            }.groupByType()
        } else {
            getCategories(param).withChosenMeals(param = param)
        }
    }

    private fun getCategories(param: Param): Map<String, List<AddonInfoModel>> {
        return param.addonsWithSelection
            .filter {
                isNotASelectedAddon(
                    addon = it,
                    isAddonUpdateFromViewMode = param.isAddonUpdateFromViewMode,
                    selectedAddons = param.selectedAddonsId
                )
            }
            .map {
                AddonInfoModel(
                    selectionLimitPerBox = param.selectionLimit,
                    addon = it,
                    addonSubscriptionDate = param.addonSubscriptionDate
                )
            }.groupByType()
    }

    private fun Map<String, List<AddonInfoModel>>.withChosenMeals(param: Param): Map<String, List<AddonInfoModel>> {
        val chosenMeals = getChosenMeals(param = param)
        // Insertion order puts "your-extras" first; a type group with that same key would replace
        // the chosen list. No chosen addons means no extra key.
        return if (chosenMeals.isNotEmpty()) mapOf("your-extras" to chosenMeals) + this else this
    }

    private fun getChosenMeals(param: Param): List<AddonInfoModel> {
        // Example in view mode: A is selected and selectedAddonsId is [A, B]; B is missing from
        // the selected list, so it is found in the full list and appended, giving [A, B]. Outside
        // view mode the result is [A].
        val alreadySelectedAddons = param.addonsWithSelection.filterSelectedAddons()
        return alreadySelectedAddons
            .toMutableList()
            .apply {
                param.selectedAddonsId.forEach { selectedAddon ->
                    val isAddonRemoved = alreadySelectedAddons.addonRemovedFromList(
                        isAddonUpdateFromViewMode = param.isAddonUpdateFromViewMode,
                        selectedAddon = selectedAddon
                    )
                    if (isAddonRemoved) {
                        val addon = param.addonsWithSelection.firstOrNull {
                            it.recipe.id == selectedAddon
                        }
                        // Unknown ids are skipped, and a repeated id is appended once per
                        // occurrence.
                        addon?.let { add(addon) }
                    }
                }
            }
            .map {
                AddonInfoModel(
                    selectionLimitPerBox = param.selectionLimit,
                    addon = it,
                    addonSubscriptionDate = param.addonSubscriptionDate
                )
            }
    }

    private fun List<AddonInfoModel>.groupByType() = this.groupBy { it.addon.type }

    /**
     * Selected pseudo-category addons stay out of this list, while isNotASelectedAddon keeps them
     * in the type groups.
     */
    private fun List<Addon>.filterSelectedAddons() = this
        .filter { it.isSelected && !it.isPseudoCategory }

    private fun List<Addon>.addonRemovedFromList(isAddonUpdateFromViewMode: Boolean, selectedAddon: String) =
        isAddonUpdateFromViewMode && this.none { it.recipe.id == selectedAddon }

    /**
     * Outside view mode, any unselected or pseudo-category addon is listed by type; in view mode,
     * ids still in selectedAddonsId are left out here, because getChosenMeals shows them.
     */
    private fun isNotASelectedAddon(addon: Addon, isAddonUpdateFromViewMode: Boolean, selectedAddons: List<String>) =
        (!addon.isSelected || addon.isPseudoCategory) &&
            (!isAddonUpdateFromViewMode || (isAddonUpdateFromViewMode && !selectedAddons.contains(addon.recipe.id)))
}
