/*
 * Chooses the header text to show between two neighbouring recipe items, using each item's add-on
 * group type and in-the-box flag.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.localisation.StringProvider

class ExtrasHeaderTitleProvider(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {

    /**
     * item1 is the current item and item2 the previous one. Example: if item2 is an Addon in group
     * "A" that is not in the box, and item1 is a plain recipe, the result is the title for "A". If
     * both are in the box, the previous item is an addon with a group, and the current item has
     * none, the result is the extras title. Every other case gives "".
     */
    fun getTitle(item1: RecipeItem, item2: RecipeItem): String {
        val currentGroupType = item1.getGroupType()
        val previousGroupType = item2.getGroupType()

        return if (
            currentGroupType == null &&
            item1.isInTheBox &&
            previousGroupType != null &&
            item2.isInTheBox
        ) {
            stringProvider.getString("menuAddOns.title.extras")
        } else if (
            previousGroupType != null &&
            !item2.isInTheBox &&
            currentGroupType != previousGroupType
        ) {
            previousGroupType.getGroupTypeTitle()
        } else {
            ""
        }
    }

    private fun String.getGroupTypeTitle(): String = addonCategoryDataHelper.getTitle(this)

    /**
     * Non-Addon items give null; for an Addon the group type is read from its metadata.
     */
    private fun RecipeItem.getGroupType(): String? =
        ((this as? RecipeItem.Addon)?.addonMetadata)?.groupType

    companion object

}
