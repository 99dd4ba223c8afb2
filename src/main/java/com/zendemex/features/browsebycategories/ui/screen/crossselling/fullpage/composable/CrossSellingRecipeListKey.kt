/*
 * Returns null for every position after indexing the list, so out-of-range positions throw.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

public class CrossSellingRecipeListKey(private val items: List<Any?>) : Function1<Int, Any?> {

    override fun invoke(position: Int): Any? {
        items[position]
        return null
    }
}
