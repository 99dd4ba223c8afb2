/*
 * UI state for the market item list: Empty is a single shared object with no data, while Default
 * carries the items to show.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketItemInfo

sealed class MenuViewInterfaceMarketItemsUiModel : UiModel {
    object Empty : MenuViewInterfaceMarketItemsUiModel()

    data class Default(
        val marketItems: List<MenuViewInterfaceMarketItemInfo>
    ) : MenuViewInterfaceMarketItemsUiModel()
}
