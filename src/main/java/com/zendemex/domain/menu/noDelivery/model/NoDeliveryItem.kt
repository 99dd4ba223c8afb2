/*
 * Wraps one RecipeItem; equality and hashing follow that item.
 */
package com.zendemex.domain.menu.noDelivery.model

import com.zendemex.domain.menu.model.RecipeItem

data class NoDeliveryItem(val recipeItem: RecipeItem)
