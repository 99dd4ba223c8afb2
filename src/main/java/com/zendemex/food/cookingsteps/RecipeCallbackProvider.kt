/*
 * Lets its implementer hand out a RecipeCallback through one property.
 */
package com.zendemex.food.cookingsteps

interface RecipeCallbackProvider {
    val callback: RecipeCallback
}
