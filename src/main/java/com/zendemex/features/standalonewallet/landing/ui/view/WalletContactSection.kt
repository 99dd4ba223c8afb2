/*
 * Renders a contact block: a centred headline, a small gap, then one paragraph made of prefix
 * text, a bold highlighted call-to-action and suffix text. The call-to-action span carries a
 * "contact" string annotation. A tap on the paragraph gives a character offset, which is looked up
 * against that annotation, so only taps on the call-to-action pass the model's contact page URL
 * and title to the wallet actions. The tag string must match in the builder and the lookup.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletActions
import com.zendemex.features.standalonewallet.landing.ui.model.WalletContactUiModel

@Composable
fun WalletContactSection(
    walletContactUiModel: WalletContactUiModel,
    standaloneWalletActions: StandaloneWalletActions,
) {
    // The same annotated string is drawn and searched on click, so tap offsets line up with the
    // annotation ranges.
    val contactDescriptionText = getContactDescriptionText(walletContactUiModel)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100)
            .padding(start = ZestSpacing.small_2, top = 0.dp, end = ZestSpacing.small_2, bottom = ZestSpacing.medium_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = walletContactUiModel.title,
            style = ZestTextStyle.headlineMedium,
        )
        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
        ClickableText(
            text = contactDescriptionText,
            style = ZestTextStyle.bodyMediumRegular,
            onClick = { location ->
                contactDescriptionText.getClickableContactCtaText(location)?.let {
                    standaloneWalletActions.onContactCtaClicked(
                        walletContactUiModel.contactPageUrl,
                        walletContactUiModel.contactPageTitle,
                    )
                }
            },
        )
    }
}

private fun getContactDescriptionText(walletContactUiModel: WalletContactUiModel) = buildAnnotatedString {
    append(walletContactUiModel.prefixText)
    // Every character appended after this and before pop() is covered by the annotation.
    pushStringAnnotation(
        tag = "contact",
        annotation = walletContactUiModel.ctaText,
    )
    append(
        AnnotatedString(
            walletContactUiModel.ctaText,
            SpanStyle(
                color = ZestColor.Functional.primary600,
                fontWeight = FontWeight.Bold,
            ),
        ),
    )
    // Closing the annotation here keeps the suffix from being clickable.
    pop()
    append(walletContactUiModel.suffixText)
}

/**
 * With start equal to end, this finds annotations covering one offset. For example, with prefix
 * "Need help? " (11 chars) and call-to-action "Contact us", offset 14 returns its range and offset
 * 5 returns null.
 */
private fun AnnotatedString.getClickableContactCtaText(location: Int): AnnotatedString.Range<String>? = getStringAnnotations(
    tag = "contact",
    start = location,
    end = location,
).firstOrNull()
