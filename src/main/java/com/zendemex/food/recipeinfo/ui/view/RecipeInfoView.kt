/*
 * Hosts the Compose RecipeInfo content inside a classic Android View. bind writes the model into
 * Compose state, so each call recomposes Content with the new data.
 */
package com.zendemex.food.recipeinfo.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoUiModel

class RecipeInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as RecipeInfoUiModel.EMPTY, so the view can render before the first bind.
     */
    private var recipeInfoUiModel: RecipeInfoUiModel by mutableStateOf(value = RecipeInfoUiModel.EMPTY)

    @Composable
    override fun Content() {
        RecipeInfo(uiModel = recipeInfoUiModel)
    }

    fun bind(uiModel: RecipeInfoUiModel) {
        this.recipeInfoUiModel = uiModel
    }
}
