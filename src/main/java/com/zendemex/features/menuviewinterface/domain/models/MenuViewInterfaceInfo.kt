/*
 * Carries the market category name for the menu view; it is optional.
 */
package com.zendemex.features.menuviewinterface.domain.models

data class MenuViewInterfaceInfo(
    val marketCategoryName: String = ""
)
