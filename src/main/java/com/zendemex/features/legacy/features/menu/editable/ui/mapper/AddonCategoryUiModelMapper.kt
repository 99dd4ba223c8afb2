/*
 * Turns one add-on category's domain info into its list-row model, combining a localised
 * item-count label, a title looked up by group type, and an image URL wrapped by the URL factory.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryInfo
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory

class AddonCategoryUiModelMapper(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper,
    private val urlPresentationFactory: UrlPresentationFactory
) {
    fun toUiModel(addOnCategoryInfo: AddOnCategoryInfo): AddOnCategoryUiModel {
        val itemCount = addOnCategoryInfo.itemCount
        // itemCount is used both to pick the plural form and as a format argument, and any
        // [ITEMS_COUNT] placeholder is then replaced as well; for example, itemCount 3 with the
        // text "[ITEMS_COUNT] items" becomes "3 items".
        val itemsResource = stringProvider.getQuantityString("megaAddOns.items", itemCount, itemCount)
        val itemsString = itemsResource.replace("[ITEMS_COUNT]", "$itemCount")

        return AddOnCategoryUiModel(
            groupType = addOnCategoryInfo.groupType,
            title = addonCategoryDataHelper.getTitle(addOnCategoryInfo.groupType),
            totalItems = itemsString,
            imageUrl = urlPresentationFactory.fromValue(addOnCategoryInfo.imageUrl)
        )
    }

    companion object
}
