/*
 * Draws a section header row with a categories title on the left and an underlined view-all button
 * on the right, both texts taken from a SectionHeaderUiModel. Button taps do not call
 * actionButtonClick directly but pass through a remembered DebounceClick created with 1000L.
 */
package com.zendemex.core.browsebycategories.widgets.sectionsHeader.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderUiModel
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

@Composable
fun SectionCategoriesCarouselHeader(sectionHeaderModel: SectionHeaderUiModel, actionButtonClick: () -> Unit) {
    // remember keeps one DebounceClick across recompositions; creating it inline would give each
    // recomposition a fresh instance, losing the debounce state between taps.
    val debouncedCallback = remember {
        DebounceClick.get(1000L)
    }
    Row(
        modifier = Modifier.padding(
            start = ZestSpacing.small_2,
            top = ZestSpacing.extraSmall,
            end = ZestSpacing.extraSmall,
            bottom = ZestSpacing.extraSmall
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = sectionHeaderModel.categories,
            color = Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
        )
        // Weight 1f takes all leftover row width, which pushes the button to the end edge whatever
        // the title length.
        Spacer(modifier = Modifier.weight(1f))

        // The label is styled here through a span rather than by the button, so the underline and
        // neutral800 colour come from this annotated string.
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Functional.neutral800,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(sectionHeaderModel.viewAll)
            }
        }
        ZestTertiaryButton(
            text = text,
            onClick = {
                debouncedCallback.invoke(action = actionButtonClick)
            },
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = ZestSpacing.extraSmall,
                bottom = 0.dp
            )
        )
    }
}
