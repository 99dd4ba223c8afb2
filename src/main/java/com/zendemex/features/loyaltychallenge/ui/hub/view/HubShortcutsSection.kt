/*
 * Renders a loyalty hub section as a centred headline followed by one elevated navigational card
 * for each shortcut in the model, in list order. HubShortcutsSection draws the full-width neutral
 * container and passes each HubShortcutUiModel to the private ShortcutCard. ShortcutCard layers a
 * fixed background image under the shortcut's text and its own icon. Every card receives the same
 * onShortcutClick lambda, and because it takes no argument, the callback alone does not tell the
 * caller which shortcut was tapped.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.CardStyle
import com.zendemex.design.component.card.ZestNavigationalCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubShortcutUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubShortcutsSectionUiModel

/**
 * Holds no state of its own: everything drawn comes from model, and the click callback is its only
 * output.
 */
@Composable
fun HubShortcutsSection(
    model: HubShortcutsSectionUiModel,
    onShortcutClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ZestColor.Functional.neutral100)
            .padding(
                horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1
            ), contentAlignment = Alignment.TopStart
    ) {
        // CenterHorizontally visibly affects only the title, because each card below fills the
        // full width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed test tag lets UI tests find the title node by this string, so changing it
            // breaks those lookups.
            Text(
                text = model.title,
                style = ZestTextStyle.headlineSmall,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("TAG_HUB_SHORTCUTS_SECTION_TITLE")
            )
            // An empty shortcuts list leaves only the title on screen, and each card is handed the
            // shared callback unchanged.
            model.shortcuts.forEach { shortcut ->
                ShortcutCard(shortcut, onCardClick = onShortcutClick)
            }
        }
    }
}

@Composable
private fun ShortcutCard(
    model: HubShortcutUiModel, onCardClick: () -> Unit
) {
    // The top padding sits outside the card, so it separates each card from the title or from the
    // card above it.
    ZestNavigationalCard(
        onClick = onCardClick,
        cardStyle = CardStyle.Elevated(elevation = ZestElevation.medium),
        modifier = Modifier
            .padding(top = ZestSpacing.small_2)
            .fillMaxWidth(),
        content = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // This image is the Box's first child, so the Row declared after it paints on top.
                // A null content description marks it as decorative, so accessibility services
                // skip it.
                Image(
                    painter = painterResource(R.drawable.ic_bg_whisk),
                    contentDescription = null,
                    modifier = Modifier
                        .height(100.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The Row's padding keeps the text and the icon inset from the card edges over the
                // 100 dp background.
                Row(
                    modifier = Modifier.padding(all = ZestSpacing.small_2),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the text column all the width left after the 64 dp icon, so
                    // long titles and subtitles wrap instead of pushing the icon out of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = model.title,
                            style = ZestTextStyle.bodyMediumBold
                        )
                        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
                        Text(
                            text = model.subtitle,
                            style = ZestTextStyle.bodySmallRegular
                        )
                    }
                    // The icon comes from the drawable resource id in the model and is always
                    // drawn at 64 by 64 dp.
                    Image(
                        painter = painterResource(model.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .width(64.dp)
                            .height(64.dp)
                    )
                }
            }
        }
    )
}
