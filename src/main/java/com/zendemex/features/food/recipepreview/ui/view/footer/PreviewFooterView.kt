/*
 * Hosts the Compose PreviewFooter inside a classic Android view hierarchy, so callers holding a
 * View can drive it. Every field is Compose snapshot state, so assigning one through bind,
 * showSelectionTooltip or setRatingLoading makes Content recompose with the new value. Three
 * tooltip states live here: a selection tooltip set from outside, an add-on info tooltip raised
 * from inside the footer, and a checkbox tooltip derived from the bound model. One hide callback
 * clears all three together.
 */
package com.zendemex.features.food.recipepreview.ui.view.footer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel.Companion.EMPTY
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel.TooltipAlignment
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterUiModel

class PreviewFooterView
/**
 * Generates constructors taking one, two or three arguments, so the view can be built in code or
 * inflated from XML with a Context and AttributeSet.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    // Starts as Empty so Content can render before the first bind, and the listeners below
    // likewise start as no-op lambdas.
    private var previewFooterUiModel: PreviewFooterUiModel by mutableStateOf(PreviewFooterUiModel.Empty)
    private var onCookClickListener: () -> Unit by mutableStateOf({})
    private var onNutritionClickListener: () -> Unit by mutableStateOf({})
    private var onAddMealButtonClickListener: () -> Unit by mutableStateOf({})
    private var onIncreaseButtonClickListener: () -> Unit by mutableStateOf({})
    private var onDecreaseButtonClickListener: () -> Unit by mutableStateOf({})
    private var selectionTooltipUiModel: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    private var selectionHideTooltip: () -> Unit by mutableStateOf({})
    private var onRatingStarsClick: (rating: Int) -> Unit by mutableStateOf({})
    private var onCommentClick: () -> Unit by mutableStateOf({})
    private var ratingIsLoading: Boolean by mutableStateOf(false)
    private var addonSubscriptionInfoTooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    private var addonSubscriptionCheckboxTooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    private var onAddonSubscriptionClickListener: (targetId: String) -> Unit by mutableStateOf({})
    // Unlike the other listeners, this default does real work: a tap on the add-on info control
    // shows its text as a right-aligned tooltip, and bind never replaces it.
    private var onSubscriptionInfoClickListener: (text: String) -> Unit by mutableStateOf({ showAddonSubscriptionInfoTooltip(it) })

    fun bind(
        previewFooterUiModel: PreviewFooterUiModel,
        onCookClickListener: () -> Unit,
        onNutritionClickListener: () -> Unit,
        onAddMealButtonClickListener: () -> Unit,
        onIncreaseButtonClickListener: () -> Unit,
        onDecreaseButtonClickListener: () -> Unit,
        onRatingStarsClick: (rating: Int) -> Unit,
        onCommentClick: () -> Unit
    ) {
        this.previewFooterUiModel = previewFooterUiModel
        this.onCookClickListener = onCookClickListener
        this.onNutritionClickListener = onNutritionClickListener
        this.onAddMealButtonClickListener = onAddMealButtonClickListener
        this.onIncreaseButtonClickListener = onIncreaseButtonClickListener
        this.onDecreaseButtonClickListener = onDecreaseButtonClickListener
        this.selectionTooltipUiModel = selectionTooltipUiModel
        this.selectionHideTooltip = selectionHideTooltip
        this.onRatingStarsClick = onRatingStarsClick
        this.onCommentClick = onCommentClick
        this.ratingIsLoading = ratingIsLoading
        // Recomputed on every bind, so rebinding an Editable model that carries a checkbox tooltip
        // brings that tooltip back even after hideSelectionTooltip cleared it.
        addonSubscriptionCheckboxTooltip = provideSubscriptionCheckboxTooltip(previewFooterUiModel)
    }

    // Called from outside the footer, and the tooltip stays until the footer invokes its hide
    // callback.
    fun showSelectionTooltip(uiModel: SelectionTooltipUiModel) {
        this.selectionTooltipUiModel = uiModel
    }

    // Lets the caller toggle the rating loading state without rebinding the whole model and every
    // listener.
    fun setRatingLoading(ratingIsLoading: Boolean) {
        this.ratingIsLoading = ratingIsLoading
    }

    @Composable
    override fun Content() {
        PreviewFooter(
            uiModel = previewFooterUiModel,
            onCookClickListener = onCookClickListener,
            onNutritionClickListener = onNutritionClickListener,
            onAddMealButtonClickListener = onAddMealButtonClickListener,
            onIncreaseButtonClickListener = onIncreaseButtonClickListener,
            onDecreaseButtonClickListener = onDecreaseButtonClickListener,
            selectionTooltipUiModel = selectionTooltipUiModel,
            selectionHideTooltip = ::hideSelectionTooltip,
            onRatingStarsClick = onRatingStarsClick,
            onCommentClick = onCommentClick,
            ratingIsLoading = ratingIsLoading,
            onAddonSubscriptionClickListener = onAddonSubscriptionClickListener,
            addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltip,
            addonSubscriptionCheckboxTooltipModel = addonSubscriptionCheckboxTooltip,
            onSubscriptionInfoClickListener = onSubscriptionInfoClickListener
        )
    }

    private fun showAddonSubscriptionInfoTooltip(text: String) {
        this.addonSubscriptionInfoTooltip = SelectionTooltipUiModel(
            text = text,
            alignment = TooltipAlignment.RIGHT
        )
    }

    // For example, an Editable model whose addonSubscriptionPreviewUiModel is null yields EMPTY,
    // and so does any model that is not Editable.
    private fun provideSubscriptionCheckboxTooltip(previewFooterUiModel: PreviewFooterUiModel): SelectionTooltipUiModel =
        when (previewFooterUiModel) {
            is PreviewFooterUiModel.Editable -> {
                previewFooterUiModel.addonSubscriptionPreviewUiModel?.checkboxTooltipUiModel ?: EMPTY
            }

            else -> EMPTY
        }

    // Clears all three tooltips at once, so dismissing any one of them also dismisses the add-on
    // info and checkbox tooltips.
    private fun hideSelectionTooltip() {
        this.selectionTooltipUiModel = EMPTY
        this.addonSubscriptionInfoTooltip = EMPTY
        this.addonSubscriptionCheckboxTooltip = EMPTY
    }
}
