/*
 * Wraps one RecipeItem as an entry in a no-delivery list.
 */
package com.zendemex.androidapp.domain.subscription.menu.noDelivery.model

import com.zendemex.androidapp.domain.subscription.model.RecipeItem

data class NoDeliveryItem(val recipeItem: RecipeItem)
