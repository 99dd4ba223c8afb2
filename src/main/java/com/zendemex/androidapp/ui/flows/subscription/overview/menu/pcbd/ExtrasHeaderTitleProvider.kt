package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.i18n.StringProvider

import javax.inject.Inject

class ExtrasHeaderTitleProvider @Inject constructor(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {
    // Extras title when item1 is in the box without a group and item2 is in the box with one;
    // group title when item2 is outside the box with a group different from item1's
    fun getTitle(item1: RecipeItem, item2: RecipeItem): String {
        val currentGroup = item1.addonMetadata?.groupType
        val prevGroup = item2.addonMetadata?.groupType
        val currentInTheBoxWithNoGroup = currentGroup == null && item1.isInTheBox
        val prevIsInBoxWithGroup = prevGroup != null && item2.isInTheBox
        // Despite its name, this flag looks only at item2, meaning item2 is out of the box and has
        // a group.
        val currentIsOutOfBoxWitGroup = prevGroup != null && !item2.isInTheBox
        return when {
            currentInTheBoxWithNoGroup && prevIsInBoxWithGroup -> {
                stringProvider.getString("menuAddOns.title.extras")
            }
            // The group title appears only when the group changes from item1's, so consecutive
            // out-of-box items in the same group share one header. prevGroup is non-null here
            // because the flag above requires it.
            currentIsOutOfBoxWitGroup && prevGroup != currentGroup -> {
                getGroupTypeTitle(prevGroup!!)
            }
            else -> {
                ""
            }
        }
    }

    private fun getGroupTypeTitle(groupType: String): String {
        return addonCategoryDataHelper.getTitle(groupType)
    }

    companion object
}
