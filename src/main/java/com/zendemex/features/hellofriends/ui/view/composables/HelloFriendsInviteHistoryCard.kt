/*
 * Renders the invite-history card as entries of a lazy list: an expandable card whose collapsed
 * face shows an icon and title, and whose expanded face adds rows straight into the enclosing
 * LazyListScope. Expanded rows come in a fixed order: an empty-state poster when no unclaimed
 * invites exist, the unclaimed invites, the claimed invites, then a show-claimed button, with
 * isShowClaimedVisible choosing between the claimed rows and the button. Each invite row shows the
 * email, a claimed status and a remind control whose look and click come from its sealed UI model.
 * Each row also sits over an invisible tooltip anchor that shows only when the row id equals
 * showToolTipOnId. Every user action leaves through InviteHistoryListener callbacks, so the
 * composables keep no state besides remembered values.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.component.progress.ProgressSize
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.tooltip.ArrowPosition
import com.zendemex.design.component.tooltip.TooltipPosition
import com.zendemex.design.component.tooltip.showTooltipOn
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.ClaimedStatusUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardCollapsedUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryItemUiModel
import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel
import com.zendemex.features.hellofriends.ui.model.listener.InviteHistoryListener
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.AnimationBox
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.lazyexpandable.expandableCard

/**
 * Colours for the disabled remind look, at 30% alpha; the text keeps the enabled primary600 hue
 * while the icon uses neutral800.
 */
private val DisabledIconTint = ZestColor.Functional.neutral800.copy(alpha = 0.3F)
private val DisabledTextColor = ZestColor.Functional.primary600.copy(alpha = 0.3F)
/**
 * Each remind state except Hidden, including the progress spinner, uses this fixed square, so the
 * row keeps the same layout whatever state the button is in. Because clip comes before any
 * clickable added later, the tap area has rounded corners.
 */
private val RememberButtonModifier = Modifier.size(ZestSpacing.large_2)
    .clip(RoundedCornerShape(ZestCornerRadius.small))

// Empty, full-width text that only serves as the anchor of the tooltip shown over an item.
@Composable
private fun InvisibleToolTipItem(
    toolTipText: String,
    shouldShowToolTip: Boolean,
    onInviteHistoryTooltipDismissed: () -> Unit
) {
    // Full width, so the anchor spans the whole row it overlays and the TopEnd tooltip placement
    // is measured from the row's right edge.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(ZestSpacing.extraSmall)
    // remember keyed on the flag hands showTooltipOn the same lambda instance across
    // recompositions until shouldShowToolTip changes; the new lambda then returns the new value.
    Text(
        text = "",
        modifier = modifier.showTooltipOn(
            remember(shouldShowToolTip) { { shouldShowToolTip } },
            onInviteHistoryTooltipDismissed,
            toolTipText,
            TooltipPosition.TopEnd,
            ArrowPosition.End
        ),
    )
}

/**
 * Maps the remind model to one of its looks; id and email are only captured into click handlers
 * and are never displayed.
 */
@Composable
private fun RemindButton(
    id: String,
    email: String,
    model: RemindButtonUiModel,
    onInviteHistoryRemindClicked: (String, String) -> Unit,
    onInviteHistoryTooltipAction: (String) -> Unit,
) {
    when (model) {
        is RemindButtonUiModel.Enabled -> {
            // Enabled: a tap sends both the id and the email to the remind callback.
            RemindButtonWithStyle(
                icon = model.icon,
                iconDescription = model.iconDescription,
                iconTint = ZestColor.Functional.primary600,
                buttonText = model.buttonText,
                textColor = ZestColor.Functional.primary600,
                modifier = RememberButtonModifier.clickable {
                    onInviteHistoryRemindClicked(id, email)
                },
            )
        }

        is RemindButtonUiModel.Disabled -> {
            // Disabled: still clickable, but a tap reports only the id to
            // onInviteHistoryTooltipAction instead of reminding.
            RemindButtonWithStyle(
                icon = model.icon,
                iconDescription = model.iconDescription,
                iconTint = DisabledIconTint,
                buttonText = model.buttonText,
                textColor = DisabledTextColor,
                modifier = RememberButtonModifier.clickable {
                    onInviteHistoryTooltipAction(id)
                }
            )

        }

        // Hidden emits nothing, so the row's SpaceBetween layout leaves the email column with no
        // right-hand control.
        RemindButtonUiModel.Hidden -> {}
        is RemindButtonUiModel.Sent -> {
            // Sent: success colours and no clickable, so taps do nothing.
            RemindButtonWithStyle(
                icon = model.icon,
                iconDescription = model.iconDescription,
                iconTint = ZestColor.Functional.success500,
                buttonText = model.buttonText,
                textColor = ZestColor.Functional.success500,
                modifier = RememberButtonModifier,
            )
        }

        // Progress shows a small spinner centred in the same fixed square, without the remind-cta
        // test tag that RemindButtonWithStyle adds to the other states.
        RemindButtonUiModel.Progress -> {
            Column(
                modifier = RememberButtonModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ZestProgressIndicator(
                    size = ProgressSize.small,
                )
            }
        }
    }
}

/**
 * Public entry point called from a lazy list builder; model.isExpanded drives both the card's
 * expansion and whether the expanded builders emit visible rows.
 */
fun LazyListScope.helloFriendsInviteHistoryCard(
    model: InviteHistoryCardUiModel,
    testTag: String,
    inviteHistoryListener: InviteHistoryListener,
) {
    // onActionIconClick may receive null; a null is ignored and any other value is forwarded to
    // onInviteHistoryActionIconClicked.
    expandableCard(
        isExpanded = model.isExpanded,
        expandedContent = {
            inviteHistoryExpandableContentWithHistory(
                model = model.expandedContentUiModel,
                isExpanded = model.isExpanded,
                showToolTipOnId = model.showToolTipOnId,
                inviteHistoryListener = inviteHistoryListener
            )
        },
        collapsedContent = {
            InviteHistoryCollapsedContent(model = model.collapsedContentUiModel)
        },
        testTag = testTag,
        model = model.expandableCardUiModel,
        onActionIconClick = { it?.let(inviteHistoryListener.onInviteHistoryActionIconClicked) }
    )
}

/**
 * One list row: the item drawn over its tooltip anchor, a 20dp gap, and, when asked, a divider
 * followed by a small gap.
 */
@Composable
private fun InviteHistoryItemColumn(
    shouldShowDivider: Boolean,
    model: InviteHistoryItemUiModel,
    shouldShowToolTip: Boolean,
    listener: InviteHistoryListener,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both children are placed at TopStart inside the Box, so the empty anchor text lies
        // behind the item's top edge instead of taking its own vertical space.
        Box (contentAlignment = Alignment.TopStart) {
            // Only the dismissed callback is passed; whether the tooltip shows is decided by the
            // caller's id comparison.
            InvisibleToolTipItem(model.toolTipText, shouldShowToolTip, listener.onInviteHistoryTooltipDismissed)
            InviteHistoryItem(model, listener.onInviteHistoryRemindClicked, listener.onInviteHistoryTooltipAction)
        }
        Spacer(modifier = Modifier.size(20.dp))
        // Callers compute this from the row's position, so the last visible row of the card has no
        // trailing divider.
        if (shouldShowDivider) {
            HelloFriendsDivider()
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        }
    }
}

/**
 * Claimed shows a small success-tinted icon plus text, UnClaimed shows only grey text, and Hidden
 * shows nothing.
 */
@Composable
private fun ClaimedStatus(
    model: ClaimedStatusUiModel,
) {
    when (model) {
        is ClaimedStatusUiModel.Claimed -> {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.size(ZestSpacing.small_2),
                    imageVector = ImageVector.vectorResource(id = model.icon),
                    contentDescription = null,
                    tint = ZestColor.Functional.success500,
                )
                Text(
                    modifier = Modifier.padding(start = ZestSpacing.extraExtraSmall),
                    text = model.statusText,
                    color = ZestColor.Functional.success500,
                    style = ZestTextStyle.bodySmallBold
                )
            }
        }

        is ClaimedStatusUiModel.UnClaimed -> {
            Text(
                text = model.statusText,
                color = ZestColor.Functional.neutral600,
                style = ZestTextStyle.bodySmallBold
            )
        }

        is ClaimedStatusUiModel.Hidden -> {

        }
    }

}

/**
 * Public, unlike the other composables here; posterId is an Int resource id handed to Coil as the
 * painter model, and the image has no content description.
 */
@Composable
fun EmptyContent(
    posterId: Int,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = ZestSpacing.small_2)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Coil loads the model asynchronously, so the image slot can stay empty until loading
        // finishes.
        Image(
            painter = rememberAsyncImagePainter(model = posterId),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(
                horizontal = ZestSpacing.small_2
            ),
            text = description,
            color = ZestColor.Functional.neutral600,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}

/**
 * Email and claimed status stack on the left and the remind control sits on the right;
 * SpaceBetween pushes them to opposite edges.
 */
@Composable
private fun InviteHistoryItem(
    model: InviteHistoryItemUiModel,
    onInviteHistoryRemindClicked: (String, String) -> Unit,
    onInviteHistoryTooltipAction: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The "history-email" tag is set on every row, so tests must pick among several
            // matching nodes when more than one invite is shown.
            Text(
                modifier = Modifier
                    .padding(bottom = ZestSpacing.small_2)
                    .testTag("history-email"),
                text = model.email,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodySmallBold
            )
            ClaimedStatus(model = model.claimedStatusUiModel)

        }
        RemindButton(
            model.id,
            model.email,
            model.remindButtonUiModel,
            onInviteHistoryRemindClicked,
            onInviteHistoryTooltipAction
        )
    }
}

/**
 * Collapsed face: an icon and a title in one row, both tinted neutral800.
 */
@Composable
private fun InviteHistoryCollapsedContent(model: InviteHistoryCardCollapsedUiModel) {
    Row(
        modifier = Modifier.padding(
            horizontal = ZestSpacing.small_2
        ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.padding(end = ZestSpacing.extraSmall),
            imageVector = ImageVector.vectorResource(id = model.icon),
            contentDescription = null,
            tint = ZestColor.Functional.neutral800,
        )
        Text(
            text = model.title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium
        )
    }
}

/**
 * Shared layout for the Enabled, Disabled and Sent remind looks; only the colours and the incoming
 * modifier differ, and that modifier carries the size, the clip and any click handler.
 */
@Composable
private fun RemindButtonWithStyle(
    icon: Int,
    iconDescription: String,
    iconTint: Color,
    buttonText: String,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    // The remind-cta tag is appended after the caller's modifier, so it covers the whole clickable
    // area.
    Column(
        modifier = modifier.testTag("remind-cta"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = iconDescription,
            tint = iconTint,
        )
        Text(
            modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
            text = buttonText,
            color = textColor,
            style = ZestTextStyle.bodyExtraSmallRegular
        )
    }
}

/**
 * The order of the four calls sets the order of items in the lazy list; changing it reorders the
 * card's expanded rows.
 */
private fun LazyListScope.inviteHistoryExpandableContentWithHistory(
    model: InviteHistoryCardExpandedUiModel,
    isExpanded: Boolean,
    showToolTipOnId: String?,
    inviteHistoryListener: InviteHistoryListener
) {
    // Emitted even when collapsed; the AnimationBox inside decides visibility.
    showEmptyContentView(model, isExpanded)

    showUnclaimedHistory(model, isExpanded, showToolTipOnId, inviteHistoryListener)

    // When isShowClaimedVisible is true the claimed rows stay hidden and the button below is shown
    // instead; when it is false, the reverse. Example: with the card expanded,
    // isShowClaimedVisible true and two claimed items, no claimed rows appear and one button does.
    showClaimedHistory(
        claimedHistoryItems = model.claimedHistoryItems,
        isShowClaimedVisible = model.isShowClaimedVisible,
        isExpanded = isExpanded, showToolTipOnId = showToolTipOnId,
        inviteHistoryListener = inviteHistoryListener
    )

    showClaimedButton(
        isExpanded = isExpanded,
        isShowClaimedVisible = model.isShowClaimedVisible,
        showClaimedButtonText = model.showClaimedButtonText,
        onInviteHistoryShowClaimedClicked = inviteHistoryListener.onInviteHistoryShowClaimedClicked
    )
}

/**
 * Unlike the unclaimed builder, this always registers one lazy item per claimed entry, keyed by
 * id, and decides inside each item whether to draw it. When the card is collapsed, or while the
 * show-claimed button is visible, those items compose to nothing.
 */
private fun LazyListScope.showClaimedHistory(
    claimedHistoryItems: List<InviteHistoryItemUiModel>,
    isShowClaimedVisible: Boolean,
    isExpanded: Boolean,
    showToolTipOnId: String?,
    inviteHistoryListener: InviteHistoryListener
) {
    // Claimed and unclaimed keys share one lazy list, and Compose rejects a key used twice, so an
    // id must not appear in both lists.
    itemsIndexed(
        items = claimedHistoryItems,
        key = { _, item -> item.id }
    ) { index, model ->
        if (isExpanded && !isShowClaimedVisible && claimedHistoryItems.isNotEmpty()) {
            // Inside this branch isShowClaimedVisible is false, so the expression reduces to index
            // != last. With three claimed items, rows 0 and 1 get a divider and row 2 does not.
            InviteHistoryItemColumn(
                shouldShowDivider = !(index == claimedHistoryItems.size - 1 && !isShowClaimedVisible),
                model = model,
                shouldShowToolTip = model.id == showToolTipOnId,
                listener = inviteHistoryListener
            )
        }
    }
}

/**
 * Emits unclaimed rows only while the card is expanded and the list is non-empty; otherwise it
 * adds no items at all.
 */
private fun LazyListScope.showUnclaimedHistory(
    model: InviteHistoryCardExpandedUiModel,
    isExpanded: Boolean,
    showToolTipOnId: String?,
    inviteHistoryListener: InviteHistoryListener
) {
    if (isExpanded && model.unClaimedHistoryItems.isNotEmpty()) {
        // True when claimed rows will follow, meaning the button is hidden and the claimed list is
        // non-empty; the last unclaimed row then still needs a divider to separate the two groups.
        val showDividerForTheLastUnclaimedItem =
            !model.isShowClaimedVisible && model.claimedHistoryItems.isNotEmpty()
        itemsIndexed(
            items = model.unClaimedHistoryItems,
            key = { _, item -> item.id }
        ) { index, item ->
            val isLastUnClaimedItem = index == model.unClaimedHistoryItems.size - 1
            // Every row but the last gets a divider, and the last one does too if the button or
            // claimed rows follow. Example: two unclaimed, one claimed, button visible gives
            // dividers on both rows; two unclaimed, no claimed, button hidden gives a divider only
            // on row 0.
            InviteHistoryItemColumn(
                shouldShowDivider = !isLastUnClaimedItem || model.isShowClaimedVisible || showDividerForTheLastUnclaimedItem,
                model = item,
                shouldShowToolTip = item.id == showToolTipOnId,
                listener = inviteHistoryListener
            )
        }
    }
}

/**
 * Adds one poster item whenever the unclaimed list is empty, whether or not claimed items exist.
 * With only claimed invites, the poster appears above the claimed rows or above the button.
 */
private fun LazyListScope.showEmptyContentView(
    model: InviteHistoryCardExpandedUiModel,
    isExpanded: Boolean
) {
    val shouldShowEmptyContent =
        (model.claimedHistoryItems.isEmpty() && model.unClaimedHistoryItems.isEmpty()) || model.unClaimedHistoryItems.isEmpty()
    if (shouldShowEmptyContent) {
        item {
            // The item exists in the list even when collapsed; isExpanded only toggles
            // AnimationBox visibility, so the poster can animate in and out with the card.
            AnimationBox(isVisible = isExpanded) {
                EmptyContent(
                    posterId = model.emptyHistoryUiModel.poster,
                    description = model.emptyHistoryUiModel.description
                )
            }
        }
    }
}

/**
 * The button and the claimed rows exclude each other through isShowClaimedVisible. The button only
 * invokes the listener, and the claimed rows appear only once a new model arrives with that flag
 * set to false.
 */
private fun LazyListScope.showClaimedButton(
    isExpanded: Boolean,
    isShowClaimedVisible: Boolean,
    showClaimedButtonText: String,
    onInviteHistoryShowClaimedClicked: () -> Unit
) {
    if (isExpanded && isShowClaimedVisible) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZestSpacing.medium_1),
                contentAlignment = Alignment.TopStart
            ) {
                // The label is styled through an AnnotatedString as underlined primary600 text and
                // centred with align inside a full-width Box that has bottom padding.
                ZestTertiaryButton(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("show-claimed"),
                    text = AnnotatedString(
                        text = showClaimedButtonText,
                        spanStyle = SpanStyle(
                            color = ZestColor.Functional.primary600,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    onClick = onInviteHistoryShowClaimedClicked
                )
            }
        }
    }
}
