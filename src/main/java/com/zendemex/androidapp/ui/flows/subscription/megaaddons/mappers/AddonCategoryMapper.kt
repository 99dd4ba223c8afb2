/*
 * Builds the header model for one add-on category from a category key and an open flag. The key
 * "yourExtras" gets a localized title, an empty description and background value 2131099975. Any
 * other key takes its title and subtitle from AddonCategoryDataHelper and gets 2131099979.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.i18n.StringProvider

class AddonCategoryMapper(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {

    /**
     * The pair's first element is the category key and the second is passed through as isOpen.
     */
    fun apply(item: Pair<String, Boolean>): AddonUiModel.AddonCategory = when (val inputParam = item.first) {
        "yourExtras" -> createYourExtrasAddonCategory(item.second)
        else -> createAddonCategoryFromInputParam(inputParam, item.second)
    }

    private fun createAddonCategoryFromInputParam(inputParameter: String, isOpen: Boolean) = AddonUiModel.AddonCategory(
        mealCategory = inputParameter,
        name = addonCategoryDataHelper.getTitle(inputParameter),
        description = addonCategoryDataHelper.getSubtitle(inputParameter),
        isOpen = isOpen,
        backgroundColor = 2131099979
    )

    private fun createYourExtrasAddonCategory(isOpen: Boolean) = AddonUiModel.AddonCategory(
        mealCategory = "yourExtras",
        name = stringProvider.getString("menuAddOns.anchors.selectedAddOns"),
        description = "",
        isOpen = isOpen,
        backgroundColor = 2131099975
    )
}
