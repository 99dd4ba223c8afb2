/*
 * Shows the recipe modularity dialog as a Compose view that can sit in ordinary Android layouts.
 * It wraps the dialog in MdcTheme so the dialog takes the Material theme of its host. Callers push
 * the model through bind and a loading flag through showProgress. Both values are held in Compose
 * state, so setting either one recomposes Content.
 */
package com.zendemex.features.food.recipemodularity.ui.view.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.food.recipemodularity.ui.model.ModularityDialogUiModel

class ModularityBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyleAttr) {

    companion object {}

    private var model: ModularityDialogUiModel by mutableStateOf(ModularityDialogUiModel.empty)

    /**
     * Held in Compose state, so swapping the handler after the view is shown recomposes the dialog
     * with the new lambda. By default it does nothing.
     */
    var onSaveClick: () -> Unit by mutableStateOf({})

    /**
     * Receives an Int from the dialog when a variation is checked. Like onSaveClick, it does
     * nothing until a caller sets it.
     */
    var onVariationChecked: (Int) -> Unit by mutableStateOf({})

    private var inProgress: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        MdcTheme {
            RecipeModularityDialog(
                model = model,
                inProgress = inProgress,
                onSaveClick = onSaveClick,
                onVariationChecked = onVariationChecked,
            )
        }
    }

    fun bind(model: ModularityDialogUiModel) {
        this.model = model
    }

    fun showProgress(inProgress: Boolean) {
        this.inProgress = inProgress
    }
}
