/*
 * Renders the subscribe drawer: a centered title, a message with the subscription date in bold,
 * the add-on item, the terms with a confirmation toast layered over them, and a full-width primary
 * button. Content flows one way, from SubscribeDrawerUiModel and the toast model into the
 * composables. The only outward path is the button, whose clicks pass through a remembered
 * debouncer before reaching onButtonClick.
 */
package com.zendemex.features.food.addonssubscription.subscribe.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.addons_subscription.R
import com.zendemex.features.food.addonssubscription.subscribe.model.SubscribeDrawerUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.presentation.annotatedstring.toAnnotatedString
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

/**
 * The caller owns all state. The drawer reads model and confirmationToastUiModel on each
 * recomposition, and the button's enabled look comes straight from model.isEnabled.
 */
@Composable
fun SubscribeDrawerScreen(
    model: SubscribeDrawerUiModel,
    onButtonClick: () -> Unit,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    confirmationToastProvider: ConfirmationToastProvider,
    debounceDelay: AutoSaveDebounceDelay
) {
    // The same MutableState holder is kept for the composable's lifetime, so the toast provider
    // always receives one stable object whose value changes.
    val savedState = remember { mutableStateOf<ConfirmationToastUiModel?>(null) }
    // This runs on every recomposition, so the holder always mirrors the latest parameter. A null
    // parameter leaves the provider a null model.
    savedState.value = confirmationToastUiModel
    // remember has no key here, so the debouncer built on first composition stays in use even if
    // debounceDelay later changes.
    val debouncedOnButtonClick = remember {
        DebounceClick.get(debounceDelay.timeInMillis)
    }

    // The two padding calls add up. The content is inset by large_1 on top, medium_2 at the bottom
    // and small_2 on each side, all inside the neutral100 background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZestColor.Functional.neutral100)
            .padding(
                top = ZestSpacing.large_1,
                bottom = ZestSpacing.medium_2
            ).padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.testTag("SUBSCRIBE_DRAWER_TITLE"),
            text = model.title,
            style = ZestTextStyle.headlineMedium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))

        // The subscription date gets its own decoration (bold, neutral_800), and toAnnotatedString
        // merges it with the full message into the styled text shown.
        Text(
            modifier = Modifier.testTag("SUBSCRIBE_DRAWER_MESSAGE"),
            text = AnnotatedStringWrapper(
                fullText = model.message,
                textDecorationList = listOf(
                    TextDecoration(
                        text = model.subscriptionDate,
                        color = R.color.neutral_800,
                        textWeight = Weight.BOLD
                    )
                )
            ).toAnnotatedString(),
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))

        // The add-on item takes no extra modifier, so its layout depends entirely on AddonItem
        // itself.
        AddonItem(
            modifier = Modifier,
            model.item
        )

        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        // Box draws later children over earlier ones, so the toast sits on top of the terms,
        // anchored bottom-center, rather than pushing the button down.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // This column sets the Box's size. The toast must fit within the terms text plus the
            // spacer below it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.testTag("SUBSCRIBE_DRAWER_TERMS"),
                    text = model.terms,
                    style = ZestTextStyle.bodySmallRegular,
                    textAlign = TextAlign.Start
                )

                // This spacer gives the bottom-aligned toast room beneath the terms text, so it
                // covers less of that text.
                Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
            }

            // Confirmation toast
            confirmationToastProvider.ProvideComposable(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.extraSmall,
                        top = ZestSpacing.small_2,
                        end = ZestSpacing.extraSmall,
                        bottom = ZestSpacing.extraSmall
                    ).fillMaxWidth()
                    .align(Alignment.BottomCenter),
                uiModel = savedState,
                hasCta = true,
                onViewCartClick = {}
            )
        }

        // add a button
        ZestPrimaryButton(
            model.actionLabel,
            onClick = { debouncedOnButtonClick.invoke(onButtonClick) },
            modifier = Modifier.fillMaxWidth(),
            state = if (model.isEnabled) ZestButtonState.Enabled else ZestButtonState.Disabled,
            colors = ZestButtonDefaults.ColorPresets.primaryBrand
        )
    }
}
