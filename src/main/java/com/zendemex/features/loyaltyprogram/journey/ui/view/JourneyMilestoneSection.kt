/*
 * Draws one milestone section as a vertical column: a headline title tagged for UI tests, an HTML
 * subtitle turned into styled text, then the benefits between two equal spacers. The caller's
 * click handler, which takes an index, is handed straight to Benefits.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.text.HtmlCompat
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.journey.ui.model.MilestoneSectionUiModel

@Composable
fun JourneyMilestoneSection(
    model: MilestoneSectionUiModel,
    modifier: Modifier = Modifier,
    onCtaClick: (index: Int) -> Unit
) {
    // Horizontal padding is added onto the caller's modifier, so every child is inset by small_2
    // on both sides.
    Column(
        modifier = modifier.padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's test tag comes from JourneyMilestoneSectionTestTags.TITLE, so UI tests can
        // find this node.
        Text(
            text = model.title,
            style = ZestTextStyle.headlineMedium,
            modifier = Modifier
                .padding(vertical = ZestSpacing.extraSmall)
                .testTag(JourneyMilestoneSectionTestTags.TITLE),
            color = ZestColor.Functional.neutral800
        )
        // The subtitle is HTML-formatted text
        Text(
            text = HtmlCompat.fromHtml(model.subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
            style = ZestTextStyle.bodyMediumRegular
        )
        // Equal small_2 spacers sit above and below the benefits, so the gap is the same before
        // the list and after the section.
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        // onCtaClick is passed on unchanged, so the index it receives is whatever Benefits
        // supplies.
        Benefits(model.benefits, onCtaClick)
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
    }
}
