/*
 * Builds header rows for add-on categories from a key and a first-category marker. The
 * selected-extras key gets its own localized title and a lighter background, while every other key
 * takes its text from the category data helper.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers

import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.localisation.StringProvider

private const val SELECTED_ADDONS_KEY = "your-extras"

class AddonCategoryMapper(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {

    fun apply(item: Pair<String, Boolean>): AddonUiModel.AddonCategory {
        val (key, isFirstCategory) = item

        // Example: ("your-extras", true) yields a row with the localized selected-add-ons title,
        // an empty subtitle and neutral_100. Any other key goes to the helper for title and
        // subtitle and gets neutral_200.
        return if (key == SELECTED_ADDONS_KEY) {
            createYourExtrasAddonCategory(isFirstCategory)
        } else {
            createAddonCategoryFromInputParam(key, isFirstCategory)
        }
    }

    private fun createAddonCategoryFromInputParam(key: String, isFirstCategory: Boolean): AddonUiModel.AddonCategory {
        return AddonUiModel.AddonCategory(
            key = key,
            title = addonCategoryDataHelper.getTitle(key),
            subtitle = addonCategoryDataHelper.getSubtitle(key),
            isFirstCategory = isFirstCategory,
            backgroundColor = R.color.neutral_200
        )
    }

    private fun createYourExtrasAddonCategory(isFirstCategory: Boolean): AddonUiModel.AddonCategory {
        return AddonUiModel.AddonCategory(
            key = SELECTED_ADDONS_KEY,
            title = stringProvider.getString("menuAddOns.anchors.selectedAddOns"),
            subtitle = "",
            isFirstCategory = isFirstCategory,
            backgroundColor = R.color.neutral_100
        )
    }
}
