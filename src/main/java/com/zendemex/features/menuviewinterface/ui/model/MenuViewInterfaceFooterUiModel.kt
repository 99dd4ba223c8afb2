/*
 * Footer state for the menu view: Info carries an icon resource ID and text, while Empty carries
 * nothing.
 */
package com.zendemex.features.menuviewinterface.ui.model

import androidx.annotation.DrawableRes

sealed class MenuViewInterfaceFooterUiModel {
    data class Info(@DrawableRes val iconId: Int, val text: String) : MenuViewInterfaceFooterUiModel()
    data object Empty : MenuViewInterfaceFooterUiModel()
}
