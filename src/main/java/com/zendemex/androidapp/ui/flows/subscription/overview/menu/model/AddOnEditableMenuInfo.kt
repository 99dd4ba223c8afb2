/*
 * Holds the editable state of one add-on on a menu: its recipe, quantity options with the default
 * and chosen amounts, sold-out status, unit limits and price.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.model

import com.zendemex.domain.menu.repository.model.QuantityOption
import com.zendemex.domain.menu.repository.model.RecipeMenu

/**
 * handle, isPreselectable and preselectedQuantity can be read only inside this class, but as
 * constructor properties they still count in equals, hashCode and toString.
 */
data class AddOnEditableMenuInfo(
    val defaultQuantity: Int,
    val recipe: RecipeMenu,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOption>,
    val isSoldOut: Boolean,
    val index: Int,
    val id: String,
    val groupType: String,
    val isPseudoCategory: Boolean,
    private val handle: String,
    val maxUnits: Int,
    val maxUnitsType: Int,
    val originalPrice: Int,
    private val isPreselectable: Boolean,
    private val preselectedQuantity: Int
)
