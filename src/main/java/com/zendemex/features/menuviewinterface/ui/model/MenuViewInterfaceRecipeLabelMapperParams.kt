/*
 * Groups a nullable recipe label and nullable add-on price catalog with sold-out and selected
 * flags.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.RecipeMenu

data class MenuViewInterfaceRecipeLabelMapperParams(
    val recipeLabel: RecipeMenu.Label?,
    val priceCatalog: AddOnPriceCatalog?,
    val isSoldOut: Boolean,
    val isSelected: Boolean
)
