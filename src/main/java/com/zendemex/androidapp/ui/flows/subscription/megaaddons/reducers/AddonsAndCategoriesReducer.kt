package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers.AddonCategoryMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers.AddonRecipeMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers.AddonWeeklyBannerCarouselUiMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerInfo
import kotlin.ranges.IntRange

/**
 * This reducer processes the addons and categories loaded into the system.
 * It:
 * - Builds UI models for weekly banners, dividers, categories, and addon items
 * - Handles logic for "Your extras" section
 * - Prepares category-to-range mapping
 */
internal class AddonsAndCategoriesReducer(
    private val addonCategoryMapper: AddonCategoryMapper,
    private val addonRecipeMapper: AddonRecipeMapper,
    private val addonWeeklyBannerCarouselUiMapper: AddonWeeklyBannerCarouselUiMapper
) : Reducer<AddonsState, AddonsIntents.OnAddonsAndCategoriesLoaded> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.OnAddonsAndCategoriesLoaded
    ): AddonsState {
        // Build the UI model list from the given addon categories and items.
        val items = buildUiModels(intent, old.isAddonUpdateFromViewMode)

        // Store the list along with the index range of each category.
        val indexRangeMap = buildCategoryIndexRangeMap(
            intent.addonInfoWithCategories.keys, // Category keys
            items,
            intent.selectedAddon
        )

        return old.copy(
            items = items,
            categoryKeysWithIndexRange = indexRangeMap,
            isLoading = false
        )
    }

    /**
     * Builds the ordered list of UI models (dividers, banners, categories, addons).
     *
     * @param intent The variable with all the data needed for the build
     */
    private fun buildUiModels(
        intent: AddonsIntents.OnAddonsAndCategoriesLoaded,
        updatedFromViewMode: Boolean
    ): List<AddonUiModel> =
        mutableListOf<AddonUiModel>().apply {
            // List of category extras mapped to their addons
            val addonCategoryWithItemsMap = intent.addonInfoWithCategories

            // Check if the first category is the "Your extras" entry which requires special treatment
            val doesAddonsFromYourExtrasFound =
                addonCategoryWithItemsMap.keys.firstOrNull() == "yourExtras"

            // Add banners for weekly offers if the first category is not "Your extras".
            if (!doesAddonsFromYourExtrasFound) {
                // Without "Your extras" first, banners go at the very top; otherwise they go after
                // that first category so the top section stays intact.
                addAll(buildWeeklyBanners(intent.weeklyBanners))
            }

            // Loop through all categories and add in order
            addonCategoryWithItemsMap.onEachIndexed { index, entry ->
                val isFirstCategory = addonCategoryWithItemsMap.keys.first() == entry.key

                // Divider before category (similar to cards)
                addAll(buildAddonDivider(index, addonCategoryWithItemsMap))

                // Category UI model (e.g., landing dish icon + title)
                add(buildAddonCategoryUiModel(entry.key, isFirstCategory))

                // Addon items for the category
                addAll(buildAddonUiModel(entry.value))

                // If the "Your extras" category is in the first position, add banners
                // below it to keep the order by categories.
                if (doesAddonsFromYourExtrasFound && isFirstCategory) {
                    addAll(buildWeeklyBanners(intent.weeklyBanners))
                }
            }
        }.let { uiModels ->
            // Apply white background for unselected addon in Your Extras category
            if (updatedFromViewMode &&
                intent.selectedAddon.isNotBlank() // Add addon flow from viewMode
            ) {
                applyWhiteBackgroundForUnSelectedAddonInYourExtras(uiModels, intent.selectedAddon)
            } else {
                uiModels
            }
        }

    private fun buildWeeklyBanners(weeklyBanners: List<AddonBannerInfo>): List<AddonUiModel> =
        if (weeklyBanners.isEmpty()) {
            listOf()
        } else {
            // All banners share one carousel model, so a non-empty list adds exactly one item.
            addonWeeklyBannerCarouselUiMapper.apply(weeklyBanners).let(::listOf)
        }

    private fun buildAddonDivider(
        index: Int,
        addonCategoryWithItemsMap: Map<String, List<AddonInfoModel>>
    ): List<AddonUiModel> =
        when (index) {
            0 ->
                // Don't add divider above first element
                listOf()
            // The white divider is chosen whenever "yourExtras" exists anywhere in the map, not
            // only when it is first.
            1 ->
                if (addonCategoryWithItemsMap.containsKey("yourExtras")) {
                    // Below "Your extras" the divider is replaced by a white one
                    listOf(AddonUiModel.AddonCategoryWhiteDivider)
                } else {
                    // No "Your extras" category
                    listOf(AddonUiModel.AddonCategoryDivider)
                }
            else ->
                listOf(AddonUiModel.AddonCategoryDivider)
        }

    private fun buildAddonCategoryUiModel(
        key: String,
        isFirstCategory: Boolean
    ) = (key to isFirstCategory).let(addonCategoryMapper::apply)

    private fun buildAddonUiModel(value: List<AddonInfoModel>) = value.map(addonRecipeMapper::apply)

    /*
    * This function creates a list of ranges that shows the starting and ending positions (indexes)
    * for each category in a list. Basically, to know where each category begins and ends in the list.
    * This is used for scroll syncing purposes.
    *
    * The difference between firstIncludedItemIndex and lastIncludedItemIndex for a
    * category represents the number of items that the category includes.
    * */
    private fun buildCategoryIndexRangeMap(
        keys: Set<String>,
        uiModels: List<AddonUiModel>,
        selectedAddon: String
    ): LinkedHashMap<String, IntRange> =
        getUpdatedModelsWithYourExtrasCategory(keys, uiModels, selectedAddon)
            .let { itemModels ->
                linkedMapOf<String, IntRange>().also { linkedMap ->
                    keys.forEach { category ->
                        /*
                         * Find the index of the first and last items for each category.
                         *
                         * - For the first item, we search from the start of the list for the category header.
                         * - For the last item, we search from the end of the list for the last
                         *   AddonRecipe item of that category.
                         */
                        val firstIncludedItemIndex =
                            itemModels.indexOfFirst { model ->
                                model is AddonUiModel.AddonCategory && model.key == category
                            }
                        // A category with no recipes gets -1 here, giving an empty range such as
                        // 5..-1.
                        val lastIncludedItemIndex =
                            itemModels.withIndex().findLast { model ->
                                (model.value as? AddonUiModel.AddonRecipe)?.groupType == category
                            }?.index ?: -1

                        // Ranges include the header, e.g. header at 3 and last recipe at 7 give
                        // 3..7, covering five items.
                        linkedMap[category] = firstIncludedItemIndex..lastIncludedItemIndex
                    }
                }
            }

    /**
     * Recipes are retagged only for this lookup, so the last selected or chosen recipe makes
     * "yourExtras" reach that far; the stored items keep their own groupType.
     */
    private fun getUpdatedModelsWithYourExtrasCategory(
        keys: Set<String>,
        uiModels: List<AddonUiModel>,
        selectedAddon: String
    ) = if (keys.firstOrNull() == "yourExtras") {
        uiModels.map { uiModel ->
            if (uiModel is AddonUiModel.AddonRecipe &&
                (uiModel.isSelected || uiModel.recipeId == selectedAddon)
            ) {
                // Retagging a recipe takes it out of its own category's range search, so that
                // category's range can end earlier.
                uiModel.copy(groupType = keys.first())
            } else {
                uiModel
            }
        }
    } else {
        uiModels
    }

    /*
    * Gives the addon chosen from view mode a white card background while it is not yet selected.
    * */
    private fun applyWhiteBackgroundForUnSelectedAddonInYourExtras(
        uiModels: List<AddonUiModel>,
        selectedAddon: String
    ) = uiModels.map { uiModel ->
        if (uiModel is AddonUiModel.AddonRecipe &&
            uiModel.recipeId == selectedAddon &&
            !uiModel.isSelected
        ) {
            // Only the unselected chosen addon is changed; once selected it keeps its mapped
            // background.
            uiModel.copy(cardBackgroundColor = R.color.white)
        } else {
            uiModel
        }
    }
}
