/*
 * Defines the fixed set of states the floating menu button can show, where some states carry data
 * such as meals still needed or whether it is enabled.
 */
package com.zendemex.menu.floatingcta.domain.model

sealed class MenuFloatingCTAButtonType {

    data object ConfirmOrder : MenuFloatingCTAButtonType()

    data object BrowseConfirmOrder : MenuFloatingCTAButtonType()

    data object Hidden : MenuFloatingCTAButtonType()

    data class NextStepDisabled(val isMealSelection: Boolean) : MenuFloatingCTAButtonType()

    data class SelectNumberOfMeals(val numberOfRemainingMeals: Int) : MenuFloatingCTAButtonType()

    data class ContinueToMarket(val isEnabled: Boolean) : MenuFloatingCTAButtonType()
}
