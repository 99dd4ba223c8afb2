/*
 * Shows a drawer with a title and an embedded card entry view, and hands a valid card's number,
 * expiry and CVV to the caller. The outer composable owns a remembered boolean and passes it to
 * the card form, whose submit listener sets it to true after a valid submission. That change
 * recomposes the drawer so a progress bar replaces the title and form. Nothing shown sets the flag
 * back to false.
 */
package com.zendemex.features.paymentmethods.ui.screen

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.braintreepayments.cardform.view.CardForm
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.paymentmethods.ui.model.CardFormUiModel

@Composable
fun PaymentCardFormDrawer(
    drawerTitle: String,
    onCardFormSubmit: (CardFormUiModel) -> Unit
) {
    // Starts false so the form shows first, and remember keeps the value across recompositions.
    val shouldShowProgress = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Once the flag is true, the title and card view leave composition entirely.
        if (shouldShowProgress.value) {
            PaymentProgressBar()
        } else {
            Text(
                text = drawerTitle,
                modifier = Modifier.padding(top = ZestSpacing.small_1),
                textAlign = TextAlign.Left,
                style = ZestTextStyle.headlineMedium
            )
            PaymentBraintreeCardFormDrawer(onCardFormSubmit, shouldShowProgress)
            Spacer(Modifier.height(ZestSpacing.small_2))
        }
    }
}

@Composable
fun PaymentBraintreeCardFormDrawer(
    onCardFormSubmit: (CardFormUiModel) -> Unit,
    shouldShowProgress: MutableState<Boolean>
) {
    // The factory runs only when the view is created, so the listener keeps the callback and state
    // object passed at that moment.
    AndroidView(
        factory = { context ->
            CardForm(context).apply {
                cardholderName(2)
                cardRequired(true)
                expirationRequired(true)
                cvvRequired(true)
                setup(context.findActivity())
                setOnCardFormSubmitListener {
                    if (isValid) {
                        // Expiry reaches the caller as a single string that joins month and year
                        // with a slash.
                        onCardFormSubmit(
                            CardFormUiModel(
                                cardNumber,
                                "$expirationMonth/$expirationYear",
                                cvv
                            )
                        )
                    } else {
                        // Marks the invalid fields and leaves the flag false, so no progress bar
                        // appears.
                        validate()
                        // Keep the form visible so the user can correct the highlighted fields
                        return@setOnCardFormSubmitListener
                    }
                    // These steps run only on the valid path; setting the flag last triggers the
                    // swap to the progress bar.
                    closeSoftKeyboard()
                    visibility = View.GONE
                    shouldShowProgress.value = true
                }
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Unwraps ContextWrapper layers one by one until it finds an AppCompatActivity, and returns null
 * if the chain has none.
 */
private fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
