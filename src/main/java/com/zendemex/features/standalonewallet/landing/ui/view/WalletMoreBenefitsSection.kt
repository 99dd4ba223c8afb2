/*
 * Shows a "more benefits" section as a titled list of clickable cards, and shows nothing at all
 * when the list of cards is empty. The public section composable loops over the model's cards and
 * draws each one with the private card composable. Every card's click sends that same card model
 * to the shared actions object. Each card stacks its text and a fixed-size picture on top of a
 * background image.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.landing.ui.model.MoreBenefitsUiModel
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletActions

@Composable
fun WalletMoreBenefitsSection(moreBenefitsUiModel: MoreBenefitsUiModel, standaloneWalletActions: StandaloneWalletActions, modifier: Modifier = Modifier) {
    // With no cards, even the title and grey background are left out, so the section takes up no
    // space.
    if (moreBenefitsUiModel.moreBenefitsCards.isNotEmpty()) {
        // The caller's modifier comes first in the chain. The background is drawn before the
        // padding, so the grey fills the padded area too.
        Box(modifier = modifier.fillMaxWidth().background(ZestColor.Functional.neutral100).padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_2).testTag("MORE_BENEFITS_VIEW")) {
            Column(horizontalAlignment = Alignment.Start) {
                Text(text = moreBenefitsUiModel.title, style = ZestTextStyle.headlineMedium)
                // Cards appear in list order. Each card's own top padding spaces it from the title
                // or from the card above.
                moreBenefitsUiModel.moreBenefitsCards.forEach {
                    MoreBenefitCard(it, standaloneWalletActions)
                }
            }
        }
    }
}

@Composable
private fun MoreBenefitCard(card: MoreBenefitsUiModel.MoreBenefitsCard, actions: StandaloneWalletActions) {
    // The whole card model is passed back on click, so the handler can tell which card was tapped.
    ZestCard(modifier = Modifier.padding(top = ZestSpacing.small_2).fillMaxWidth(), elevation = ZestElevation.medium, onClick = { actions.onMoreBenefitsCardClick(card) }) {
        Box {
            // This image is the first child of the Box, so the row drawn after it sits on top of
            // it.
            Image(painter = painterResource(R.drawable.ic_bg_whisk), contentDescription = card.title, modifier = Modifier.height(112.dp).fillMaxWidth(), contentScale = ContentScale.FillWidth)
            Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
                // The weight gives the text all the row width left after the 112dp image, so long
                // text wraps instead of pushing the image out.
                Column(modifier = Modifier.padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1).weight(1f)) {
                    Text(text = card.title, style = ZestTextStyle.bodyMediumBold)
                    Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
                    Text(text = card.description, style = ZestTextStyle.bodySmallRegular)
                }
                // Because the row aligns its children to the bottom, this 112×96dp image sits at
                // the bottom of the card. FillHeight scales the image to fill the 96dp height.
                Image(modifier = Modifier.width(112.dp).height(96.dp), painter = painterResource(card.imageId), contentDescription = card.title, contentScale = ContentScale.FillHeight)
            }
        }
    }
}
