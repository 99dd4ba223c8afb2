/*
 * Shows the Compose RecipeInfo composable inside a classic View hierarchy. bind stores the model
 * in Compose state and Content reads that state, so each bind redraws the view.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.details

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipeinfo.api.ui.view.RecipeInfo

class RecipeInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Starts as RecipeInfoUiModel.None, so the view renders that model until the first bind.
     */
    private var recipeInfoUiModel: RecipeInfoUiModel by mutableStateOf(RecipeInfoUiModel.None)
    @Composable override fun Content() {
        RecipeInfo(recipeInfoUiModel, Modifier)
    }

    fun bind(uiModel: RecipeInfoUiModel) {
        recipeInfoUiModel = uiModel
    }
}
