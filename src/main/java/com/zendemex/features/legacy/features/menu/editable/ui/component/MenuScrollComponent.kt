/*
 * Decides after each menu load whether the list should jump to the top. It compares the previous
 * menu info handed over by the loader with the current state.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.domain.model.FullMyMenuInfo
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract.Scroll.Internal.MenuInfo
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate

class MenuScrollComponent : BaseEditableMenuAssociate(), MyMenuContract.Scroll.Internal {

    override fun onMenuInfo(previousMenuInfo: MenuInfo?) {
        val menuState = state

        // This is true when the preset or box specs differ from the previous info, and false when
        // there is no previous info.
        val isMenuNotUpdated = previousMenuInfo?.let {
            isMenuUpdated(menuState.getMenuInfoOrThrow(), it)
        } ?: false

        val isSwitchedToViewMenu = previousMenuInfo?.let {
            isMenuBackToViewMode(menuState.currentMenuMode, it)
        } ?: false

        // && binds before ||, so the list scrolls when something changed and the mode is now view,
        // or when the mode went from edit or addons editing back to view. Example: previous mode
        // edit, current mode view and the same preset scrolls through the second condition.
        if (isMenuNotUpdated && menuState.currentMenuMode.isViewMode || isSwitchedToViewMenu) {
            view?.scrollToTopOnViewMode()
        }
    }

    private fun isMenuUpdated(menuInfo: FullMyMenuInfo, old: MenuInfo): Boolean =
        menuInfo.subscriptionPreset != old.subscriptionPreset || menuInfo.deliveryDate.boxSpecs != old.boxSpecs

    private fun isMenuBackToViewMode(menuMode: EditableMenuMode, old: MenuInfo): Boolean =
        (old.menuMode.isEditMode() || old.menuMode.isEditAddons()) && menuMode.isViewMode
}
