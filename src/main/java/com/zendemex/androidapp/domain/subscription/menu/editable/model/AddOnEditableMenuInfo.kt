/*
 * Immutable value describing one add-on recipe as it can be edited in a menu; id has no public
 * getter but still takes part in the generated equals, hashCode and toString.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable.model

import com.zendemex.androidapp.data.menu.datasource.model.QuantityOption
import com.zendemex.androidapp.domain.menu.bff.model.RecipeMenu

data class AddOnEditableMenuInfo(
    val defaultQuantity: Int,
    val recipe: RecipeMenu,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOption>,
    val isChosen: Boolean,
    val isSoldOut: Boolean,
    val index: Int,
    private val id: String,
    val groupType: String,
    val handle: String,
    val maxUnits: Int,
    val maxUnitsType: Int
)
