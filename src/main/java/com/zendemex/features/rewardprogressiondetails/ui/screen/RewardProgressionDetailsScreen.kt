/*
 * Draws the reward progression details screen as one full-size column with horizontally centered
 * content. The column holds a header with the title and subtitle, then two step blocks, each with
 * an image loaded from a remote source, a title and a description, then a wide primary button. A
 * weighted spacer between the last step and the button takes up the spare height. The caller
 * supplies the model and the click handler, which is passed unchanged to the button.
 */
package com.zendemex.features.rewardprogressiondetails.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsStepUiModel
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun RewardProgressionDetailsScreen(screenModel: RewardProgressionDetailsUiModel, onClick: () -> Unit) {
    // The column fills the screen, so its height is bounded and the weighted Spacer below has
    // leftover space to take.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is converted from the model's wrapper type into the AnnotatedString that
        // HeaderSection expects.
        HeaderSection(screenModel.title.toAnnotatedString(), screenModel.subTitle)
        // Both steps share one layout, and the order of these two calls sets their order on
        // screen.
        StepSection(screenModel.stepOne)
        StepSection(screenModel.stepTwo)
        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButtonSection(screenModel.ctaText, onClick)
    }
}

@Composable
private fun HeaderSection(title: AnnotatedString, subTitle: String) {
    // The chained paddings add up, giving top spacing above the title plus side margins on both
    // edges.
    Text(
        modifier = Modifier
            .padding(top = ZestSpacing.medium_3)
            .padding(horizontal = ZestSpacing.medium_1),
        text = title,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.headlineMedium
    )
    Text(
        modifier = Modifier
            .padding(top = ZestSpacing.extraSmall)
            .padding(horizontal = ZestSpacing.medium_1),
        text = subTitle,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.bodyMediumRegular
    )
}

@Composable
private fun StepSection(model: RewardProgressionDetailsStepUiModel) {
    // Coil's rememberAsyncImagePainter loads the poster asynchronously and keeps the painter
    // across recompositions, so the image fills in once loading finishes.
    Image(
        modifier = Modifier.padding(top = ZestSpacing.medium_1),
        painter = rememberAsyncImagePainter(model.poster),
        contentDescription = ""
    )
    Text(
        modifier = Modifier.padding(top = ZestSpacing.small_2),
        text = model.title,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.headlineSmall
    )
    // No color is set here, unlike the step title, so this text takes its color from the style or
    // the surrounding defaults.
    Text(
        modifier = Modifier
            .padding(top = ZestSpacing.small_2)
            .padding(horizontal = ZestSpacing.medium_1),
        text = model.description,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.bodyMediumRegular
    )
}

@Composable
private fun PrimaryButtonSection(ctaText: String, onClick: () -> Unit) {
    // fillMaxWidth comes before the paddings, so the button spans the width less small side
    // margins and sits above a bottom gap.
    ZestPrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ZestSpacing.medium_2)
            .padding(horizontal = ZestSpacing.small_2),
        text = ctaText,
        onClick = onClick
    )
}
