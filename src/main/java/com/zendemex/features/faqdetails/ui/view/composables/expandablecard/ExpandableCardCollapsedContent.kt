/*
 * Builds the always-visible header row of an expandable card. It places the caller's content and a
 * state icon in one row and reports taps to the model's onActionIconClick callback. It does not
 * flip isExpanded. The caller must update that flag, otherwise the icon and labels stay unchanged.
 * The model supplies both click labels and both icon and tint pairs. isExpanded decides which of
 * each pair is used.
 */
package com.zendemex.features.faqdetails.ui.view.composables.expandablecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.faqdetails.ui.model.expandablecard.ExpandableCardUiModel

@Composable
internal fun ExpandableCardCollapsedContent(
    isExpanded: Boolean,
    model: ExpandableCardUiModel,
    collapsedContent: @Composable RowScope.() -> Unit
) {
    // Remembered so the same interaction source, and any ripple in progress, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    // clickable comes before padding, so the tap and ripple area covers the padded space as well
    // as the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes the row one accessibility node. The label names the
                // current state, for example expandedClickLabel while expanded.
                onClick(
                    label =
                    if (isExpanded) {
                        model.expandedClickLabel
                    } else {
                        model.collapsedClickLabel
                    },
                    action = {
                        model.onActionIconClick()
                        true
                    }
                )
            }
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { model.onActionIconClick() }
            )
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Runs in RowScope, so the caller can use weight or alignment modifiers. SpaceBetween
        // pushes the icon to the far end.
        collapsedContent()
        // When expanded, the icon, its description and its tint come from the collapsed fields,
        // and the reverse when collapsed.
        val (iconResource, iconContentDescription, iconColor) = if (isExpanded) {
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

        // The icon's resource ids are resolved on every recomposition. Its size reuses the
        // medium_1 spacing value.
        Icon(
            imageVector = ImageVector.vectorResource(iconResource),
            contentDescription = iconContentDescription,
            modifier = Modifier
                .padding(end = ZestSpacing.small_2)
                .size(ZestSpacing.medium_1),
            tint = colorResource(iconColor)
        )
    }
}
