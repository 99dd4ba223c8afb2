/*
 * Turns a flat list of add-on entries into one category summary per group type, with a count and
 * an image URL. Groups come from `groupType`, and each group's image comes from its first entry,
 * falling back to the category type's URL template. Groups appear in the order their first entry
 * appears in the input.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.mapper

import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryInfo
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.AddonCategoryType
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo

class AddOnCategoryInfoMapper {

    fun apply(
        addonInfoList: List<AddOnEditableMenuInfo>,
        addonCategoryType: AddonCategoryType
    ): List<AddOnCategoryInfo> {
        // `groupBy` never makes an empty group, so `firstOrNull()` always finds an entry here. The
        // fallback is used only when that first entry's `groupImageUrl` is null; images on later
        // entries in the group are never looked at.
        return addonInfoList.groupBy { it.groupType }
            .map { (groupType, addonForTypeList) ->
                val addonCount = addonForTypeList.size

                // Prefer the group's own image; otherwise build one from the category image template.
                val categoryImageUrl = addonForTypeList.firstOrNull()?.groupImageUrl ?: formatCategoryImageUrl(
                    groupType,
                    addonCategoryType.categoryImageUrl
                )
                AddOnCategoryInfo(
                    groupType = groupType,
                    itemCount = addonCount,
                    imageUrl = categoryImageUrl
                )
            }
    }

    private fun formatCategoryImageUrl(
        groupType: String,
        categoryImageUrl: String
    ): String {
        // The template must contain the placeholder, and every occurrence is replaced. For
        // example, "img/[CATEGORY_KEY].png" with groupType "dessert" gives "img/dessert.png". A
        // template without the placeholder yields an empty URL.
        return if (categoryImageUrl.contains("[CATEGORY_KEY]")) {
            categoryImageUrl.replace(
                oldValue = "[CATEGORY_KEY]",
                newValue = groupType
            )
        } else {
            ""
        }
    }

    companion object
}
