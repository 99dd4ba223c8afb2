/*
 * Renders a reward details screen from one HubRewardDetailsUiModel: a toolbar and header image sit
 * fixed at the top, and a scrollable, padded column below shows a status tag, the title, an
 * optional subtitle and info line, a divider, HTML-formatted details and an optional
 * call-to-action button. Data flows one way, from the model into stateless composables. The only
 * outputs are the back and CTA callbacks the caller passes in. Several sections hide themselves on
 * empty input: a zero drawable id, an empty subtitle, blank info text, or a CTA model that is not
 * Show.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.tag.ZestTag
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardAdditionalInformationUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardCardCtaUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardStatusType
import com.zendemex.features.loyaltychallenge.ui.hub.view.getTagColorsByStatusType
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsUiModel

@Composable
internal fun HubRewardDetailsScreen(
    model: HubRewardDetailsUiModel,
    onBackPressed: () -> Unit,
    onCtaClick: () -> Unit
) {
    Column {
        Toolbar(model.headerTitle, onBackPressed)
        HeaderImage(model.headerImage)
        // Only this inner column scrolls, so the toolbar and header image stay pinned above it.
        // The background comes before the padding in the modifier chain, so the neutral fill also
        // covers the padded margins.
        Column(
            modifier = Modifier
                .background(ZestColor.Functional.neutral100)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1)
        ) {
            // The summary takes individual model fields, not the whole model, so it can be reused
            // with values from elsewhere.
            DiscountSummary(
                model.status,
                model.statusType,
                model.title,
                model.subtitle,
                model.additionalInformation
            )
            // Spacing around the divider is uneven by design of the values: medium above it, small
            // below it before the details text.
            Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
            ZestDivider(modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            DiscountDetails(model.moreDetails)
            Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
            // When the CTA is hidden, the medium spacer above still stays, leaving blank space at
            // the end of the scroll.
            CTA(model.ctaButton, onCtaClick)
        }
    }
}

@Composable
fun Toolbar(title: String, onBackPressed: () -> Unit) {
    ZestToolbar(
        title = title,
        onNavigationIconClick = onBackPressed,
        colors = ZestToolbarColors.Presets.primary
    )
}

@Composable
fun HeaderImage(resId: Int) {
    // Android never uses 0 as a valid resource id, so it stands for "no header image". Nothing is
    // drawn and the scrollable content moves up under the toolbar.
    if (resId != 0) {
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.width(LocalConfiguration.current.screenWidthDp.dp)
        )
    }
}

/**
 * Draws the reward's top block in a fixed order: status tag, title, optional subtitle, then the
 * optional icon-and-text info row.
 */
@Composable
fun DiscountSummary(
    status: String,
    statusType: HubRewardStatusType,
    title: String,
    subtitle: String,
    additionalInformation: HubRewardAdditionalInformationUiModel
) {
    Column {
        // The status type picks the tag colours. The status string passed as text supplies
        // the label shown in the tag.
        val (tagText, tagBackground) = getTagColorsByStatusType(statusType)
        ZestTag(
            backgroundColor = tagBackground,
            accessibility = null,
            text = status,
            leadingIcon = null,
            contentColor = tagText,
            textStyle = ZestTextStyle.bodySmallBold
        )
        Text(
            modifier = Modifier.padding(top = ZestSpacing.small_1),
            text = title,
            style = ZestTextStyle.headlineMedium
        )
        // An empty subtitle is skipped entirely, together with its top padding, so the info row
        // sits directly under the title.
        if (subtitle.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                text = subtitle,
                style = ZestTextStyle.bodySmallRegular,
                color = ZestColor.Functional.neutral800
            )
        }
        AdditionalInformation(additionalInformation)
    }
}

@Composable
private fun AdditionalInformation(additionalInformation: HubRewardAdditionalInformationUiModel) {
    // Blank info text hides the whole row, including the icon, even when a non-zero icon id is
    // set.
    if (additionalInformation.text.isNotBlank()) {
        Row(
            modifier = Modifier.padding(top = ZestSpacing.small_2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An icon id of 0 means no icon. The spacer is inside this check, so without an icon
            // the text starts flush at the row's left edge.
            if (additionalInformation.icon != 0) {
                Icon(
                    painter = painterResource(id = additionalInformation.icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(14.dp)
                        .testDrawable(additionalInformation.icon),
                    tint = ZestColor.Functional.neutral600
                )
                Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
            }
            Text(
                modifier = Modifier,
                text = additionalInformation.text,
                style = ZestTextStyle.bodySmallRegular,
                color = ZestColor.Functional.neutral600
            )
        }
    }
}

/**
 * Parses the details as HTML in legacy mode, which separates block elements such as paragraphs
 * with blank lines. It then converts the resulting Spanned to an AnnotatedString so Compose Text
 * can render the styling.
 */
@Composable
fun DiscountDetails(details: String) {
    val htmlText = HtmlCompat
        .fromHtml(details, HtmlCompat.FROM_HTML_MODE_LEGACY)
        .toAnnotatedString()
    Text(
        modifier = Modifier,
        text = htmlText,
        style = ZestTextStyle.bodySmallRegular,
        textAlign = TextAlign.Start,
        color = ZestColor.Functional.neutral800
    )
}

@Composable
fun CTA(ctaModel: HubRewardCardCtaUiModel, onCtaClick: () -> Unit) {
    // Only the Show variant renders a button. Any other variant renders nothing and never calls
    // onCtaClick.
    if (ctaModel is HubRewardCardCtaUiModel.Show) {
        ZestPrimaryButton(
            text = ctaModel.text,
            onClick = onCtaClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.small_2),
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.primary600,
                contentColor = ZestColor.Functional.neutral100
            )
        )
    }
}
