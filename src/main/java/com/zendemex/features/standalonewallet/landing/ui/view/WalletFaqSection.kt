/*
 * Renders an FAQ section as a titled accordion list in which at most one answer is shown at a
 * time. WalletFaqSection holds the only state, the question text of the open item, and passes it
 * down through Accordian to AccordianHeader and AccordianBody. Each of those compares it with its
 * own item's question to set the chevron rotation and the answer visibility. Taps travel back up
 * from the header as the question and the key, and the section toggles the state and forwards the
 * key only when an item opens. Because the state is keyed by question text, items that share a
 * question open and close together.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.standalonewallet.R
import com.zendemex.core.helpsection.ui.model.FaqSectionUiModel

/**
 * Draws the title, then one accordion followed by a divider for each FAQ in list order; an empty
 * faqs list leaves only the title.
 */
@Composable
fun WalletFaqSection(
    modifier: Modifier = Modifier,
    faqSectionUiModel: FaqSectionUiModel,
    onFaqItemClicked: (String) -> Unit
) {
    // Holds the question of the open item, with an empty string meaning none is open; remember
    // keeps it across recompositions but, not being rememberSaveable, not across configuration
    // changes.
    var expandedItem by remember { mutableStateOf("") }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100)
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1)
    ) {
        Column {
            Text(
                modifier = Modifier.padding(bottom = ZestSpacing.small_2),
                text = faqSectionUiModel.title,
                style = ZestTextStyle.headlineMedium
            )
            // Every accordion gets the same expandedItem and callback, so opening one item
            // implicitly closes whichever was open before.
            faqSectionUiModel.faqs.forEach { faq ->
                Accordian(
                    item = faq,
                    expandedItem = expandedItem,
                    onTapped = { item, key ->
                        // Tapping the open item collapses it; only expanding an item is reported
                        val isExpanded = item == expandedItem
                        expandedItem = if (isExpanded) "" else item
                        if (!isExpanded) {
                            // Example: with A open, tapping B sets the state to B and reports B's
                            // key; tapping B again clears the state and reports nothing.
                            onFaqItemClicked.invoke(key)
                        }
                    }
                )

                ZestDivider()
            }
        }
    }
}

/**
 * Clickable row showing the question and a circled chevron; the click hands both the question and
 * the key upward, leaving the toggle logic to the caller.
 */
@Composable
private fun AccordianHeader(
    modifier: Modifier = Modifier,
    item: FaqSectionUiModel.FaqItem,
    expandedItem: String,
    onTapped: (String, String) -> Unit
) {
    val question = item.question
    Box(modifier = modifier.background(ZestColor.Functional.neutral100)) {
        Row(
            modifier = Modifier
                .clickable { onTapped.invoke(question, item.key) }
                .padding(vertical = ZestSpacing.small_2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = question,
                style = ZestTextStyle.bodyMediumBold,
                modifier = Modifier.weight(1f)
            )
            Box(
                modifier = modifier
                    .padding(start = ZestSpacing.small_2)
                    .border(
                        border = ZestBorderStroke.Small(ZestColor.Functional.primary600),
                        shape = CircleShape
                    )
            ) {
                // Turns the chevron to point up while this item's question is the open one,
                // matching the body's visibility test.
                val rotation = if (expandedItem == question) {
                    180f
                } else {
                    0f
                }
                Icon(
                    modifier = Modifier
                        .rotate(rotation)
                        .size(40.dp),
                    painter = painterResource(R.drawable.ic_chevron_down_outline_24),
                    contentDescription = "arrow-down",
                    tint = ZestColor.Functional.primary600
                )
            }
        }
    }
}

/**
 * Stacks the header over the body; animateContentSize smooths the height change as the body
 * appears or disappears.
 */
@Composable
private fun Accordian(
    modifier: Modifier = Modifier,
    item: FaqSectionUiModel.FaqItem,
    expandedItem: String,
    onTapped: (String, String) -> Unit
) {
    Box(modifier = modifier) {
        Column(modifier = modifier.animateContentSize()) {
            AccordianHeader(
                item = item,
                expandedItem = expandedItem,
                onTapped = onTapped
            )
            AccordianBody(expandedItem = expandedItem, item = item)
        }
    }
}

@Composable
private fun AccordianBody(
    modifier: Modifier = Modifier,
    expandedItem: String,
    item: FaqSectionUiModel.FaqItem
) {
    // Shows the answer only while the open question equals this item's question, fading it in and
    // out.
    AnimatedVisibility(
        expandedItem == item.question,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(ZestColor.Functional.neutral100)
                .padding(bottom = ZestSpacing.small_2)
        ) {
            Text(
                text = item.answer,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }
}
