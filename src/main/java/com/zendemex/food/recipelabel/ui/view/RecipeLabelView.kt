/*
 * Embeds a Compose recipe label, wrapped in MdcTheme, inside a classic View. Both bind and
 * position write Compose state, so changing either recomposes Content. Nothing is drawn unless the
 * bound model is a RecipeLabelUiModel.
 */
package com.zendemex.food.recipelabel.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

class RecipeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Passed to RecipeLabel as-is; setting it triggers recomposition.
     */
    var position: String by mutableStateOf("")

    private var model: UiModel by mutableStateOf(value = RecipeLabelUiModel.EMPTY)

    init {
        // Keeps the composition across detach and disposes it only when the view tree's lifecycle
        // is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        if (model is RecipeLabelUiModel)
            RecipeCardLabel()
    }

    @Composable
    private fun RecipeCardLabel() {
        MdcTheme {
            RecipeLabel(
                model as RecipeLabelUiModel,
                position = position,
            )
        }
    }

    fun bind(model: UiModel) {
        this.model = model
    }
}
