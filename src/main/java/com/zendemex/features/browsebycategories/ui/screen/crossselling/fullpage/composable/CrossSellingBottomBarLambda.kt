/*
 * Wraps the shared cross-selling bottom bar in a class that holds the UI model and two click
 * callbacks, so that invoke() draws the bar with the model's button as its call to action and
 * passes skip and confirm clicks straight through.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.runtime.Composable
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.features.browsebycategories.ui.shared.crossselling.composable.CrossSellingBottomBar

private class CrossSellingBottomBarLambda(
    private val crossSellingUiModel: CrossSellingUiModel,
    private val onSkipButtonClicked: () -> Unit,
    private val onConfirmButtonClicked: () -> Unit,
) {

    @Composable
    fun invoke() {
        CrossSellingBottomBar(
            cta = crossSellingUiModel.button,
            onSkipButtonClicked = onSkipButtonClicked,
            onConfirmButtonClicked = onConfirmButtonClicked
        )
    }
}
