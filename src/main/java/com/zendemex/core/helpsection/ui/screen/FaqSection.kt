/*
 * Renders a titled FAQ list as an accordion on a neutral background in which at most one item is
 * open at a time. FaqSection holds one expanded index in remembered state and passes it down, with
 * each item's position, to Accordion, which stacks AccordionHeader over AccordionBody. Each child
 * compares that shared index with its own position: the header rotates its chevron and the body
 * fades in only on a match. A header tap sends its position back up, where FaqSection toggles the
 * state and tells the caller only when an item opens.
 */
package com.zendemex.core.helpsection.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.core.helpsection.R
import com.zendemex.core.helpsection.ui.model.FaqSectionUiModel
import com.zendemex.core.helpsection.ui.model.FaqSectionUiModel.FaqItem
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Expansion state lives here rather than with the caller, so the caller learns of taps through
 * onFaqItemClicked but cannot set which item is open.
 */
@Composable
fun FaqSection(
    modifier: Modifier = Modifier,
    faqSectionUiModel: FaqSectionUiModel,
    onFaqItemClicked: (index: Int) -> Unit
) {
    // Index of the expanded FAQ item, -1 when all items are collapsed
    val expandedIndex = remember {
        // Held with remember, so it survives recomposition but starts again at -1 when FaqSection
        // leaves the composition.
        mutableStateOf(-1)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100)
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.medium_2
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = faqSectionUiModel.title,
                modifier = Modifier.padding(bottom = ZestSpacing.small_2),
                style = ZestTextStyle.headlineMedium
            )
            // Each item gets one Accordion followed by a divider, the last one included; an empty
            // faqs list shows only the title.
            faqSectionUiModel.faqs.forEachIndexed { index, item ->
                Accordion(
                    item = item,
                    expandedItem = expandedIndex.value,
                    index = index
                ) { clickedIndex ->
                    val isExpanded = clickedIndex == expandedIndex.value
                    // With item 2 open, tapping 2 sets -1 and collapses everything, while tapping
                    // 4 sets 4 and implicitly closes 2; this single shared value is what keeps at
                    // most one item open.
                    expandedIndex.value = if (isExpanded) -1 else clickedIndex
                    // isExpanded was read before the write above, so it reflects the old state and
                    // the callback fires only when an item opens, never when it collapses.
                    if (!isExpanded) {
                        onFaqItemClicked(index)
                    }
                }
                ZestDivider()
            }
        }
    }
}

@Composable
private fun AccordionHeader(
    modifier: Modifier = Modifier,
    item: FaqItem,
    expandedItem: Int,
    index: Int,
    onTapped: (index: Int) -> Unit
) {
    val question = item.question
    // Turning the down-pointing chevron by 180 degrees makes it point up while this item is the
    // expanded one.
    val rotation = if (expandedItem == index) 180f else 0f
    Box(
        modifier = modifier.background(ZestColor.Functional.neutral100),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    onTapped(index)
                }
                .padding(
                    vertical = ZestSpacing.small_2
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = question,
                modifier = Modifier.weight(1f),
                style = ZestTextStyle.bodyMediumBold
            )
            Box(
                modifier = modifier
                    .padding(start = ZestSpacing.small_2)
                    .border(
                        ZestBorderStroke.Small_8(ZestColor.Functional.primary600),
                        CircleShape
                    )
                    .size(40.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down_outline_24),
                    contentDescription = "arrow-down",
                    modifier = Modifier.rotate(rotation),
                    tint = ZestColor.Functional.primary600
                )
            }
        }
    }
}

@Composable
private fun Accordion(
    modifier: Modifier = Modifier,
    item: FaqItem,
    expandedItem: Int,
    index: Int,
    onTapped: (Int) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier.animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AccordionHeader(
                item = item,
                expandedItem = expandedItem,
                index = index,
                onTapped = onTapped
            )
            AccordionBody(
                expandedItem = expandedItem,
                item = item,
                index = index
            )
        }
    }
}

@Composable
private fun AccordionBody(
    modifier: Modifier = Modifier,
    expandedItem: Int,
    item: FaqItem,
    index: Int
) {
    AnimatedVisibility(
        visible = expandedItem == index,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(ZestColor.Functional.neutral100)
                .padding(bottom = ZestSpacing.small_2),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = item.answer,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }
}
