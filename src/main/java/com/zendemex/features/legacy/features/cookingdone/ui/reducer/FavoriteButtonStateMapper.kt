/*
 * Maps the favourite flag to a button state, disabling the button once the recipe is already a
 * favourite.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.reducer

import com.zendemex.design.component.button.ZestButtonState

class FavoriteButtonStateMapper {
    fun apply(isFavorite: Boolean): ZestButtonState {
        return if (isFavorite) {
            ZestButtonState.Disabled
        } else {
            ZestButtonState.Enabled
        }
    }
}
