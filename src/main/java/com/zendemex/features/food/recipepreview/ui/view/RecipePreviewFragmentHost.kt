/*
 * Callbacks a host uses for dismissal and back-key cancellability.
 */
package com.zendemex.features.food.recipepreview.ui.view

interface RecipePreviewFragmentHost {

    var onDismiss: (() -> Unit)?

    var isCancellable: (() -> Boolean)?
}
