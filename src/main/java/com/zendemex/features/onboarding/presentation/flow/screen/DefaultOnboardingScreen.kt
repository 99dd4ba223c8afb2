/*
 * Shows one onboarding page as a scrolling column: a tappable image header, a title, an optional
 * subtitle and body text. The column measures its own height after layout and stores it in state.
 * That change recomposes the header at half of that height. The text items share one base modifier
 * for width and side padding.
 */
package com.zendemex.features.onboarding.presentation.flow.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowItemUiModel

@Composable
fun DefaultOnboardingScreen(
    modifier: Modifier = Modifier,
    uiModel: OnboardingFlowItemUiModel.SimpleOnboardingUiModel,
    onImageBackgroundClicked: () -> Unit,
) {
    // Starts at 0.dp, so the header has zero height until the first layout pass fills this in and
    // recomposes. For example, an 800 px column at density 2 gives 400.dp here and a 200.dp
    // header.
    var componentHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // This is the base for each text item. Chaining more padding onto it makes a new modifier, so
    // the base itself stays unchanged.
    val commonModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2)

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { componentHeight = with(density) { it.size.height.toDp() } }
            .background(ZestColor.Functional.neutral100),
    ) {
        item {
            // With indication set to null, a tap calls the callback but shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            Box(
                modifier = Modifier
                    .height(componentHeight / 2)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onImageBackgroundClicked() },
                    )
                    .paint(painterResource(uiModel.imageBackground), contentScale = ContentScale.Crop),
                contentAlignment = Alignment.Center,
            ) {
                // The foreground fills the header and is scaled to fit inside it, drawn over the
                // cropped background image.
                Image(
                    painter = painterResource(uiModel.imageForeground),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
        }

        item {
            Text(
                text = uiModel.title,
                modifier = commonModifier.padding(top = ZestSpacing.extraSmall),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.headlineExtraLarge,
            )
        }

        // When the subtitle is null, no item is added. When it is present, it has no top padding,
        // so it sits directly under the title.
        if (uiModel.subtitle != null) {
            item {
                Text(
                    text = uiModel.subtitle,
                    modifier = commonModifier,
                    color = ZestColor.Functional.primary600,
                    style = ZestTextStyle.headlineExtraLarge,
                )
            }
        }

        // The body gets the same top gap as the title, in a smaller regular text style.
        item {
            Text(
                text = uiModel.body,
                modifier = commonModifier.padding(top = ZestSpacing.extraSmall),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular,
            )
        }
    }
}
