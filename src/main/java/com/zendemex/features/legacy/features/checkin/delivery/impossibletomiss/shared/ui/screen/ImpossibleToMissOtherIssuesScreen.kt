/*
 * Builds a screen with a header toolbar above centred content made of an image, a title, a
 * subtitle and one full-width button. The public function passes its strings and callbacks
 * through. The header text and the back and dismiss actions go to the toolbar, and the rest goes
 * to the private content function. Optional parameters default to empty strings or no-op actions,
 * so callers may pass only the content text and the contact action.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissToolbar
import com.zendemex.features.legacy.R

/**
 * The caller's modifier applies only to the box under the toolbar; the inner column always builds
 * its own.
 */
@Composable
fun ImpossibleToMissOtherIssuesScreen(
    modifier: Modifier = Modifier,
    titleRes: String = "",
    deliveryDate: String = "",
    title: String,
    subtitle: String,
    ctaText: String,
    onBackClick: () -> Unit = {},
    onContactSupportClick: () -> Unit,
    onCtaClicked: () -> Unit = {},
) {
    // The outer column builds its own modifier, so the neutral background covers only what this
    // column measures and not the caller's modifier.
    Column(modifier = Modifier.background(ZestColor.Functional.neutral200)) {
        // The toolbar's dismiss action calls onCtaClicked. The content button is wired separately
        // to the contact action.
        ImpossibleToMissToolbar(
            title = titleRes,
            subtitle = deliveryDate,
            onBackClicked = onBackClick,
            onDismissClicked = onCtaClicked
        )
        // The medium gap sits between the toolbar and the box, outside the caller's modifier, so
        // that modifier cannot change it.
        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
        // The box fills the area left under the toolbar and centres the column inside it, so the
        // content sits in the middle when the caller's modifier gives more room than it needs.
        Box(
            modifier = modifier.fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // onContactSupportClick reaches the content's button under the name
            // onContactUsClicked, so ctaText is the label of that contact button.
            ImpossibleToMissOtherIssuesContent(
                title = title,
                subtitle = subtitle,
                ctaText = ctaText,
                onContactUsClicked = onContactSupportClick
            )
        }
    }
}

@Composable
private fun ImpossibleToMissOtherIssuesContent(
    title: String,
    subtitle: String,
    ctaText: String,
    onContactUsClicked: () -> Unit,
) {
    // Inside this block, spacing names such as small_2 resolve as members of ZestSpacing.
    with(ZestSpacing) {
        // The start and end padding also narrows the full-width button below. The top arrangement
        // keeps the items stacked while the box centres the column as a whole.
        Column(
            modifier = Modifier.padding(
                start = small_2,
                end = small_2
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The top padding comes after the width, so it is added within that width. With a null
            // description, accessibility services treat the image as decorative.
            Image(
                modifier = Modifier.width(extraLarge_2).padding(top = small_2),
                painter = painterResource(R.drawable.ic_delivery_check_follow_up_negative),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(top = small_2),
                text = title,
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineMedium
            )
            // The subtitle's extra-small top gap keeps it closer to the title than the title is to
            // the image.
            Text(
                modifier = Modifier.padding(top = extraSmall),
                text = subtitle,
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular
            )
            // The button takes its width from the padded column and has medium_2 space above it
            // and small_2 below it.
            ZestButton(
                text = ctaText,
                onClick = { onContactUsClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = medium_2,
                        bottom = small_2
                    )
            )
        }
    }
}
