/*
 * Draws the payment method list as a toolbar stacked above a column that shows the state's data
 * text, with the back callback passed straight to the toolbar.
 */
package com.zendemex.payment.methods.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.payment.methods.ui.model.PaymentMethodListState

@Composable
internal fun PaymentMethodListScreen(
    onBackPressed: () -> Unit,
    state: PaymentMethodListState
) {
    Column {
        ActionBar(onBackPressed)

        Column {
            // A null data value falls back to the literal "Empty", and isInitiated is not read
            // here.
            Text(text = state.uiModel.data ?: "Empty")
        }
    }
}

@Composable
private fun ActionBar(onBackPressed: () -> Unit) {
    // The back callback becomes the navigation icon's click handler, coloured with the primary
    // preset.
    ZestToolbar(
        title = "Native Payment Method",
        onNavigationIconClick = onBackPressed,
        colors = ZestToolbarColors.Presets.primary
    )
}
