/*
 * Renders the loyalty challenge hub's progress section as one centred column, top to bottom: a
 * title, a start date parsed from HTML, an optional time-tracker banner, a timeline of check marks
 * and numbered trophies with an "ordered/total" summary line, and an optional full-width button.
 * The two optional parts appear only when their model is the `Show` variant. The caller's click
 * lambda is passed unchanged to the button. Trophy numbers come from a local counter inside the
 * timeline, so no state is kept between compositions.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.view

import android.text.SpannedString
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.extensions.colorResourceToInt
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedProgressSectionCtaUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedProgressSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimeTrackerUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimelineItemUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimelineUiModel

@Composable
fun HubImprovedProgressSection(
    model: HubImprovedProgressSectionUiModel,
    onProgressCtaClick: () -> Unit
) {
    // Each optional block puts its own spacer in front of it, so a hidden tracker or button leaves
    // no extra gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.medium_2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = model.title,
            modifier = Modifier.testTag("TAG_HUB_IMPROVED_PROGRESS_SECTION_TITLE"),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
        InternalSpacer()
        // The date string is parsed with legacy HTML rules and then converted to an
        // AnnotatedString, so markup such as bold tags becomes styling instead of raw tags.
        Text(
            text = HtmlCompat.fromHtml(
                model.challengeStartDate,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toAnnotatedString(),
            modifier = Modifier.testTag("TAG_HUB_IMPROVED_PROGRESS_SECTION_START_DATE"),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodySmallRegular
        )
        // The `is` check smart-casts the model, so the `Show` variant can be passed directly to
        // the typed composable.
        if (model.timeTracker is HubProgressTimeTrackerUiModel.Show) {
            InternalSpacer()
            HubProgressTimeTracker(model.timeTracker)
        }
        InternalSpacer()
        HubProgressTimeline(model.timeline)
        if (model.cta is HubImprovedProgressSectionCtaUiModel.Show) {
            InternalSpacer()
            HubImprovedProgressSectionCta(model.cta, onProgressCtaClick)
        }
    }
}

@Composable
private fun InternalSpacer() {
    // `size` sets both width and height to medium_1, but in the column only the height shows as
    // vertical space between sections.
    Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
}

@Composable
fun HubProgressTimeTracker(model: HubProgressTimeTrackerUiModel.Show) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ZestColor.Functional.information100,
                shape = RoundedCornerShape(ZestCornerRadius.small)
            )
            .padding(ZestSpacing.small_2),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A resource id of 0 means there is no icon; Android never assigns 0 to a real resource.
        // The trailing spacer sits inside this branch, so a text-only banner has no leading gap.
        if (model.icon != 0) {
            Icon(
                painter = painterResource(model.icon),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .testDrawable(model.icon)
            )
            Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
        }
        // The banner text is parsed as HTML like the start date, so any styling in it comes from
        // the model string.
        Text(
            text = HtmlCompat.fromHtml(model.text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

@Composable
fun HubProgressTimeline(model: HubProgressTimelineUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall)
        ) {
            // The counter is reset on every composition and goes up only for `Reward` items, so
            // trophies are numbered by their position among rewards. For example, items
            // [non-reward, Reward, non-reward, Reward] show trophies 1 and 2.
            var trophyNumber = 1

            model.items.forEach { item ->
                Row(
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Every item gets a check circle. `Reward` items also get a trophy after a
                    // small gap, and the trophy turns green when the item is reached.
                    Check(isReached = item.isReached)
                    if (item is HubProgressTimelineItemUiModel.Reward) {
                        Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
                        Trophy(
                            showGreenIcon = item.isReached,
                            boxNumber = trophyNumber
                        )
                        trophyNumber++
                    }
                }
            }
        }

        // The summary sits below the row of checks, with extraSmall top padding, in neutral600
        // text.
        Text(
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            text = getTimelineMessage(model).toAnnotatedString(),
            color = ZestColor.Functional.neutral600,
            style = ZestTextStyle.bodyExtraSmallRegular
        )
    }
}

/**
 * Builds text such as "3/10 Boxes" with boxesOrdered=3 and totalBoxes=10. The counts, the slash
 * and the trailing space are bold. Only the ordered count gets the neutral_800 colour; the other
 * bold parts take the Text's neutral600. boxesOrderedText is appended without styling.
 */
@Composable
private fun getTimelineMessage(model: HubProgressTimelineUiModel): SpannedString {
    return buildSpannedString {
        bold {
            color(colorResourceToInt(R.color.neutral_800)) {
                append(model.boxesOrdered.toString())
            }
        }
        bold { append("/") }
        bold { append(model.totalBoxes.toString()) }
        bold { append(" ") }
        append(model.boxesOrderedText)
    }
}

@Composable
private fun Check(isReached: Boolean) {
    // The filled check and the empty circle share one 20dp size, so reached and unreached items
    // line up in the row.
    val size = 20.dp
    if (isReached) {
        Icon(
            painter = painterResource(id = R.drawable.ic_checkmark_filled_16),
            contentDescription = "",
            modifier = Modifier.size(size),
            tint = ZestColor.Functional.success600
        )
    } else {
        // An unreached step is drawn as a plain grey circle: a fully rounded box with no icon.
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    shape = RoundedCornerShape(ZestCornerRadius.full),
                    color = ZestColor.Functional.neutral400
                )
        )
    }
}

/**
 * Stacks the trophy image, filling a 38dp box, under its centred number. The green drawable is
 * used when `showGreenIcon` is true. The caller's modifier is applied to the outer box only.
 */
@Composable
fun Trophy(
    showGreenIcon: Boolean,
    boxNumber: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(38.dp),
        contentAlignment = Alignment.Center
    ) {
        val resId = if (showGreenIcon) {
            R.drawable.ic_trophy_loyalty_program_green
        } else {
            R.drawable.ic_trophy_loyalty_program
        }
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // `absolutePadding` ignores layout direction, so the number is nudged left by 1dp and up
        // by 2dp even in right-to-left locales.
        Text(
            modifier = Modifier.absolutePadding(right = 1.dp, bottom = 2.dp),
            text = boxNumber.toString(),
            style = ZestTextStyle.bodyExtraSmallBold,
            color = ZestColor.Functional.neutral100,
        )
    }
}

/**
 * Shows the model's text on a full-width primary button with extraSmall padding on all sides.
 * Clicks go straight to the callback that the section received.
 */
@Composable
private fun HubImprovedProgressSectionCta(
    model: HubImprovedProgressSectionCtaUiModel.Show,
    onProgressCtaClick: () -> Unit
) {
    ZestPrimaryButton(
        text = model.text,
        onClick = onProgressCtaClick,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = ZestSpacing.extraSmall,
            vertical = ZestSpacing.extraSmall
        )
    )
}
