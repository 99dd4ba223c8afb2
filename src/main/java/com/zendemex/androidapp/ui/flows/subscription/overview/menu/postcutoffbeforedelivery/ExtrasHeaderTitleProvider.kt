/*
 * Chooses the header text shown between two neighbouring recipe items. It compares each item's
 * add-on group type and whether the item is in the box, and returns an empty string when no header
 * applies.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.androidapp.platform.i18n.StringProvider

class ExtrasHeaderTitleProvider(
    private val stringProvider: StringProvider
) {

    fun getTitle(item1: RecipeItem, item2: RecipeItem): String {
        val item1GroupType = item1.addonMetadata?.groupType
        val item2GroupType = item2.addonMetadata?.groupType
        val showExtrasTitle = item1GroupType == null && item1.isInTheBox && item2GroupType != null &&
            item2.isInTheBox
        // Example: item1 in group a and item2 in group b, outside the box, yields the title key
        // for group b. Two items in the same group yield an empty string.
        val showGroupTitle = item2GroupType != null && !item2.isInTheBox && item1GroupType != item2GroupType

        return when {
            showExtrasTitle -> stringProvider.getString("menuAddOns.title.extras")
            // showGroupTitle is only true when item2's group type is non-null, so the assertion
            // here follows from that check.
            showGroupTitle -> getGroupTypeTitle(item2GroupType!!)
            else -> ""
        }
    }

    private fun getGroupTypeTitle(groupType: String): String {
        return stringProvider.getString("menuAddOns.title.groupType.$groupType")
    }
}
