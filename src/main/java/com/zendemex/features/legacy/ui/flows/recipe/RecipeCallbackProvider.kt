/*
 * Lets a component reach its recipe host; a null result means none is available.
 */
package com.zendemex.features.legacy.ui.flows.recipe

interface RecipeCallbackProvider {
    fun getCallback(): RecipeCallback?
}
