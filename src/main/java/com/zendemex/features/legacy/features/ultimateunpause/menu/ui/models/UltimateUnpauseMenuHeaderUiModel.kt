/*
 * Models a menu header list item shown as a button or a link; its list id is the title, so equal
 * titles give equal ids.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models

import com.zendemex.base.presentation.model.ListItemUiModel

sealed class UltimateUnpauseMenuHeaderUiModel(val title: String) : ListItemUiModel {

    override val id: String
        get() = title

    class Button(title: String) : UltimateUnpauseMenuHeaderUiModel(title)

    class Link(title: String) : UltimateUnpauseMenuHeaderUiModel(title)
}
