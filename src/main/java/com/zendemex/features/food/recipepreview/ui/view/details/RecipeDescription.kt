/*
 * Shows a recipe's HTML description collapsed to three lines with a "see more" label drawn over
 * its bottom end, and expands it to full length when tapped. RecipeDescription owns the
 * showSeeMore flag and passes a setter into Description. After layout, Description's TextView
 * reports whether its text overflows the current line limit. A tap lifts the limit and clears the
 * flag. That hides ShowMoreText and, through the inverted flag, lets TranslateText appear when the
 * model allows it. Nothing renders for the EMPTY model or for an empty description.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import android.content.Context
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel

@Composable
private fun Description(
    description: String,
    accessibilityDescription: String,
    seeMoreText: String,
    showSeeMore: Boolean,
    shouldShowSeeMore: (Boolean) -> Unit
) {

    // Line limit for the TextView. It starts at three and becomes Int.MAX_VALUE on the first tap;
    // nothing here sets it back.
    val numberOfLinesToBeShown = remember {
        mutableStateOf(3)
    }

    if (description.isNotEmpty()) {
        val interactionSource = MutableInteractionSource()
        // The whole box is the tap target, with no ripple since indication is null.
        // animateContentSize animates the height change when maxLines grows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        numberOfLinesToBeShown.value = Int.MAX_VALUE
                        shouldShowSeeMore(false)
                    }
                )
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // The factory builds the TextView once. The update block reapplies text and maxLines
            // on each recomposition, which is how the expanded limit reaches the existing view.
            AndroidView(
                factory = { context: Context ->
                    TextView(context).apply {
                        // Trimming before and after parsing keeps surrounding whitespace and
                        // trailing newlines from block tags from adding lines that would inflate
                        // lineCount.
                        text = HtmlCompat.fromHtml(description.trim(), 0).trim()
                        setTextAppearance(R.style.RecipeDetailsDescription)
                        maxLines = numberOfLinesToBeShown.value
                        // Line count is only known after layout
                        post {
                            // For example, a five-line text against a limit of 3 reports true and
                            // keeps "see more" visible, while a two-line text reports false and
                            // hides it. This check runs only from the factory, not from the update
                            // block.
                            shouldShowSeeMore(lineCount > numberOfLinesToBeShown.value)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().semantics {
                    contentDescription = accessibilityDescription
                }.testTag("RECIPE_DESCRIPTION_TEST_TAG_DESCRIPTION")
            ) { textView ->
                textView.text = HtmlCompat.fromHtml(description.trim(), 0).trim()
                textView.maxLines = numberOfLinesToBeShown.value
            }
            // Placed after the AndroidView so it draws on top, covering the end of the last
            // visible line.
            ShowMoreText(showSeeMore, seeMoreText)
        }
    }
}

@Composable
fun RecipeDescription(
    uiModel: RecipeDescriptionUiModel,
    onTranslateClickListener: () -> Unit,
) {


    // Returns before any state is remembered, so the EMPTY model renders nothing at all.
    if (uiModel == RecipeDescriptionUiModel.EMPTY) return
    // Starts as true so the label shows before the TextView has measured. Description's post
    // callback may switch it to false a frame later.
    val showSeeMore = remember {
        mutableStateOf(true)
    }
    Column(
        modifier = Modifier.padding(
            start = ZestSpacing.small_2,
            top = ZestSpacing.small_2,
            end = ZestSpacing.small_2,
            bottom = ZestSpacing.extraSmall
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Description(
            uiModel.description,
            uiModel.accessibilityDescription,
            uiModel.seeMoreText,
            showSeeMore.value,
            shouldShowSeeMore = {
                showSeeMore.value = it
            })

        // The inverted flag counts as expanded whenever "see more" is hidden. That includes a
        // short description that never overflowed, not only one that was tapped.
        TranslateText(
            !showSeeMore.value,
            uiModel.showTranslate,
            uiModel.translateText,
            onTranslateClickListener
        )
    }
}

@Composable
private fun ColumnScope.TranslateText(
    isExpanded: Boolean,
    showTranslate: Boolean,
    translateText: String,
    onTranslateClickListener: () -> Unit
) {

    if (isExpanded && showTranslate) {
        Text(
            text = translateText,
            modifier = Modifier.padding(bottom = ZestSpacing.extraSmall)
                .align(Alignment.End)
                .clickable { onTranslateClickListener() }
                .testTag("RECIPE_DESCRIPTION_TEST_TAG_TRANSLATION"),
            color = ZestColor.Functional.primary600,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

@Composable
private fun BoxScope.ShowMoreText(
    showSeeMore: Boolean,
    seeMoreText: String,
) {
    if (showSeeMore) {
        // The leading space and the gradient, which runs from 40% alpha to opaque neutral100, fade
        // the clipped text underneath into the label.
        Text(
            text = " $seeMoreText",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            ZestColor.Functional.neutral100.copy(0.4f),
                            ZestColor.Functional.neutral100,
                            ZestColor.Functional.neutral100,
                            ZestColor.Functional.neutral100,
                            ZestColor.Functional.neutral100,
                        ),
                        startX = 0.1f
                    )
                )
                .padding(start = ZestSpacing.small_2)
                .testTag("RECIPE_DESCRIPTION_TEST_TAG_SEE_MORE"),
            color = ZestColor.Functional.primary600,
            style = ZestTextStyle.bodySmallRegular
        )
    }

}
