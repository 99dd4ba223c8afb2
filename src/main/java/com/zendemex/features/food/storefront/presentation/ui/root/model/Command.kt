/*
 * Sealed set of commands; its sole case requests one week's initial data.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.model

import com.zendemex.food.menu.api.WeekId

sealed class Command {
    data class LoadInitialData(val weekId: WeekId) : Command()
}
