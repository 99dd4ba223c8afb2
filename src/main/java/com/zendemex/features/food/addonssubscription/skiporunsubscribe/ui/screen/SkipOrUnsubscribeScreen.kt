/*
 * Renders the skip-or-unsubscribe drawer from a UI model and hands clicks back to the caller's
 * lambdas. The incoming toast model is copied into a remembered state holder on each
 * recomposition, and that holder, not the raw value, goes to the toast provider. Both action
 * buttons share one debouncer instance, built once from the given delay, so they share whatever
 * throttling it applies.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

/**
 * Drawer content for a subscribed add-on: title, message, the add-on with its quantity, terms, the
 * confirmation toast and the skip and unsubscribe buttons, both debounced and disabled when
 * model.isEnabled is false.
 */
@Composable
fun SkipOrUnsubscribeScreen(
    skipOrUnsubscribeUiModel: SkipOrUnsubscribeUiModel,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    onSkipOrResumeClick: () -> Unit,
    onUnsubscribeClick: () -> Unit,
    onDoneButtonClick: () -> Unit,
    debounceDelay: AutoSaveDebounceDelay
) {
    val model = skipOrUnsubscribeUiModel
    // Remembered so the toast provider receives the same MutableState object on every
    // recomposition; only its value changes.
    val savedState = remember { mutableStateOf<ConfirmationToastUiModel?>(null) }
    // Written on every recomposition, so the holder always reflects the latest parameter,
    // including null.
    savedState.value = confirmationToastUiModel
    // remember has no keys here, so the delay read on first composition stays in use for as long
    // as this composable stays in the composition.
    val debouncedClick = remember {
        DebounceClick.get(debounceDelay.timeInMillis)
    }
    // One flag drives both buttons: isEnabled true makes both Enabled, false makes both Disabled.
    val buttonState = if (model.isEnabled) ZestButtonState.Enabled else ZestButtonState.Disabled

    // Background comes before padding, so the neutral fill also covers the padded area; the second
    // padding call then adds horizontal insets inside the vertical ones.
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
        // Test tags here and below give UI tests stable handles; renaming a tag string breaks any
        // test that looks nodes up by it.
        Text(
            modifier = Modifier.testTag("SKIP_OR_UNSUBSCRIBE_DRAWER_TITLE"),
            text = model.title,
            style = ZestTextStyle.headlineMedium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        Text(
            modifier = Modifier.testTag("SKIP_OR_UNSUBSCRIBE_DRAWER_MESSAGE"),
            text = model.message,
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Int quantity is shown as plain text, for example 2 becomes "2".
            QuantityWithBorder(
                quantity = model.quantity.toString(),
                testTag = "SKIP_OR_UNSUBSCRIBE_DRAWER_QUANTITY"
            )
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
            Text(
                text = model.recipeName,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        // The Box lets the toast overlap the terms area: it is aligned to BottomCenter over the
        // spacer under the terms instead of pushing the buttons down.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                Text(
                    modifier = Modifier.testTag("SKIP_OR_UNSUBSCRIBE_DRAWER_TERMS"),
                    text = model.terms,
                    style = ZestTextStyle.bodySmallRegular,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
            }
            // Receives the state holder rather than a plain value; with hasCta true, the toast's
            // CTA click is routed to onDoneButtonClick.
            confirmationToastProvider.ProvideComposable(
                modifier = Modifier
                    .padding(horizontal = ZestSpacing.extraSmall)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                uiModel = savedState,
                hasCta = true,
                onViewCartClick = onDoneButtonClick
            )
        }
        // The click goes through the shared debouncer instead of calling onSkipOrResumeClick
        // directly.
        ZestPrimaryButton(
            model.skipButtonText,
            onClick = { debouncedClick.invoke(onSkipOrResumeClick) },
            modifier = Modifier.fillMaxWidth(),
            state = buttonState
        )
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        // Routed through the same debouncer as the primary button, which calls onUnsubscribeClick.
        ZestSecondaryButton(
            model.unsubscribeButtonText,
            onClick = { debouncedClick.invoke(onUnsubscribeClick) },
            modifier = Modifier.fillMaxWidth(),
            state = buttonState
        )
    }
}
