/*
 * Hosts the Utensils composable inside a classic Android View. The model lives in Compose state
 * that starts as UtensilsUiModel.EMPTY, and Content reads it on each composition.
 */
package com.zendemex.food.recipeutensils.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel

class UtensilsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    private var utensilsUiModel by mutableStateOf(UtensilsUiModel.EMPTY)

    @Composable
    override fun Content() {
        Utensils(
            utensilsUiModel = utensilsUiModel
        )
    }

    /**
     * Replacing the state makes Content recompose with the new model, and the same holds if this
     * is called before the view is attached.
     */
    fun bind(utensilsUiModel: UtensilsUiModel) {
        this.utensilsUiModel = utensilsUiModel
    }
}
