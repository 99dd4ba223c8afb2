/*
 * Draws the drawer's customization section as a top-aligned column: a small gap, an inset divider,
 * then the recipe customization carousel. Tile clicks and swipes go straight to the caller's
 * lambdas.
 */
package com.zendemex.feature.food.customizationdrawer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerUiModel
import com.zendemex.food.recipecustomization.ui.view.carousel.RecipeCustomizationCarousel

@Composable
fun Customization(
    uiModel: CustomizationDrawerUiModel.Customization,
    onTileClicked: (String) -> Unit,
    onSwipe: () -> Unit
) {
    // Draws nothing when the section equals its EMPTY placeholder. Data-class equality compares
    // contents, so a section whose carousel model equals RecipeCustomizationCarouselUiModel.EMPTY
    // is skipped, along with its spacer and divider.
    if (uiModel == CustomizationDrawerUiModel.Customization.EMPTY) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The gap comes before the divider, separating it from the content above.
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        Divider(
            modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
            color = ZestColor.Functional.neutral400
        )
        // The String from onTileClicked is passed through unread.
        RecipeCustomizationCarousel(
            model = uiModel.customizationUiModel,
            onTileClicked = onTileClicked,
            onSwipe = onSwipe
        )
    }
}
