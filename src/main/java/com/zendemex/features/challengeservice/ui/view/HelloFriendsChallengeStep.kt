/*
 * Renders one challenge step as a row: a segmented progress ring on the left and, beside it, a
 * badge, an optional time-left label and the step description. HelloFriendsChallengeStep passes
 * the model's step counts to StepsProgress, which draws the ring on a Canvas. It then chooses what
 * sits in the ring's centre from the model's subtype. TimeLeft adds a clock icon and text only
 * when the model carries a time-left string. No state is kept, so everything is rebuilt from the
 * model on each recomposition.
 */
package com.zendemex.features.challengeservice.ui.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.component.tag.ZestTagTextOnly
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeStepUiModel
import com.zendemex.features.hellofriends.R

@Composable
internal fun HelloFriendsChallengeStep(model: HelloFriendsChallengeStepUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier.width(ZestSpacing.extraLarge_1),
                contentAlignment = Alignment.Center,
            ) {
                StepsProgress(
                    totalSteps = model.totalSteps,
                    completedSteps = model.completedSteps,
                )
                // Not-started and completed steps show an icon in the ring's centre. These
                // subtypes need a non-null icon, because the !! throws otherwise.
                if (model is HelloFriendsChallengeStepUiModel.StepNotStartedUiModel ||
                    model is HelloFriendsChallengeStepUiModel.StepCompletedUiModel
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(model.icon!!),
                        contentDescription = null,
                        modifier = Modifier
                            .size(ZestSpacing.medium_1)
                            .align(Alignment.Center),
                    )
                } else if (model is HelloFriendsChallengeStepUiModel.StepInProgressUiModel) {
                    // An in-progress step shows a fraction such as "2/5" over the ring. Any
                    // subtype not matched by either branch leaves the centre empty.
                    Text(
                        text = "${model.completedSteps}/${model.totalSteps}",
                        style = ZestTextStyle.bodySmallBold,
                    )
                }
            }
            // Merging descendants makes accessibility services read the badge, time left and
            // description as a single node.
            Column(
                modifier = Modifier
                    .padding(start = ZestSpacing.extraSmall)
                    .semantics(mergeDescendants = true) { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    ZestTagTextOnly(
                        text = model.badgeConfiguration.text,
                        backgroundColor = colorResource(model.badgeConfiguration.color),
                        null,
                        textColor = ZestColor.Functional.primary600,
                        textStyle = ZestTextStyle.bodyExtraSmallBold,
                        horizontalPadding = ZestSpacing.none, verticalPadding = ZestSpacing.none,
                    )
                    // The time-left label and its icon are left out entirely when timeLeft is
                    // null.
                    model.timeLeft?.let {
                        TimeLeft(it)
                    }
                }
                Text(
                    text = model.description,
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodySmallBold,
                )
            }
        }
    }
}

/**
 * Draws totalSteps arcs clockwise from the top of the circle. The first completedSteps arcs use
 * the active colour and the rest use the inactive one. A completedSteps of zero or less leaves
 * every arc inactive, and a value of totalSteps or more makes them all active.
 */
@Composable
internal fun StepsProgress(totalSteps: Int, completedSteps: Int) {
    Canvas(
        modifier = Modifier.size(ZestSpacing.large_1),
    ) {
        val strokeWidth = ZestOutline.medium.toPx()
        // With a single step, the gap is zero so that step draws as one closed circle. The pixel
        // value of the spacing is then used as the gap size in degrees.
        val dashLength = ZestSpacing.extraExtraSmall.takeIf { totalSteps > 1 }?.toPx() ?: 0F
        // If totalSteps is 0, this gives Infinity, but the loop below runs zero times and nothing
        // is drawn.
        val segmentAngle = 360f / totalSteps.toFloat()
        val gapAngle = dashLength
        // Example: with 4 steps and a gap of 8, segmentAngle is 90 and sweepAngle is 82. The arcs
        // then start at -90, 0, 90 and 180.
        val sweepAngle = if (totalSteps > 1) segmentAngle - gapAngle else segmentAngle
        val inactiveColor = ZestColor.Functional.neutral400
        val activeColor = ZestColor.Functional.primary500
        // In drawArc, 0 degrees points to 3 o'clock and angles grow clockwise, so -90 starts the
        // ring at 12 o'clock.
        var startAngle = -90f
        for (step in 0 until totalSteps) {
            drawArc(
                color = if (step < completedSteps) activeColor else inactiveColor,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                ),
            )
            // Advancing by sweep plus gap moves by exactly segmentAngle, so the segments and gaps
            // together fill 360 degrees.
            startAngle += sweepAngle + gapAngle
        }
    }
}

@Composable
private fun TimeLeft(timeLeft: String) {
    Row(
        modifier = Modifier.padding(start = ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription hides the clock icon from accessibility, so only the time
        // text is announced.
        Image(
            painter = rememberAsyncImagePainter(R.drawable.ic_circle_clock_outline_24),
            contentDescription = null,
            modifier = Modifier.size(ZestSpacing.small_2),
            contentScale = ContentScale.Inside,
        )
        Text(
            text = timeLeft,
            modifier = Modifier.padding(start = ZestSpacing.extraExtraSmall),
            style = ZestTextStyle.bodyExtraSmallRegular,
        )
    }
}
