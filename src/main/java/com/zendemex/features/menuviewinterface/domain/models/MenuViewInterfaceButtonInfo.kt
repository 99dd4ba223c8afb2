/*
 * Either a change-meals button tied to a week id, or no button.
 */
package com.zendemex.features.menuviewinterface.domain.models

sealed class MenuViewInterfaceButtonInfo {

    data class ChangeMeals(val weekId: String) : MenuViewInterfaceButtonInfo()

    object None : MenuViewInterfaceButtonInfo()
}
