/*
 * Maps each SelectionError to the localized tooltip text shown when a menu selection is rejected,
 * looking the strings up through StringProvider by the fixed keys below.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip

import com.zendemex.androidapp.model.SelectionError
import com.zendemex.i18n.StringProvider

class TooltipTextHelper(
    private val stringProvider: StringProvider
) {

    /**
     * AddonGroupTypeLimit passes its groupType and AddonLimit passes its quantity as format
     * arguments. Any SelectionError not matched by an earlier branch gets the remove-to-add text,
     * so a new subclass falls into that branch unless a case is added.
     */
    fun getTextForError(error: SelectionError): String = when (error) {
        is SelectionError.AddonBoxLimit -> stringProvider.getString(ADDON_MAX_AMOUNT_CHOSEN_KEY)
        is SelectionError.AddonGroupTypeLimit -> stringProvider.getString(
            ADDON_MAX_CATEGORY_CHOSEN_KEY,
            error.groupType
        )
        is SelectionError.AddonLimit -> stringProvider.getString(ADDON_MAX_PRODUCT_CHOSEN_KEY, error.quantity)
        is SelectionError.CourseLimit -> stringProvider.getString(COURSE_LIMIT_REACHED_KEY)
        is SelectionError.CourseBoxLimit -> stringProvider.getString(COURSE_BOX_LIMIT_KEY)
        is SelectionError.SoldOut -> stringProvider.getString(SOLD_OUT_KEY)
        else -> stringProvider.getString(REMOVE_TO_ADD_KEY)
    }

    companion object {
        private const val ADDON_MAX_AMOUNT_CHOSEN_KEY = "myMenu.addon.tooltip.maxAmountChosen"
        private const val ADDON_MAX_CATEGORY_CHOSEN_KEY = "myMenu.addon.tooltip.maxCategoryChosen"
        private const val ADDON_MAX_PRODUCT_CHOSEN_KEY = "myMenu.addon.tooltip.maxProductChosen"
        private const val COURSE_LIMIT_REACHED_KEY = "multipleUp.tooltip.selection-limit-reached"
        private const val COURSE_BOX_LIMIT_KEY = "multipleUp.addButton.tooltip"
        private const val SOLD_OUT_KEY = "myMenu.soldOut.tooltip"
        private const val REMOVE_TO_ADD_KEY = "myMenu.removeToAdd.tooltip"
    }
}
