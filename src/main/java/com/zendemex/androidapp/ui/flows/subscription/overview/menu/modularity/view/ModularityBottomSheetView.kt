/*
 * Shows the recipe modularity dialog composable inside a classic View hierarchy and applies the
 * Material Components theme through MdcTheme. The model, progress flag and both callbacks are
 * Compose state, so bind, showProgress or a new callback triggers recomposition of Content with
 * the latest values.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityDialogUiModel

class ModularityBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as the empty model until bind is called.
     */
    private var model by mutableStateOf(ModularityDialogUiModel.empty)

    private var inProgress by mutableStateOf(false)

    /**
     * Both callbacks default to no-ops until the host assigns them.
     */
    var onSaveClick: () -> Unit by mutableStateOf({ })

    var onVariationChecked: (Int) -> Unit by mutableStateOf({ })

    @Composable
    override fun Content() {
        MdcTheme {
            RecipeModularityDialog(model, inProgress, onSaveClick, onVariationChecked)
        }
    }

    fun bind(model: ModularityDialogUiModel) {
        this.model = model
    }

    fun showProgress(isProgress: Boolean) {
        this.inProgress = isProgress
    }
}
