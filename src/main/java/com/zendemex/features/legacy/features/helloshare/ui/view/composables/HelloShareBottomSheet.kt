/*
 * Renders the share bottom sheet from the view model's RxJava state stream. The outer composable
 * subscribes to states, using the empty state until the first emission, and passes the current UI
 * model to a stateless content composable. The content stacks a cropped full-width poster, a
 * centred description and a primary button in a column. Button clicks go straight to the caller's
 * callback.
 */
package com.zendemex.features.legacy.features.helloshare.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.R
import com.zendemex.design.component.button.AppearanceConfiguration
import com.zendemex.design.component.button.TextConfiguration
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestButtonUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.helloshare.ui.HelloShareSliderState
import com.zendemex.features.legacy.features.helloshare.ui.HelloShareSliderUiModel
import com.zendemex.features.legacy.features.helloshare.ui.viewmodel.HelloShareSliderViewModel

@Composable
fun HelloShareBottomSheet(viewModel: HelloShareSliderViewModel, onShareNowClick: () -> Unit) {
    // subscribeAsState subscribes while this composable is in composition and disposes the
    // subscription when it leaves. Each new state triggers a recomposition with the new UI model.
    val state by viewModel.states.subscribeAsState(HelloShareSliderState.EMPTY)
    HelloShareBottomSheetContent(
        model = state.uiModel,
        onShareNowClick = onShareNowClick,
    )
}

@Composable
private fun HelloShareBottomSheetContent(modifier: Modifier = Modifier, model: HelloShareSliderUiModel, onShareNowClick: () -> Unit) {
    val horizontalPadding = ZestSpacing.small_2
    val verticalPadding = ZestSpacing.extraSmall
    // With ContentScale.Crop below, the poster is scaled to fill the full width at this fixed
    // height, and anything outside that area is clipped.
    val imageHeight = 128.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.neutral_100)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = model.poster),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight),
            contentDescription = "",
        )
        Text(
            style = ZestTextStyle.bodyMediumRegular,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            text = model.description,
            textAlign = TextAlign.Center,
        )
        // The button is always in the Enabled state and shows model.buttonText. Its bottom padding
        // reuses the small_2 spacing that the description uses for horizontal padding.
        ZestButton(
            modifier = Modifier.padding(bottom = horizontalPadding),
            uiModel = ZestButtonUiModel(
                textConfiguration = TextConfiguration(
                    text = model.buttonText,
                ),
                appearanceConfiguration = AppearanceConfiguration.primaryLarge,
                state = ZestButtonState.Enabled,
            ),
            onClick = onShareNowClick,
        )
    }
}
