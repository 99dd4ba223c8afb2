/*
 * Closes the screen by calling the fragment's dismiss.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

class DismissLambda(private val fragment: ParentCategoryFragment) : () -> Unit {
    override fun invoke() = fragment.dismiss()
}
