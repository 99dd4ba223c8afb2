/*
 * Wraps the NutritionFacts composable in an Android view: bind stores a NutritionUiModel in
 * Compose state, and Content reads it, so each new model redraws the facts.
 */
package com.zendemex.food.recipenutritionfacts.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.view.details.nutrition.NutritionFacts

class NutritionFactsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts at NutritionUiModel.EMPTY so Content has a model before bind is first called; being
     * snapshot state, each reassignment triggers recomposition.
     */
    private var uiModel by mutableStateOf(NutritionUiModel.EMPTY)

    @Composable
    override fun Content() {
        NutritionFacts(uiModel)
    }

    fun bind(model: NutritionUiModel) {
        uiModel = model
    }
}
