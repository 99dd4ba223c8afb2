/*
 * Renders one account deletion step as a column of title and body text. The button text is taken
 * from the step's subtype. The spacer and button are added together only when that text is
 * non-null, so a step without a button ends right after its body text.
 */
package com.zendemex.features.accountdeletion.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionStepUiModel

/**
 * One step of the account deletion screen: its title and text, and a button only when the step
 * carries button text.
 */
@Composable
fun AccountDeletionSection(
    step: AccountDeletionStepUiModel,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This when is exhaustive over the step types, so a new subtype fails to compile here until it
    // is mapped. SubscriptionCancelled always yields null and therefore never shows a button.
    val buttonText = when (step) {
        is AccountDeletionStepUiModel.CancelSubscriptionStep.CancelSubscription -> step.buttonText
        is AccountDeletionStepUiModel.CancelSubscriptionStep.SubscriptionCancelled -> null
        is AccountDeletionStepUiModel.AccountDeletionStep -> step.buttonText
    }
    Column(modifier = modifier) {
        Text(
            text = step.title,
            color = Functional.primary600,
            style = ZestTextStyle.bodyMediumBold
        )
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        Text(
            text = step.text,
            color = Functional.primary600,
            style = ZestTextStyle.bodyMediumRegular
        )
        // The small_2 spacer sits inside this branch, so no trailing gap is left when there is no
        // button.
        if (buttonText != null) {
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
            ZestButton(
                text = buttonText,
                onClick = onActionClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
