/*
 * Hosts the Compose footer inside a classic Android view: bind stores the model in snapshot state,
 * and Content renders PastDeliveriesCookItListItem with that model and the current click callback
 * once a model is set.
 */
package com.zendemex.features.pastdeliveries.ui.cookitweek.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.pastdeliveries.ui.cookitweek.model.PastDeliveriesCookItListItemUiModel

internal class PastDeliveriesCookItListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Null until bind is called; as mutableStateOf, each assignment triggers recomposition.
     */
    private var state by mutableStateOf<PastDeliveriesCookItListItemUiModel?>(null)

    var onGoToPastDeliveriesClick: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // Renders nothing before the first bind.
        state?.let {
            PastDeliveriesCookItListItem(
                model = it,
                onGoToPastDeliveriesClick = onGoToPastDeliveriesClick
            )
        }
    }

    fun bind(uiModel: PastDeliveriesCookItListItemUiModel) {
        state = uiModel
    }
}
