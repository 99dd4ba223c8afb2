/*
 * Groups editable addon entries by group type and makes one category card per group, with a count
 * label, a title from the category helper and an image URL chosen by the experiment flag. It also
 * supplies the header texts for the addon section.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.i18n.StringProvider

class AddonCategoryMapper(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {

    /**
     * Cards follow groupBy order, which is the order in which each group type first appears in the
     * input, and an empty input gives an empty list.
     */
    fun toList(addonInfoList: List<AddOnEditableMenuInfo>, isAddOnExperimentEnabled: Boolean): List<AddOnCategoryUiModel> {
        return getAddonsGroupTypeAndQuantity(addonInfoList)
            .map { addonsGroupTypeAndQuantity ->
                createCategory(addonsGroupTypeAndQuantity.key, addonsGroupTypeAndQuantity.value, isAddOnExperimentEnabled)
            }
    }

    fun getHeaderTitle(): String = stringProvider.getString("megaAddOns.header.title")

    fun getHeaderSubtitle(): String = stringProvider.getString("megaAddOns.header.subtitle")

    private fun createCategory(categoryKey: String, categoryCount: Int, isAddOnExperimentEnabled: Boolean) =
        AddOnCategoryUiModel(
            categoryKey = categoryKey,
            categoryTitle = addonCategoryDataHelper.getTitle(categoryKey),
            categoryCountText = stringProvider.getQuantityString(
                "megaAddOns.items",
                categoryCount,
                categoryCount
            ).replace("[ITEMS_COUNT]", categoryCount.toString()),
            categoryImageUrl = getCategoryImageUrl(categoryKey, isAddOnExperimentEnabled),
            categoryStyle = if (isAddOnExperimentEnabled) AddOnCategoryUiModel.AddonCategoryStyle.EXPERIMENT
            else AddOnCategoryUiModel.AddonCategoryStyle.DEFAULT
        )

    /**
     * The flag chooses which configuration feature supplies the URL template, and [CATEGORY_KEY]
     * is replaced with the key. A missing feature or template yields an empty string.
     */
    private fun getCategoryImageUrl(categoryKey: String, isAddOnsCarouselExperimentEnabled: Boolean) = if (isAddOnsCarouselExperimentEnabled) {
        configurationRepository.configuration.features.addOnsCarouselToggle?.categoryImageUrl
    } else {
        configurationRepository.configuration.features.megaAddons?.categoryImageUrl
    }?.replace("[CATEGORY_KEY]", categoryKey).orEmpty()

    /**
     * Maps each group type to its entry count, so two entries of one type and one of another give
     * counts of 2 and 1.
     */
    private fun getAddonsGroupTypeAndQuantity(addonInfoList: List<AddOnEditableMenuInfo>) = addonInfoList
        .groupBy { it.groupType }
        .mapValues { it.value.size }
}
