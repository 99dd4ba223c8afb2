/*
 * Renders the hub's progress section as a centred, padded column. When the model's title is the
 * Show variant, it stacks a headline, a remaining-time line parsed from HTML, and spacing. It then
 * always draws the progress grid from the model's progress data. Each text carries a fixed test
 * tag so UI tests can find it.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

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
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.HtmlCompat
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyProgressSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressSectionTitle

@Composable
fun HubProgressSection(model: HubLegacyProgressSectionUiModel) {
    Column(
        modifier = Modifier.padding(
            horizontal = ZestSpacing.small_2,
            vertical = ZestSpacing.medium_1
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the Show variant carries the title and remaining-time strings, and this type check
        // smart-casts model.title so both can be read below; any other variant skips straight to
        // the grid.
        if (model.title is HubProgressSectionTitle.Show) {
            Text(
                text = model.title.title,
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineMedium,
                modifier = Modifier.testTag("TAG_HUB_PROGRESS_SECTION_TITLE"),
            )
            Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))

            // FROM_HTML_MODE_LEGACY parses the markup into a Spanned, which is then converted to
            // an AnnotatedString for the Compose Text below.
            val fromHtml = HtmlCompat.fromHtml(model.title.remainingTime, HtmlCompat.FROM_HTML_MODE_LEGACY)

            Text(
                text = fromHtml.toAnnotatedString(),
                color = ZestColor.Functional.neutral800,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular,
                modifier = Modifier.testTag("TAG_HUB_PROGRESS_SECTION_REMAINING_TIME"),
            )
            // The larger gap separating the title block from the grid sits inside the branch, so
            // no empty space is left when the title is hidden.
            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        }
        // The grid is drawn for every title variant.
        HubProgressGridContent(model.progressUiModel)
    }
}
