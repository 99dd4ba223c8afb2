/*
 * Bundles one recipe menu entry with its selection state, quantity options, optional price catalog
 * and sold-out and preselection flags.
 */
package com.zendemex.food.editableweek.domain.model

import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo

/**
 * This is a plain class, not a data class, so instances compare by identity and have no copy().
 * priceCatalog and groupImageUrl may be null.
 */
class AddOnEditableMenuInfo(
    val defaultQuantity: Int,
    val recipe: RecipeMenu,
    val selection: EditableWeekRecipeSelectionInfo,
    val quantityOptions: List<QuantityOption>,
    val priceCatalog: AddOnPriceCatalog?,
    val isSoldOut: Boolean,
    val index: Int,
    val id: String,
    val groupType: String,
    val groupImageUrl: String?,
    val isPseudoCategory: Boolean,
    private val handle: String,
    private val maxUnits: Int,
    private val maxUnitsType: Int,
    val isPreselectable: Boolean,
    val preselectedQuantity: Int,
    val isSelected: Boolean,
)
