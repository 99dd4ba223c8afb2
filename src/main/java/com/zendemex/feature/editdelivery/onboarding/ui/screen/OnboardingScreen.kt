/*
 * Renders an edit-delivery onboarding card with a close control at the top end, the model's title
 * and subtitle, one icon-and-text row per item, and a full-width action button. OnboardingScreen
 * is the only public entry point, and it passes the two callbacks straight through to CloseButton
 * and the button. The caller owns all state: uiModel and showProgress are read on each
 * recomposition, and only the close button's interaction source is remembered here. When
 * showProgress is true, a progress indicator is drawn over the content inside the same Box.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.editdelivery.R
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingUiModel

@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    uiModel: OnboardingUiModel,
    showProgress: Boolean,
    onCloseClick: () -> Unit,
    onPositiveClick: () -> Unit,
) {
    ZestCard(
        modifier = modifier.padding(ZestSpacing.medium_1),
        backgroundColor = ZestColor.Functional.neutral100,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.medium,
            corneredPosition = CorneredPosition.ALL_CORNERS,
        ),
        elevation = ZestElevation.large
    ) {
        // The Box lets the progress overlay stack on top of the Column; a Box draws later children
        // above earlier ones, so the overlay has to come after the Column.
        Box {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ZestSpacing.small_2),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // The close button sits at the end edge above the title, separated from it only by
                // an extraSmall spacer.
                CloseButton(onCloseClick)
                Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
                Text(
                    text = uiModel.title,
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.headlineMedium
                )
                Spacer(modifier = Modifier.size(ZestSpacing.small_2))
                Text(
                    text = uiModel.subtitle,
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodyMediumRegular,
                    textAlign = TextAlign.Center
                )
                // OnboardingItems emits its rows directly into this Column, each preceded by a
                // small_2 spacer, so an empty list leaves the subtitle followed directly by the
                // medium_1 spacer and the button.
                OnboardingItems(uiModel.items)
                Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
                ZestButton(
                    text = uiModel.buttonText,
                    onClick = onPositiveClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            if (showProgress) {
                // matchParentSize sizes the overlay to the Box only after the Column is measured,
                // so it covers exactly the card content without changing the Box's size.
                Box(
                    modifier = Modifier.matchParentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    ZestProgressIndicator(style = ZestProgressStyle.Styles.withBackground)
                }
            }
        }
    }
}

@Composable
private fun CloseButton(onCloseClick: () -> Unit) {
    // The full-width wrapper lets CenterEnd push the tap target to the end edge of the column
    // instead of centring it.
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(48.dp) // Ensure total tap size is 48dp
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        radius = 22.dp,
                    ),
                    role = Role.Button,
                    onClick = onCloseClick
                )
        ) {
            // The icon has no content description of its own; the parent clickable supplies the
            // Button role.
            Icon(
                modifier = Modifier.align(Alignment.Center),
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_outline_24),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun OnboardingItem(uiModel: OnboardingUiModel.EditDeliveryOnboardingItemUiModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Size is applied before padding, so the padding eats into the icon: the slot is large_1
        // wide, and the drawn icon is large_1 minus extraSmall wide, which leaves the gap before
        // the text.
        Icon(
            modifier = Modifier
                .size(size = ZestSpacing.large_1)
                .padding(end = ZestSpacing.extraSmall),
            painter = painterResource(id = uiModel.iconId),
            contentDescription = null,
            tint = ZestColor.Functional.primary600
        )
        // Title and description stack with an extraExtraSmall gap and share the width left after
        // the icon.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiModel.title,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.headlineMedium
            )
            Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
            Text(
                text = uiModel.description,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }
}

@Composable
private fun OnboardingItems(models: List<OnboardingUiModel.EditDeliveryOnboardingItemUiModel>) {
    // Rows are emitted in list order with no keys, so changing the list re-composes rows by
    // position.
    models.forEach {
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        OnboardingItem(it)
    }
}
