/*
 * Either Disabled, or Enabled with a market category name that defaults to empty; isEnabled is
 * true only for Enabled.
 */
package com.zendemex.features.menuviewinterface.domain.models

sealed class MenuViewInterfaceVariationInfo {
    fun isEnabled() = this is Enabled
    object Disabled : MenuViewInterfaceVariationInfo()
    data class Enabled(val marketCategoryName: String = "") : MenuViewInterfaceVariationInfo()
}
