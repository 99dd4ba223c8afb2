/*
 * Wraps the RecipeProperties composable in an Android View. bind writes the model into Compose
 * state, and that write makes Content recompose with the new model.
 */
package com.zendemex.food.recipeproperties.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.features.food.recipepreview.ui.view.details.properties.RecipeProperties

class RecipePropertiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as EMPTY so Content has something to draw before the first bind.
     */
    private var uiModel by mutableStateOf(RecipePropertiesUiModel.EMPTY)

    @Composable
    override fun Content() {
        RecipeProperties(uiModel)
    }

    fun bind(uiModel: RecipePropertiesUiModel) {
        this.uiModel = uiModel
    }
}
