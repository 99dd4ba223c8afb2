/*
 * Groups the market carousel's item parameters, its category name and two feature flags into one
 * entry that an editable menu list can hold.
 */
package com.zendemex.features.menuviewinterface.domain.models

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemMapperParams

data class MenuViewInterfaceMarketCarouselInfo(
    val marketItems: List<MenuViewInterfaceMarketItemMapperParams>,
    val categoryName: String,
    val isSingleWeekEnabled: Boolean,
    val isSkippedStoreEnabled: Boolean
) : EditableMenuItem
