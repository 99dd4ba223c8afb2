/*
 * Describes how the mega add-ons screen was opened, and resolves its selected category and add-ons
 * against the editable menu item list. Each subclass overrides only the properties it carries, and
 * the rest keep the base defaults, such as position -1 and no group type.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model.params

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.ui.model.extension.getGroupTypeFromPosition
import com.zendemex.features.legacy.features.menu.editable.ui.model.extension.getRecipeIdFromPosition

/**
 * isEditMode is not open, so only the constructor argument sets it, as WithEditMode does.
 */
sealed class MegaAddonsParams private constructor(
    open val positionSelected: Int = -1,
    open val isAddonUpdateFromViewMode: Boolean = false,
    open val groupType: String? = null,
    open val addonId: String? = null,
    open val launchedFromEditableOrderSummary: Boolean = false,
    val isEditMode: Boolean = false,
    open val selectedAddonsId: List<String> = listOf()
) {

    object Default : MegaAddonsParams()

    data class WithPosition(
        override val positionSelected: Int,
        override val isAddonUpdateFromViewMode: Boolean = false,
        override val launchedFromEditableOrderSummary: Boolean = false
    ) : MegaAddonsParams()

    sealed class Deeplink : MegaAddonsParams() {
        data class WithGroupType(override val groupType: String?) : Deeplink()
        data class WithAddonId(override val addonId: String) : Deeplink()
    }

    data class WithAddonId protected constructor(override val addonId: String) : MegaAddonsParams()

    data class WithEditMode(
        override val launchedFromEditableOrderSummary: Boolean = false,
        override val selectedAddonsId: List<String> = listOf()
    ) : MegaAddonsParams(isEditMode = true)

    fun getAddonIdFromDeeplink(): String? = (this as? Deeplink)?.addonId

    /**
     * An explicit groupType wins. Otherwise the category item at positionSelected is used, so
     * Default, with position -1, gives an empty string.
     */
    fun getSelectedAddonCategory(editableMenuItemList: List<EditableMenuItem>): String =
        groupType ?: editableMenuItemList.getGroupTypeFromPosition(positionSelected)

    fun getSelectedAddons(editableMenuItemList: List<EditableMenuItem>): List<String> = when {
        this is WithAddonId -> listOf(addonId)
        // A single-element list, holding an empty string when the selected position is not a
        // recipe.
        isAddonUpdateFromViewMode ->
            listOf(editableMenuItemList.getRecipeIdFromPosition(positionSelected))
        else -> selectedAddonsId
    }
}
