/*
 * Builds the addon list from loaded categories: each category adds an optional divider, then a
 * header, then its mapped recipes. The position range of each category in that list is computed
 * alongside it. When the update comes from view mode, recipes that were previously selected but
 * are now unselected get a neutral background. The view-mode flag is then cleared in the new
 * state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonCategoryMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonRecipeMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.Reducer

class AddonsAndCategoriesReducer(
    private val addonCategoryMapper: AddonCategoryMapper,
    private val addonRecipeMapper: AddonRecipeMapper
) : Reducer<AddonsState, AddonsIntents.OnAddonsAndCategoriesLoaded> {

    override fun invoke(old: AddonsState, intent: AddonsIntents.OnAddonsAndCategoriesLoaded): AddonsState {
        // The view-mode flag is read here, before the copy below resets it.
        val uiModels =
            buildUiModels(intent, old.isAddonUpdateFromViewMode)
        return old.copy(
            items = uiModels,
            categoryIndexRangeMap = buildCategoryIndexRangeMap(
                categories = intent.addonInfoWithCategories.keys,
                uiModels = uiModels,
                selectedAddons = intent.selectedAddons
            ),
            isAddonUpdateFromViewMode = false
        )
    }

    private fun buildUiModels(
        intent: AddonsIntents.OnAddonsAndCategoriesLoaded,
        isAddonUpdateFromViewMode: Boolean
    ): List<AddonUiModel> {
        val uiModels = mutableListOf<AddonUiModel>()
        intent.addonInfoWithCategories.entries.forEachIndexed { index, category ->
            val isFirstCategory = intent.addonInfoWithCategories.keys.first() == category.key
            // The divider goes before the header, so it sits between the previous category's
            // recipes and this one.
            uiModels.addAll(buildAddonDivider(index, intent.addonInfoWithCategories))
            uiModels.add(buildAddonCategoryUiModel(category.key, isFirstCategory))
            uiModels.addAll(buildAddonUiModel(intent, category.value))
        }
        // With no selected addons, there is nothing to recolour and the list is returned as built.
        if (isAddonUpdateFromViewMode && intent.selectedAddons.isNotEmpty()) {
            return applyWhiteBackgroundForUnSelectedAddonInYourExtras(uiModels, intent.selectedAddons)
        }
        return uiModels
    }

    private fun applyWhiteBackgroundForUnSelectedAddonInYourExtras(
        uiModels: List<AddonUiModel>,
        selectedAddons: List<String>
    ): List<AddonUiModel> {
        return uiModels.map { uiModel ->
            if (uiModel is AddonUiModel.AddonRecipe && selectedAddons.contains(uiModel.recipeId) && uiModel.isSelected.not()) {
                uiModel.copy(
                    backgroundColor = R.color.neutral_100
                )
            } else {
                uiModel
            }
        }
    }

    private fun buildAddonDivider(
        index: Int,
        categories: Map<String, List<AddonInfoModel>>
    ): List<AddonUiModel> {
        // Index 0 gets no divider. Index 1 gets the white divider when "your-extras" is a key
        // anywhere in the map. Every later index gets the normal divider.
        return when (index) {
            0 -> {
                emptyList()
            }
            1 -> {
                if (categories.containsKey("your-extras")) {
                    listOf(AddonUiModel.AddonCategoryWhiteDivider)
                } else {
                    listOf(AddonUiModel.AddonCategoryDivider)
                }
            }
            else -> {
                listOf(AddonUiModel.AddonCategoryDivider)
            }
        }
    }

    private fun buildAddonCategoryUiModel(
        key: String,
        isFirstCategory: Boolean
    ): AddonUiModel.AddonCategory = addonCategoryMapper
        .apply(Pair(key, isFirstCategory))

    private fun buildAddonUiModel(
        intent: AddonsIntents.OnAddonsAndCategoriesLoaded,
        addonsInfo: List<AddonInfoModel>
    ): List<AddonUiModel.AddonRecipe> {
        return addonsInfo.map {
            addonRecipeMapper.apply(
                intent.subscriptionPreset,
                it,
                intent.country,
                intent.isSkippedWeek
            )
        }
    }

    /**
     * Each range starts at the category's header and ends at the last recipe whose groupType
     * equals the category. For example, a header at 4 and recipes at 5..7 give 4..7. A missing
     * header gives a start of -1, and no matching recipe gives an end of -1.
     */
    private fun buildCategoryIndexRangeMap(
        categories: Set<String>,
        uiModels: List<AddonUiModel>,
        selectedAddons: List<String>
    ): Map<String, IntRange> {
        val categoryIndexMap = mutableMapOf<String, IntRange>()

        val updatedModelsWithYourExtrasCategory = getUpdatedModelsWithYourExtrasCategory(
            categories = categories,
            uiModels = uiModels,
            selectedAddons = selectedAddons
        )

        categories.forEach { category ->
            val categoryStartIndex = updatedModelsWithYourExtrasCategory
                .indexOfFirst { it is AddonUiModel.AddonCategory && it.key == category }
            // The scan runs over the relabelled copy, so recipes moved into "your-extras" no
            // longer count toward their own category's end.
            val categoryEndIndex = updatedModelsWithYourExtrasCategory.indices.findLast {
                updatedModelsWithYourExtrasCategory[it] is AddonUiModel.AddonRecipe && (
                    updatedModelsWithYourExtrasCategory[it] as AddonUiModel.AddonRecipe
                    ).groupType == category
            } ?: -1

            categoryIndexMap[category] = IntRange(categoryStartIndex, categoryEndIndex)
        }

        return categoryIndexMap
    }

    /**
     * Only applies when "your-extras" is the first key. Recipes that are selected, or listed in
     * selectedAddons, get that key as their groupType, so the "your-extras" range extends to the
     * last of them. This copy is used only for ranges; the stored items keep their original
     * groupType.
     */
    private fun getUpdatedModelsWithYourExtrasCategory(
        categories: Set<String>,
        uiModels: List<AddonUiModel>,
        selectedAddons: List<String>
    ): List<AddonUiModel> {
        return if (categories.firstOrNull() == "your-extras") {
            uiModels.map {
                if (it is AddonUiModel.AddonRecipe && (it.isSelected || selectedAddons.contains(it.recipeId))) {
                    it.copy(groupType = categories.first())
                } else {
                    it
                }
            }
        } else {
            uiModels
        }
    }
}
