/*
 * Reads a recipe item's addon pairings; Addon items and courses whose addonsPairing is null give
 * null.
 */
package com.zendemex.domain.menu.recipeitem.model

import com.zendemex.domain.menu.model.ModularAddon

val RecipeItem.pairingList: List<ModularAddon>?
    get() = (this as? RecipeItem.Course)?.addonsPairing?.addons
