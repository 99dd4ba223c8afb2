/*
 * Hosts the editable recipe card composable inside a classic view so a RecyclerView holder can use
 * it. Every field the composable reads is backed by Compose mutable state, so bind, showTooltip
 * and assigning the click callbacks each trigger recomposition without a manual redraw. The card
 * style is applied to the context at construction, and Content adds MdcTheme on top. hideTooltip
 * is handed to the card as its dismiss callback and clears all three tooltip states.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.legacy.R
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

/**
 * A view to represent an editable information card of a meal.
 */
class EditableRecipeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyle) {

    /**
     * Starts as EMPTY so Content can compose before the first bind call.
     */
    private var model: EditableRecipeUiModel by mutableStateOf(EditableRecipeUiModel.EMPTY)

    private var tooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    private var addonSubscriptionInfoTooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    private var addonSubscriptionCheckboxTooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)

    private var testTags: RecipeCardTestTags by mutableStateOf(RecipeCardTestTags())

    /**
     * These stay null until a holder assigns them, and the card receives them as nullable.
     */
    internal var onClickItem: (() -> Unit)? by mutableStateOf(null)
    internal var onAddMealButtonClickListener: (() -> Unit)? by mutableStateOf(null)
    internal var onIncreaseButtonClickListener: (() -> Unit)? by mutableStateOf(null)
    internal var onDecreaseButtonClickListener: (() -> Unit)? by mutableStateOf(null)

    init {
        // Fills the parent's width and lets height follow the composed content.
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Disposes the composition only when the view tree's lifecycle owner is destroyed, not on
        // detach, so a recycled card that is detached and reattached keeps its composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        MdcTheme {
            EditableRecipeCard(
                model = model,
                tooltipModel = tooltip,
                onClickItem = onClickItem,
                imageBottomLeftContent = { RecipeLabel(model = model.detailsUiModel.recipeLabelUiModel) },
                onAddMealButtonClickListener = onAddMealButtonClickListener,
                onIncreaseButtonClickListener = onIncreaseButtonClickListener,
                onDecreaseButtonClickListener = onDecreaseButtonClickListener,
                hideTooltip = ::hideTooltip,
                testTags = testTags
            )
        }
    }

    /**
     * The position only feeds the test tags; for example, position 3 yields
     * RecipeCardTestTags(position = 3). A new tags object is created on each bind.
     */
    fun bind(model: EditableRecipeUiModel, position: Int) {
        this.model = model
        testTags = RecipeCardTestTags(position = position)
    }

    /**
     * Sets only the main tooltip, which stays until the card calls hideTooltip.
     */
    fun showTooltip(uiModel: SelectionTooltipUiModel) {
        tooltip = uiModel
    }

    private fun hideTooltip() {
        tooltip = SelectionTooltipUiModel.EMPTY
        addonSubscriptionInfoTooltip = SelectionTooltipUiModel.EMPTY
        addonSubscriptionCheckboxTooltip = SelectionTooltipUiModel.EMPTY
    }
}
