/*
 * Describes the floating menu button's state: either a titled button that is enabled or disabled,
 * or a progress state with no title.
 */
package com.zendemex.menu.floatingcta.ui.model

sealed class MenuFloatingCTAButtonUiModel {

    data class Default(val isEnabled: Boolean, val title: String) : MenuFloatingCTAButtonUiModel()

    data object Progress : MenuFloatingCTAButtonUiModel()

    companion object {
        val EMPTY = Default(isEnabled = false, title = "")
    }
}
