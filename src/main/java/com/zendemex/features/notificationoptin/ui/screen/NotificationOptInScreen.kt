/*
 * Renders a full-screen notification opt-in prompt from a NotificationOptInState, drawing two
 * tinted decorative images behind a column of content. The upper part of that column scrolls and
 * holds a headline, a mock notification card and explanatory text. The lower part holds a single
 * button whose click is passed straight to onContinueClicked. Every string comes from
 * state.notificationOptIn, which is handed unchanged to both private helpers, so apart from the
 * scroll position the screen keeps no state of its own.
 */
package com.zendemex.features.notificationoptin.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.notificationoptin.R
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInState
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInUiModel

/**
 * The screen is stateless: the caller supplies the state and decides what a continue click does.
 * The test tag on the root Box lets UI tests find the screen.
 */
@Composable
internal fun NotificationOptInScreen(
    state: NotificationOptInState,
    onContinueClicked: () -> Unit
) {
    // A Box draws its children in declaration order, so the two images are painted first and the
    // content Column sits on top of them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ZestColor.Functional.primary600)
            .testTag("tag_notification_opt_in_dialog"),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // This image takes the Box's TopStart alignment. A null contentDescription keeps it out of
        // accessibility services, and the tint draws it in primary800 over the primary600
        // background.
        Image(
            painter = painterResource(id = R.drawable.bg_opt_in_top),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ZestColor.Functional.primary800)
        )

        // align(CenterEnd) overrides the Box's TopStart for this child only. The offset draws it
        // 20dp higher without changing where the other children are placed.
        Image(
            painter = painterResource(id = R.drawable.bg_opt_in_mid),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).offset(y = -(20.dp)),
            colorFilter = ColorFilter.tint(ZestColor.Functional.primary800)
        )

        Column(
            modifier = Modifier
                .padding(
                    start = ZestSpacing.none,
                    end = ZestSpacing.none
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only this child has a weight, so the Column measures the button column first and
            // gives this one the height that is left. Long text then scrolls here instead of
            // pushing the button off the screen.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
                    .weight(4f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                // The headline gets a small_2 inset on both sides and is centred. The column's
                // CenterHorizontally alignment only positions the Text box, not the lines inside
                // it.
                Text(
                    modifier = Modifier
                        .padding(
                            start = ZestSpacing.small_2,
                            end = ZestSpacing.small_2
                        ),
                    text = state.notificationOptIn.allowNotificationsText,
                    color = ZestColor.Functional.neutral100,
                    textAlign = TextAlign.Center,
                    style = ZestTextStyle.headlineExtraLarge
                )

                Spacer(modifier = Modifier.height(ZestSpacing.extraLarge_1))

                // The banner and the mid section both read from the same NotificationOptInUiModel
                // as the headline.
                NotificationOptInBanner(state.notificationOptIn)

                Spacer(modifier = Modifier.height(ZestSpacing.extraLarge_1))

                NotificationOptInMidSection(state.notificationOptIn)
            }

            // The medium_1 side insets set the button's width, and the medium_3 bottom padding
            // keeps it clear of the screen's lower edge.
            Column(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.medium_1,
                        end = ZestSpacing.medium_1,
                        bottom = ZestSpacing.medium_3
                    ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxWidth stretches the button across the padded column. The neutral100
                // border stands out against the primary600 background.
                ZestButton(
                    text = state.notificationOptIn.continueText,
                    border = ZestBorderStroke.Small_8(ZestColor.Functional.neutral100),
                    onClick = onContinueClicked,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Wraps the banner body in a full-width card with a neutral200 background and the default shape
 * configuration.
 */
@Composable
private fun NotificationOptInBanner(model: NotificationOptInUiModel) {
    ZestCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = ZestSpacing.extraSmall,
                end = ZestSpacing.extraSmall
            ),
        backgroundColor = ZestColor.Functional.neutral200,
        shapeConfiguration = ShapeConfiguration.default
    ) {
        NotificationOptInBannerBody(model)
    }
}

/**
 * Lays out the mock notification: a header row, then the title, then the subtitle, separated by
 * extraSmall spacers.
 */
@Composable
private fun NotificationOptInBannerBody(model: NotificationOptInUiModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                ZestSpacing.extraSmall
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // spacedBy adds an extraExtraSmall gap between each pair of adjacent items (logo, app
        // name, dot, time), with none before the first or after the last.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is drawn with no tint, so it keeps the drawable's own colours.
            Image(
                painter = painterResource(id = R.drawable.ic_opt_in_logo),
                contentDescription = null
            )

            Text(
                text = model.appName,
                color = ZestColor.Expanded.grey1000,
                style = ZestTextStyle.bodySmallRegular
            )

            // Unlike the logo, the dot is tinted grey1000 so it matches the neighbouring text.
            Icon(
                painter = painterResource(id = R.drawable.ic_opt_in_dot),
                contentDescription = null,
                tint = ZestColor.Expanded.grey1000
            )

            Text(
                text = model.timeAgo,
                color = ZestColor.Expanded.grey1000,
                style = ZestTextStyle.bodySmallRegular
            )
        }

        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

        Text(
            text = model.title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumBold
        )

        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

        // The extra end padding wraps the subtitle short of the card's right edge, leaving it
        // narrower than the title.
        Text(
            text = model.subTitle,
            modifier = Modifier.padding(end = ZestSpacing.medium_3),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}

/**
 * Shows three centred neutral100 texts, a bold title and two body paragraphs, separated by small_2
 * spacers and inset by medium_1 on both sides.
 */
@Composable
private fun NotificationOptInMidSection(model: NotificationOptInUiModel) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = ZestSpacing.medium_1),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = model.titleText,
            color = ZestColor.Functional.neutral100,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyLargeBold
        )

        Spacer(modifier = Modifier.height(ZestSpacing.small_2))

        Text(
            text = model.bodyFirstText,
            color = ZestColor.Functional.neutral100,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )

        Spacer(modifier = Modifier.height(ZestSpacing.small_2))

        Text(
            text = model.bodySecondText,
            color = ZestColor.Functional.neutral100,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}
