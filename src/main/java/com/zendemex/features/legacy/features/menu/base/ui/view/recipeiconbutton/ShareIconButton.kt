/*
 * Share variant of the recipe icon button. It uses the white share icon and the default empty
 * content description.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.recipeiconbutton

import androidx.compose.runtime.Composable
import com.zendemex.features.legacy.R

@Composable
internal fun ShareIconButton(isVisible: Boolean, onShareClickListener: () -> Unit) {
    RecipeIconButton(
        isVisible = isVisible,
        iconId = R.drawable.ic_share_white,
        onRecipeIconButtonClick = onShareClickListener,
    )
}
