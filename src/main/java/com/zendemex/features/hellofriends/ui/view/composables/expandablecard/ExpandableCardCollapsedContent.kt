/*
 * Draws the always-visible header row of an expandable card: the caller's content, with a toggle
 * icon pushed to the far end by SpaceBetween. The whole row is one tap target, and every tap
 * passes the card's test tag to onActionIconClick. The caller owns isExpanded and must flip it;
 * this function only picks labels and the icon from it.
 */
package com.zendemex.features.hellofriends.ui.view.composables.expandablecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel

@Composable
internal fun ExpandableCardCollapsedContent(
  isExpanded: Boolean,
  testTag: String,
  model: ExpandableCardUiModel,
  collapsedContent: @Composable () -> Unit,
  onActionIconClick: (String) -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .semantics(mergeDescendants = true) {
        // Merging descendants makes screen readers treat the row as one element with a single
        // click action whose label follows isExpanded.
        onClick(
          label = if (isExpanded) {
            model.expandedClickLabel
          } else {
            model.collapsedClickLabel
          }
        ) {
          // The test tag doubles as the card's identifier, so one shared callback can tell cards
          // apart; returning true reports the action as handled.
          onActionIconClick(testTag)
          true
        }
      }.testTag(testTag)
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = true),
        onClick = { onActionIconClick(testTag) }
      ).padding(
        horizontal = 0.dp,
        vertical = ZestSpacing.medium_1
      ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    collapsedContent()

    // The icon shows the other state: an expanded card gets the collapsed icon, tint and label,
    // and a collapsed card gets the expanded set.
    val (iconId, descId, tintId) = if (isExpanded) {
      Triple(
        model.collapsedIcon.icon,
        model.collapsedClickLabel,
        model.collapsedIcon.tint
      )
    } else {
      Triple(
        model.expandedIcon.icon,
        model.expandedClickLabel,
        model.expandedIcon.tint
      )
    }

    Icon(
      imageVector = ImageVector.vectorResource(iconId),
      contentDescription = descId,
      modifier = Modifier.padding(end = ZestSpacing.small_2).size(24.dp),
      tint = colorResource(tintId)
    )
  }
}
