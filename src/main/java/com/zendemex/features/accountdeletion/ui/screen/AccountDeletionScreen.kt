/*
 * Lays out the account-deletion screen as a padded vertical column with two sections: the
 * subscription-cancellation step on top and the deletion-request step below, split by a horizontal
 * divider. Each section draws its step from the matching field of uiModel and forwards its action
 * click to the matching callback. The screen keeps no state of its own, so what it shows changes
 * only when a new uiModel is passed in.
 */
package com.zendemex.features.accountdeletion.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.accountdeletion.ui.composable.AccountDeletionSection
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionUiModel

@Composable
fun AccountDeletionScreen(
    uiModel: AccountDeletionUiModel,
    onCancelSubscriptionClicked: () -> Unit,
    onRequestDeletionClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = ZestSpacing.small_2,
            vertical = ZestSpacing.medium_1
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this first section gets extra top padding, which adds to the column's vertical
        // padding.
        AccountDeletionSection(
            step = uiModel.cancelSubscriptionStep,
            onActionClicked = onCancelSubscriptionClicked,
            modifier = Modifier.padding(top = ZestSpacing.small_2)
        )
        // The divider's vertical padding is what spaces the two sections apart.
        ZestDivider(
            modifier = Modifier.padding(vertical = ZestSpacing.small_2),
            style = Style.HORIZONTAL
        )
        AccountDeletionSection(
            step = uiModel.accountDeletionStep,
            onActionClicked = onRequestDeletionClicked
        )
    }
}
