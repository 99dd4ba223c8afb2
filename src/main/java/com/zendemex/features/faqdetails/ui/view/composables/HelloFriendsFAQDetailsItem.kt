/*
 * Adds one expandable card per FAQ entry to a lazy list, showing the question when collapsed and
 * the answer when expanded, with a spaced divider after each. Each card is drawn from the entry's
 * isExpanded flag, and a tap on its action icon only reports the entry's id, so the caller must
 * update the model to toggle it.
 */
package com.zendemex.features.faqdetails.ui.view.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsUiModel
import com.zendemex.features.faqdetails.ui.model.expandablecard.ExpandableCardUiModel
import com.zendemex.features.faqdetails.ui.view.composables.expandablecard.ExpandableCard

/**
 * Extends LazyListScope so it can sit in a lazy list block beside other items, and takes its click
 * labels from the parent model, so every card shares them.
 */
internal fun LazyListScope.helloFriendsFAQDetailsItem(
    uiModel: HelloFriendsFAQDetailsUiModel,
    onFAQItemClicked: (String) -> Unit,
) {
    // Keying by id keeps each card's identity when entries move, and ids must be unique because
    // duplicate keys make the lazy list throw.
    itemsIndexed(
        items = uiModel.faqs,
        key = { _, faqItem -> faqItem.id },
    ) { _, faqUIModel ->
        ExpandableCard(
            isExpanded = faqUIModel.isExpanded,
            collapsedContent = {
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = faqUIModel.faqQuestionText,
                    style = ZestTextStyle.headlineSmall,
                    color = ZestColor.Functional.neutral800,
                )
            },
            expandedContent = {
                Text(
                    modifier = Modifier
                        .padding(bottom = ZestSpacing.medium_1)
                        .padding(horizontal = ZestSpacing.small_2),
                    text = faqUIModel.faqAnswerText,
                    style = ZestTextStyle.bodyMediumRegular,
                    color = ZestColor.Functional.neutral800,
                )
            },
            model = ExpandableCardUiModel(
                expandedClickLabel = uiModel.expandedActionContentDescription,
                collapsedClickLabel = uiModel.collapsedActionContentDescription,
                onActionIconClick = { onFAQItemClicked(faqUIModel.id) },
            ),
        )
        // This spacing runs inside each item, so the last card is also followed by a divider.
        Spacer(Modifier.size(ZestSpacing.extraSmall))
        Divider()
        Spacer(Modifier.size(ZestSpacing.extraSmall))
    }
}
