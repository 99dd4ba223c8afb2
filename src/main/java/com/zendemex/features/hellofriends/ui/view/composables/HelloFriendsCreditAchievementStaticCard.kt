/*
 * Draws a credit-achievement card that switches between a short collapsed header and a detailed
 * expanded body. The public composable builds both views and hands them to ExpandableCard, which
 * decides which one to show from isExpanded. This card keeps no expansion state of its own: the
 * state comes in as a parameter, and toggles are reported through the listener's callback. The
 * collapsed view shows a vector icon beside a headline, and the expanded view shows a remotely
 * loaded poster beside a title and subtitle.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.CreditAchievementStaticCardCollapsedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementStaticCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel
import com.zendemex.features.hellofriends.ui.model.listener.CreditAchievementListener
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.expandable.ExpandableCard

@Composable
fun HelloFriendsCreditAchievementStaticCard(
    isExpanded: Boolean,
    testTag: String,
    creditAchievementCardCollapsedUiModel: CreditAchievementStaticCardCollapsedUiModel,
    creditAchievementCardExpandedUiModel: CreditAchievementStaticCardExpandedUiModel,
    creditAchievementListener: CreditAchievementListener
) {
    // The listener's onCreditAchievementActionIconClicked property is passed as the callback
    // itself rather than invoked here, so expansion changes go straight to whoever implements the
    // listener.
    ExpandableCard(
        isExpanded = isExpanded,
        testTag = testTag,
        expandedCard = {
            CreditAchievementExpanded(creditAchievementCardExpandedUiModel)
        },
        collapsedCard = {
            CreditAchievementCollapsed(creditAchievementCardCollapsedUiModel)
        },
        // The first two card properties keep their defaults; the last two are cleared.
        actionIcon = ExpandableCardUiModel(
            expandedContentDescription = null,
            collapsedContentDescription = null
        ),
        onExpansionChanged = creditAchievementListener.onCreditAchievementActionIconClicked
    )
}

/**
 * Shows the collapsed header, built only from the collapsed UI model.
 */
@Composable
private fun CreditAchievementCollapsed(
    uiModel: CreditAchievementStaticCardCollapsedUiModel
) {
    Row(
        modifier = Modifier.padding(
            horizontal = ZestSpacing.small_2,
            vertical = 0.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The vectorResource call requires uiModel.icon to be a vector drawable resource id, and
        // the null content description leaves the icon without a spoken label.
        Icon(imageVector = ImageVector.vectorResource(id = uiModel.icon), contentDescription = null)

        // The start padding keeps the headline from touching the icon.
        Column(
            modifier = Modifier.padding(start = ZestSpacing.small_1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiModel.title,
                style = ZestTextStyle.headlineMedium
            )
        }
    }
}

/**
 * Shows the expanded body, built only from the expanded UI model.
 */
@Composable
private fun CreditAchievementExpanded(
    uiModel: CreditAchievementStaticCardExpandedUiModel
) {
    // The two chained paddings add up: small_2 on the left, right and bottom, and nothing on top,
    // so the body sits directly under the card's header area.
    Column(
        modifier = Modifier
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = 0.dp
            )
            .padding(
                bottom = ZestSpacing.small_2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Coil loads uiModel.poster asynchronously, and the painter is remembered across
            // recompositions. The image always takes a fixed 80 dp square, so the text column
            // beside it keeps its position while the image loads.
            Image(
                painter = rememberAsyncImagePainter(uiModel.poster),
                contentDescription = "",
                modifier = Modifier.size(80.dp)
            )

            Column(
                modifier = Modifier.padding(start = ZestSpacing.extraSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // UI tests can find the title through the credit-expanded-message test tag.
                Text(
                    text = uiModel.title,
                    modifier = Modifier.testTag(
                        tag = "credit-expanded-message"
                    ),
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodySmallBold
                )
                // The subtitle uses the same neutral800 colour as the title in regular weight,
                // with extraSmall spacing above it.
                Text(
                    text = uiModel.subtitle,
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodySmallRegular
                )
            }
        }
    }
}
