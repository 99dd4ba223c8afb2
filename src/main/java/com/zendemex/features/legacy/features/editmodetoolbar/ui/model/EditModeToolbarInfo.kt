package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

/**
 * Information for the edit mode toolbar.
 */
data class EditModeToolbarInfo(
    val currentMenuWeekInfo: EditModeToolbarCurrentMenuWeekInfo,
    val isEditAddons: Boolean,
    val isSaving: Boolean,
    val isEnabled: Boolean,
)
