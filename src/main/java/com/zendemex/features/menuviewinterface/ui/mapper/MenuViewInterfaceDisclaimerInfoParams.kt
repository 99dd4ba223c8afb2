/*
 * Inputs that the disclaimer mapper turns into dialog content.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.food.menu.api.WeekId

data class MenuViewInterfaceDisclaimerInfoParams(
    val preference: String,
    val quantity: Int,
    val weekId: WeekId
)
