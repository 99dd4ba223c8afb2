/*
 * Hosts the Compose selector inside a classic Android View so that layouts and view code can use
 * it. bind, setOnClickListener and setTestTagSuffix each write Compose state, so Content
 * recomposes with the new values. Nothing is drawn until bind supplies a real model.
 */
package com.zendemex.food.recipemodularity.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.recipemodularity.ui.model.RecipeModularityUiModel

class RecipeModularitySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    init {
        // Keeps the composition alive until the view tree's lifecycle owner is destroyed, rather
        // than disposing it when the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    private var onRecipeModularityClick: () -> Unit by mutableStateOf({})

    private var testTags by mutableStateOf(RecipeModularitySelectorTestTags())

    private var model: RecipeModularityUiModel.UiModel by mutableStateOf(EMPTY_MODEL)

    @Composable
    override fun Content() {
        // An all-empty model stands for NoModularity, so the view draws nothing. A real model
        // whose three strings are all empty is hidden the same way.
        if (model != EMPTY_MODEL) {
            MdcTheme {
                RecipeModularitySelector(model, onRecipeModularityClick, testTags)
            }
        }
    }

    fun bind(model: RecipeModularityUiModel) {
        this.model = when (model) {
            is RecipeModularityUiModel.UiModel -> model
            is RecipeModularityUiModel.NoModularity -> EMPTY_MODEL
        }
    }

    fun setOnClickListener(onClick: () -> Unit) {
        onRecipeModularityClick = onClick
    }

    fun setTestTagSuffix(suffix: String) {
        testTags = RecipeModularitySelectorTestTags(suffix)
    }

    companion object {
        private val EMPTY_MODEL = RecipeModularityUiModel.UiModel("", "", "")
    }
}
