/*
 * Draws a three-step progress header: a thin animated line with three step markers on top of it,
 * and a row of three titles below. CertProgressIndicator animates the line toward
 * currentStep.progress. It passes each step number from 1 to 3, together with currentStep, to
 * CertStep to pick the icon and to CertStepTitle to pick the text style. Both of those compare the
 * step number with currentStep.raw. Only the first three entries of titles are shown.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R

@Composable
fun CertProgressIndicator(
    modifier: Modifier = Modifier,
    currentStep: CertStep,
    titles: List<String>,
) {
    // Whenever currentStep changes, the fill animates over 500 ms from its last value. For
    // example, going from SELECT_BOX to SELECT_ISSUE moves the fill from 0 to 0.5.
    val progress by animateFloatAsState(
        targetValue = currentStep.progress,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing,
        ),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The horizontal padding is on the Box, so the line and the marker Row share the same
        // inset width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ZestSpacing.medium_1,
                    end = ZestSpacing.medium_1,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The line is 1 dp high and centred vertically, so the markers in the Row drawn after
            // it sit across it.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .align(Alignment.CenterStart),
                color = ZestColor.Functional.primary600,
                backgroundColor = ZestColor.Functional.neutral500,
            )
            // Step markers are drawn on top of the progress line
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Markers are numbered 1 to 3 and compared with currentStep.raw. With RESOLUTION
                // (raw 3), the first two show as complete and the third as current.
                repeat(3) {
                    CertStep(
                        step = it + 1,
                        currentStep = currentStep,
                    )
                }
            }
        }
        // This Row spreads the titles with SpaceBetween, like the markers, but it has no
        // horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(3) {
                // titles must hold at least three entries, or titles[it] throws
                // IndexOutOfBoundsException.
                CertStepTitle(it + 1, currentStep, titles[it])
            }
        }
    }
}

@Composable
private fun CertStep(
    modifier: Modifier = Modifier,
    step: Int,
    currentStep: CertStep,
) {
    // The 1-based step is compared with currentStep.raw. Under SELECT_ISSUE (raw 2), step 1 gets
    // the complete icon, step 2 the current icon and step 3 the uncomplete icon.
    val painter = when {
        step < currentStep.raw -> painterResource(id = R.drawable.ic_complete_cert_step)
        step == currentStep.raw -> painterResource(id = R.drawable.ic_current_cert_step)
        else -> painterResource(id = R.drawable.ic_uncomplete_cert_step)
    }
    // With a null contentDescription, accessibility services treat the marker as decorative.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
private fun CertStepTitle(
    step: Int,
    currentStep: CertStep,
    title: String,
) {
    // Only the title whose step equals currentStep.raw is bold. Under RESOLUTION, the third title
    // is bold.
    if (step == currentStep.raw) {
        Text(
            text = title,
            style = ZestTextStyle.bodySmallBold,
        )
    } else {
        // Titles before and after the current step share the same gray regular style.
        Text(
            text = title,
            color = ZestColor.Functional.neutral600,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}
