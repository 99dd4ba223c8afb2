/*
 * Renders an expandable credit-achievement card in Compose. The public entry point gives
 * ExpandableCard two content lambdas: a collapsed header, and an expanded body built from poster
 * and text, a received/pending credit panel, a tooltip tied to a tertiary button, a primary button
 * and an optional secondary button. No state is kept here: expansion, tooltip visibility and every
 * text come from the caller's flag and two UI models. Every user event is forwarded to
 * function-typed properties of CreditAchievementListener. Button and credit-column test tags are
 * fixed strings, while the card and poster tags come from the caller.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.tooltip.ArrowPosition
import com.zendemex.design.component.tooltip.TooltipPosition
import com.zendemex.design.component.tooltip.ZestTooltipDefaults
import com.zendemex.design.component.tooltip.showTooltipOn
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.CreditAchievementAction
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardCollapsedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditDetail
import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel
import com.zendemex.features.hellofriends.ui.model.listener.CreditAchievementListener
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.AnimationBox
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.expandable.ExpandableCard

/**
 * Stateless entry point: the same isExpanded value goes both to ExpandableCard and to the
 * collapsed header, which uses it to hide its subtitle while expanded. ExpandableCardUiModel.EMPTY
 * is passed as the card's own model, so the achievement models reach the screen only through the
 * two content lambdas. The listener's action-icon handler is handed straight through as
 * onActionIconClick.
 */
@Composable
fun HelloFriendsCreditAchievementCard(
    isExpanded: Boolean,
    testTag: String,
    creditAchievementCardCollapsedUiModel: CreditAchievementCardCollapsedUiModel,
    creditAchievementCardExpandedUiModel: CreditAchievementCardExpandedUiModel,
    creditAchievementListener: CreditAchievementListener
) {
    // The card's testTag is also passed into the expanded content, where it ends up as the second
    // argument of the primary-button callback.
    ExpandableCard(
        isExpanded = isExpanded,
        testTag = testTag,
        expandedContent = {
            CreditAchievementExpanded(model = creditAchievementCardExpandedUiModel, testTag = testTag, listener = creditAchievementListener)
        },
        collapsedContent = {
            CreditAchievementCollapsed(
                isExpanded = isExpanded,
                creditAchievementCardCollapsedUiModel
            )
        },
        model = ExpandableCardUiModel.EMPTY,
        onActionIconClick = creditAchievementListener.onCreditAchievementActionIconClicked
    )
}

/**
 * Visibility is read from showToolTip inside the showOnAction lambda, so the caller controls it
 * entirely. Dismissal only reports through onTooltipDismissed, and whether the tooltip stays
 * hidden depends on the showToolTip value passed in on the next composition.
 */
@Composable
private fun ToolTip(
    showToolTip: Boolean,
    toolTipText: String,
    onTooltipDismissed: () -> Unit,
) {
    // Empty text serves as the anchor the tooltip is attached to
    Text(
        text = "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = ZestSpacing.extraSmall)
            .showTooltipOn(
                showOnAction = { showToolTip },
                onDismiss = onTooltipDismissed,
                text = toolTipText,
                tooltipPosition = TooltipPosition.Bottom,
                colors = ZestTooltipDefaults.ColorPresets.neutralDark,
                arrowPosition = ArrowPosition.Center,
            )
    )
}

/**
 * The click hands back the same action object the button was built from, so the listener receives
 * the secondary action that was shown.
 */
@Composable
private fun SecondaryButtonSection(action: CreditAchievementAction, onSecondaryClick: (action: CreditAchievementAction) -> Unit) {
    ZestSecondaryButton(
        text = action.buttonTitle,
        onClick = { onSecondaryClick(action) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.small_2)
            .testTag("credit-secondary-cta")
    )
}

/**
 * The click reports both the action and the card-level testTag, so a handler shared by several
 * cards gets the tag of the card whose button was tapped. The button's own test tag is fixed and
 * does not come from the testTag parameter.
 */
@Composable
private fun PrimaryButtonSection(text: String, testTag: String, action: CreditAchievementAction, onPrimaryClick: (CreditAchievementAction, String) -> Unit) {
    ZestPrimaryButton(
        text,
        modifier = Modifier
            .testTag("credit-primary-cta")
            .fillMaxWidth()
            .padding(top = ZestSpacing.extraSmall),
        onClick= { onPrimaryClick(action, testTag) }
    )
}


@Composable
private fun TooltipSection(
    showToolTip: Boolean,
    toolTipText: String,
    toolTipButtonTitle: String,
    @DrawableRes tooltipButtonIcon: Int,
    onTooltipDismissed: () -> Unit,
    onTooltipAction: () -> Unit,
) {
    // The Box stacks the full-width empty anchor and the button centered on each other, so the
    // tooltip, placed below the anchor with a centered arrow, appears under the button.
    Box(contentAlignment = androidx.compose.ui.Alignment.Center) {
        ToolTip(
            showToolTip = showToolTip,
            toolTipText = toolTipText,
            onTooltipDismissed = onTooltipDismissed
        )
        // Declared after the anchor, the button is drawn on top of it within the Box.
        ToolTipButton(toolTipButtonTitle, tooltipButtonIcon, onTooltipAction)
    }
}

@Composable
private fun CreditSection(received: CreditDetail, pending: CreditDetail, modifier: Modifier = Modifier) {
    // clip comes after padding, so the rounded corners apply to the tinted row and not to the top
    // padding area above it.
    Box(
        modifier = modifier
            .padding(top = ZestSpacing.small_2)
            .clip(RoundedCornerShape(ZestCornerRadius.small)),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // IntrinsicSize.Max fixes the row height to its tallest child, which gives the vertical
        // divider a bounded height. The two vertical paddings add up, so each edge gets small_2
        // plus extraExtraSmall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ZestColor.Functional.primary100)
                .height(IntrinsicSize.Max)
                .padding(vertical = ZestSpacing.small_2)
                .padding(vertical = ZestSpacing.extraExtraSmall),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Received and pending credits differ only in color and test tag. Received uses
            // primary600 and pending uses neutral700, with the divider placed between them.
            Credit(received.credit, received.description, ZestColor.Functional.primary600, "received-credit")
            ZestDivider(style = Style.VERTICAL, modifier = Modifier.wrapContentHeight())
            Credit(pending.credit, pending.description, ZestColor.Functional.neutral700, "pending-credit")
        }
    }
}

@Composable
private fun Credit(credit: String, creditDescription: String, creditColor: Color, testTag: String) {
    // Shows the credit value in a large headline, with its description centered beneath it.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.testTag(testTag)) {
        Text(
            credit,
            color = creditColor,
            style = ZestTextStyle.headlineExtraLarge
        )
        Text(
            creditDescription,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

@Composable
private fun CreditAchievementCollapsed(isExpanded: Boolean, model: CreditAchievementCardCollapsedUiModel) {
    Row(
        modifier = Modifier
            .padding(horizontal = ZestSpacing.small_2),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // model.icon is a drawable resource id loaded as a vector. A null contentDescription marks
        // the icon as decorative for accessibility.
        Icon(imageVector = ImageVector.vectorResource(id = model.icon), contentDescription = null)
        Column(
            modifier = Modifier.padding(start = ZestSpacing.small_1),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(text = model.title, style = ZestTextStyle.headlineMedium)
            // The title always stays visible. The subtitle is shown only while collapsed, because
            // AnimationBox receives the negated isExpanded flag.
            AnimationBox(
                isVisible = !isExpanded
            ) {
                Text(
                    text = model.subtitle,
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    style = ZestTextStyle.bodySmallRegular
                )
            }
        }
    }
}

@Composable
private fun CreditAchievementExpanded(model: CreditAchievementCardExpandedUiModel, testTag: String, listener: CreditAchievementListener) {
    Column(
        modifier = Modifier
            .padding(horizontal = ZestSpacing.small_2),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // model.testTag tags only the poster image. It is separate from the card testTag that is
        // forwarded to the primary click callback.
        CreditInfoSection(model.poster, model.title, model.subtitle, model.testTag)
        CreditSection(model.creditReceived, model.creditPending)
        TooltipSection(
            showToolTip = model.showTooltip,
            toolTipText = model.tooltipText,
            toolTipButtonTitle = model.tooltipButtonTitle,
            tooltipButtonIcon = model.tooltipButtonIcon,
            onTooltipDismissed = listener.onCreditAchievementTooltipDismissed,
            onTooltipAction = listener.onCreditAchievementTooltipAction
        )
        // The button label comes from primaryButton.buttonTitle, and the whole primaryButton
        // action is passed so the click can return it.
        PrimaryButtonSection(model.primaryButton.buttonTitle, testTag, model.primaryButton, listener.onCreditAchievementPrimaryClick)
        // The secondary button is optional: when secondaryButton is null, nothing is rendered
        // after the primary button.
        model.secondaryButton?.let {
            SecondaryButtonSection(it, listener.onCreditAchievementSecondaryClick)
        }
    }
}


@Composable
private fun CreditInfoSection(
    @DrawableRes poster: Int,
    title: String,
    subtitle: String,
    testTag: String
) {
    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start
    ) {
        // Coil's async painter receives the drawable resource id as its model. ContentScale.Inside
        // only shrinks the image to fit the 80dp box and never enlarges it.
        Image(
            painter = rememberAsyncImagePainter(
                model = poster,
            ),
            contentDescription = "",
            modifier = Modifier
                .size(80.dp)
                .testTag(testTag),
            contentScale = ContentScale.Inside,
        )
        Column(
            modifier = Modifier.padding(start = ZestSpacing.extraSmall),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The title carries a fixed test tag, while the subtitle below it is untagged and
            // drawn in neutral600.
            Text(text = title, modifier = Modifier.testTag("credit-expanded-message"), style = ZestTextStyle.bodySmallRegular)
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                color = ZestColor.Functional.neutral600,
                style = ZestTextStyle.bodySmallRegular
            )
        }
    }
}

/**
 * Expression-bodied wrapper that returns a small tertiary button with brand colors and the icon
 * placed before the text. onTooltipAction is passed through unchanged as the click handler.
 */
@Composable
private fun ToolTipButton(toolTipButtonTitle: String, @DrawableRes tooltipButtonIcon: Int, onTooltipAction: () -> Unit) =
    ZestTertiaryButton(
        text = toolTipButtonTitle,
        modifier = Modifier.testTag("credit-what-is-this-cta"),
        onClick = onTooltipAction,
        icon = ButtonIcon(tooltipButtonIcon, IconAlignment.TextStart),
        colors = ZestButtonDefaults.ColorPresets.tertiaryBrand,
        size = ZestButtonSize.Small
    )
