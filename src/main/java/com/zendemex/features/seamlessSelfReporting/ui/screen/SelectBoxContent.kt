/*
 * Renders a scrollable screen with a headline, one card per delivery and a call-to-action button.
 * A single selectedWeek state is shared by every card and the button. The button reads that state
 * to decide whether it is enabled, and passes its value to onSelectBox when clicked.
 */
package com.zendemex.features.seamlessSelfReporting.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertRecipeBoxCard
import com.zendemex.features.seamlessSelfReporting.ui.model.CustomerDeliveryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingContentUiModel

@Composable
fun SelectBoxContent(
    uiModel: SeamlessSelfReportingContentUiModel.SelectBoxUiModel,
    deliveryUiModels: List<CustomerDeliveryUiModel>,
    onSelectBox: (String) -> Unit
) {
    // remember keeps the selection across recompositions but not past leaving the composition. An
    // empty string means nothing is selected yet.
    val selectedWeek = remember { mutableStateOf("") }
    // selectableGroup marks the list as one group of selectable items for accessibility services.
    LazyColumn(
        modifier = Modifier
            .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2)
            .fillMaxSize()
            .selectableGroup()
    ) {
        item {
            Text(
                text = uiModel.headline,
                modifier = Modifier.padding(top = ZestSpacing.small_2, bottom = ZestSpacing.small_2),
                style = ZestTextStyle.headlineMedium
            )
        }

        items(deliveryUiModels) {
            // Every card receives the same state object, so any change a card makes to it reaches
            // the button too.
            CertRecipeBoxCard(it, selectedWeek)
        }

        item {
            ZestButton(
                text = uiModel.ctaText,
                onClick = { onSelectBox(selectedWeek.value) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ZestSpacing.small_2,
                        bottom = ZestSpacing.small_2
                    ), state = selectedWeek.value.let {
                    // Any non-empty value enables the button; the initial empty string keeps it
                    // disabled.
                    if (it != "") ZestButtonState.Enabled
                    else ZestButtonState.Disabled
                }
            )
        }
    }
}
