/*
 * Stacks the FAQ section above the contact section in one start-aligned column. Both child models
 * come from a single HelpSectionUiModel, and FAQ item clicks, which carry an Int, and contact-link
 * taps go to separate callbacks.
 */
package com.zendemex.core.helpsection.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.core.helpsection.ui.model.HelpSectionUiModel

@Composable
fun HelpSection(
    model: HelpSectionUiModel,
    onFaqItemClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onContactSectionClick: () -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    FaqSection(
        faqSectionUiModel = model.faqSection,
        onFaqItemClicked = onFaqItemClicked
    )

    ContactSection(
        model = model.contactSection,
        onClick = onContactSectionClick
    )
}
