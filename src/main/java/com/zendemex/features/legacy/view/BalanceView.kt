/*
 * Compose-backed view for a basket balance. setUiModel writes the model into Compose state, which
 * recomposes Content. Nothing is drawn until a model has been set.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketBalanceUiModel

class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held in mutableStateOf, so each assignment recomposes Content. It starts as null.
     */
    private var model: BasketBalanceUiModel? by mutableStateOf(null)

    fun setUiModel(uiModel: BasketBalanceUiModel) {
        model = uiModel
    }

    @Composable
    override fun Content() {
        model?.let { BalanceComponent(it) }
    }
}
