/*
 * Flattens the mapper parameters into an EditModeToolbarInfo, the input type of
 * DefaultEditModeToolbarUiModelMapper. The menu mode decides whether addons are being edited, and
 * the saving-call state becomes a boolean flag. Week ID, delivery date and current selections are
 * copied into the current week info.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarCurrentMenuWeekInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ToolbarSavingCallState

class DefaultEditModeToolbarInfoMapper : EditModeToolbarInfoMapper {
    override fun apply(input: EditModeToolbarInfoMapper.Params): EditModeToolbarInfo {
        // isSaving is true only when savingCall equals Saving, and every other state maps to
        // false. maxCourseSize comes from the week data rather than the selection data.
        return EditModeToolbarInfo(
            isEditAddons = input.menuMode.isEditAddons(),
            isSaving = input.savingCall == ToolbarSavingCallState.Saving,
            isEnabled = input.isEnabled,
            currentMenuWeekInfo = EditModeToolbarCurrentMenuWeekInfo(
                weekID = input.weekID,
                deliveryDate = input.deliveryDate,
                currentSelectedCourses = input.mealSelectionData.currentSelectedMeals,
                currentSelectedAddons = input.mealSelectionData.currentSelectedAddons,
                currentSelectedModularAddon = input.mealSelectionData.currentSelectedModularAddon,
                maxCourseSize = input.weekData.currentMenuWeekInfo.maxCourseSize
            ),
        )
    }
}
