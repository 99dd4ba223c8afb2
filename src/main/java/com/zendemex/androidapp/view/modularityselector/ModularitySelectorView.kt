/*
 * Hosts the modularity selector composables inside a classic View, so XML layouts and View-based
 * code can use them. The bound model and the click callback are held in Compose state, so calling
 * bind or setOnClickListener after the first composition recomposes Content with the new values.
 * The small or full-size variant is chosen once, from a layout attribute read at construction.
 * Content draws only for OutlineText models, inside MdcTheme so the composables take their
 * Material theme from the host Context.
 */
package com.zendemex.androidapp.view.modularityselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel

class ModularitySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {

    /**
     * Held as Compose state so a callback replaced after the first composition reaches the
     * composables on the next recomposition; defaults to a no-op.
     */
    private var onRecipeModularityClick by mutableStateOf<() -> Unit>({})
    /**
     * Starts as NoModularity, so nothing is drawn until bind supplies an OutlineText.
     */
    private var model by mutableStateOf<RecipeModularityUiModel>(RecipeModularityUiModel.NoModularity)
    /**
     * Plain field rather than state: it is written only in init, before any composition.
     */
    private var isRecipeSmall: Boolean = false

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RecipeModularityView,
            0,
            0
        ).apply {
            // Reads the first attribute of the RecipeModularityView styleable; with null attrs or
            // the attribute absent it stays false, giving the full-size selector.
            isRecipeSmall = getBoolean(0, false)
        }
    }

    @Composable
    override fun Content() {
        // Copied into a local val because a delegated var cannot be smart-cast to OutlineText.
        when (val textModel = model) {
            is RecipeModularityUiModel.OutlineText -> {
                // Only the OutlineText branch touches visibility; any other model composes nothing
                // and leaves visibility as it was.
                visibility = View.VISIBLE
                MdcTheme {
                    if (isRecipeSmall) {
                        ModularitySelectorSmall(textModel, onRecipeModularityClick)
                    } else {
                        ModularitySelector(textModel, onRecipeModularityClick)
                    }
                }
            }
            else -> Unit
        }
    }

    fun bind(model: RecipeModularityUiModel) {
        this.model = model
    }

    /**
     * Takes a Kotlin lambda, as an overload beside View's setOnClickListener(OnClickListener);
     * taps reach it through the composables' click handlers.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        onRecipeModularityClick = onClick
    }

    companion object {
        const val TAG_COMPONENT = "TAG_RECIPE_MODULARITY_COMPONENT"
        const val TAG_RECIPE_MODULARITY_LABEL = "TAG_RECIPE_MODULARITY_LABEL"
        const val TAG_RECIPE_MODULARITY_CHEVRON_ICON = "TAG_RECIPE_MODULARITY_CHEVRON_ICON"
        const val TAG_SMALL_COMPONENT = "TAG_RECIPE_MODULARITY_SMALL_COMPONENT"
        const val TAG_RECIPE_MODULARITY_SMALL_LEADING_ICON = "TAG_RECIPE_MODULARITY_SMALL_LEADING_ICON"
        const val TAG_RECIPE_MODULARITY_SMALL_TEXT_FIELD = "TAG_RECIPE_MODULARITY_SMALL_TEXT_FILED"
        const val TAG_RECIPE_MODULARITY_SMALL_CHEVRON_ICON = "TAG_RECIPE_MODULARITY_SMALL_CHEVRON_ICON"
    }
}
