/*
 * Renders the voucher sheet from ReactivationNativeVoucherState. The texts come from its
 * screenModel, and the button's appearance from isLoading. The typed voucher lives only in local
 * composable state and leaves the composable only when the button is clicked.
 */
package com.zendemex.features.reactivationnativevoucher.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.component.inputfield.ZestInputField
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherState

/**
 * The voucher sheet: title, subtitle, the voucher input and the apply button, which passes the
 * typed voucher to onApplyClick. While loading the button shows its loading state.
 */
@Composable
fun ReactivationNativeVoucherBottomSheet(
    state: ReactivationNativeVoucherState,
    onApplyClick: (String) -> Unit,
) {
    // All texts are read from this one model; only the button state is taken from the outer state.
    val model = state.screenModel
    // remember keeps the typed text across recompositions. It is not seeded from the state, so the
    // field starts empty whatever the model holds.
    val voucher = remember { mutableStateOf(TextFieldValue()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
    ) {
        Text(text = model.title, style = ZestTextStyle.headlineSmall)
        // When hasVoucher is true, the promo-applied title replaces the subtitle, so only one of
        // the two is shown.
        Text(text = if (model.hasVoucher) model.promoAppliedTitle else model.subTitle, style = ZestTextStyle.bodyMediumRegular)
        // Each edit replaces the whole TextFieldValue, so text and selection stay in step.
        ZestInputField(
            value = voucher.value,
            onValueChange = { voucher.value = it },
            label = model.inputFieldLabel,
            colorConfiguration = ColorConfiguration.default,
            singleLine = true,
        )
        // The click passes the raw text without trimming, so it can be empty. The button only
        // switches between Loading and Enabled, so it is never shown disabled.
        ZestPrimaryButton(
            text = model.buttonTitle,
            onClick = { onApplyClick(voucher.value.text) },
            modifier = Modifier.fillMaxWidth(),
            state = if (state.isLoading) ZestButtonState.Loading else ZestButtonState.Enabled,
        )
        // The disclaimer always comes last, below the button.
        Text(text = model.disclaimerTitle, style = ZestTextStyle.bodySmallRegular)
    }
}
