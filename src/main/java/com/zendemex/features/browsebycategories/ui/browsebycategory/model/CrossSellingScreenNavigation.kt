/*
 * A sealed set of three singleton objects, so a `when` over it can be exhaustive without an `else`
 * branch.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.model

sealed class CrossSellingScreenNavigation {
    data object CrossSellingFullPage : CrossSellingScreenNavigation()
    data object CrossSellingCurated : CrossSellingScreenNavigation()
    data object NoNavigation : CrossSellingScreenNavigation()
}
