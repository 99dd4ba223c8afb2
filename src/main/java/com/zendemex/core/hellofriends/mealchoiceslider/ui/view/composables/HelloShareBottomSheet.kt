/*
 * Renders a full-width sheet on a neutral background with a cropped poster image, the centred
 * description and then a primary button, top to bottom. All content comes from
 * HelloShareSliderUiModel. The button only forwards its click to onShareNowClick, so whatever
 * sharing or tracking follows is up to the caller.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Holds no state of its own and reads only uiModel, so passing a new model redraws all three
 * children in column order.
 */
@Composable
fun HelloShareBottomSheet(
    uiModel: HelloShareSliderUiModel,
    modifier: Modifier = Modifier,
    onShareNowClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil's painter loads the poster asynchronously and is remembered across recompositions;
        // the image is fixed at 128dp high and cropped to fill the full width.
        Image(
            painter = rememberAsyncImagePainter(uiModel.poster),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(128.dp),
            contentScale = ContentScale.Crop
        )
        // Horizontal padding keeps the centred text off the sheet edges.
        Text(
            text = uiModel.description,
            modifier = Modifier.padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.extraSmall
            ),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        // Bottom padding leaves space below the button at the foot of the sheet; the caller's
        // modifier applies only to the outer column.
        ZestPrimaryButton(
            text = uiModel.buttonText,
            onClick = onShareNowClick,
            modifier = Modifier.padding(bottom = ZestSpacing.small_2)
        )
    }
}
