/*
 * Draws the tappable header row of an expandable card: caller content on the left and a 24dp state
 * icon on the right. Both the touch click and the accessibility click call
 * model.onActionIconClick. The caller owns isExpanded, which here only picks labels and the icon.
 * Merging descendant semantics makes the row one accessible node.
 */
package com.zendemex.features.hellofriends.ui.view.composables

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel

@Composable
fun ExpandableCardCollapsedContent(
    isExpanded: Boolean,
    testTag: String,
    model: ExpandableCardUiModel,
    collapsedContent: @Composable () -> Unit
) {
    // remember keeps one interaction source across recompositions, so the ripple state is not
    // reset each time the row recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    val lambWoolRipple = ripple(bounded = true)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // The screen-reader action label is expandedClickLabel while isExpanded is true,
                // and collapsedClickLabel otherwise.
                onClick(label = if (isExpanded) model.expandedClickLabel else model.collapsedClickLabel) {
                    model.onActionIconClick()
                    // Returning true marks the accessibility action as handled.
                    true
                }
            }
            .testTag(testTag)
            .clickable(
                interactionSource = interactionSource,
                indication = lambWoolRipple,
                onClick = { model.onActionIconClick() }
            )
            .padding(vertical = ZestSpacing.medium_1),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // With SpaceBetween, this content sits at the start and the icon is pushed to the far end.
        collapsedContent()
        // The pairs are crossed: when expanded, the row shows the collapsed icon, tint and label,
        // and the expanded ones otherwise.
        val (drawable, contentDescription, tintColorId) = if (isExpanded) {
            Triple(model.collapsedIcon.icon, model.collapsedClickLabel, model.collapsedIcon.tint)
        } else {
            Triple(model.expandedIcon.icon, model.expandedClickLabel, model.expandedIcon.tint)
        }
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(end = ZestSpacing.small_2)
                .size(24.dp),
            tint = colorResource(id = tintColorId)
        )
    }
}
