/*
 * Renders the drawer's recipe pairing section: a small top gap and an inset divider set it apart
 * from the content above, then RecipePairing draws the pairing model. The composable holds no
 * state of its own; tile clicks, checkbox changes and swipes go straight through to the caller's
 * callbacks.
 */
package com.zendemex.feature.food.customizationdrawer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.food.recipepairing.api.ui.view.pairing.RecipePairing

@Composable
internal fun Pairing(
    uiModel: CustomizationDrawerUiModel.Pairing,
    onTileClicked: (String) -> Unit,
    onCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
    onPairingSwiped: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Spacer comes before the Divider, so the gap sits above the line and keeps it clear
        // of the content before it.
        Spacer(Modifier.height(ZestSpacing.small_2))
        Divider(
            modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
            color = ZestColor.Functional.neutral400
        )
        // onTileClicked is passed on as onCardClicked, so the caller gets whatever String the card
        // click reports.
        RecipePairing(
            uiModel = uiModel.pairingUiModel,
            onCardClicked = onTileClicked,
            onCheckBoxClicked = onCheckBoxClicked,
            onSwiped = onPairingSwiped
        )
    }
}
