/*
 * Renders the footer for a selected recipe: a quantity title, an optional serving and price
 * subtitle, a decrease button, an increase button, and a modularity button whose content the
 * nested footer view binds. bind copies every part of an EditableRecipeFooterUiModel.Selected onto
 * the views, so calling it again with a new model replaces the previous state. The three callbacks
 * live in nullable fields that the click handlers read only when a click happens. They may
 * therefore be registered before or after bind, and a later registration replaces the earlier one.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VQuantityAndModularityFooterBinding
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.SelectionIcon.ADD
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.SelectionIcon.NONE
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.SelectionIcon.REMOVE
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.presentation.extensions.color

class QuantityFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated eagerly with attachToParent set, so the child views exist and belong to this layout
     * before init runs.
     */
    private val binding: VQuantityAndModularityFooterBinding =
        VQuantityAndModularityFooterBinding.inflate(LayoutInflater.from(context), this, true)

    private var onQuantityDecreasedListener: (() -> Unit)? = null
    private var onQuantityIncreasedListener: (() -> Unit)? = null
    private var onModularityButtonClickListener: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(resources.color(R.color.gray_lighter))
        // Registered once; the lambda looks up onModularityButtonClickListener on each click, so
        // it does nothing until a listener is set.
        binding.viewModularityFooter.setButtonClickListener {
            onModularityButtonClickListener?.invoke()
        }
    }

    fun bind(model: EditableRecipeFooterUiModel.Selected) {
        binding.textViewQuantityOfMealsInBox.text = model.quantityTitle
        binding.textViewQuantityOfMealsInBox.contentDescription = model.quantityTitleAccessibility
        // An empty subtitle hides the text view with GONE, removing its space; any other text
        // shows it.
        binding.textViewServingQuantity.isVisible = model.servingAndPriceSubtitle.isNotEmpty()
        binding.textViewServingQuantity.text = model.servingAndPriceSubtitle
        setLeftSelector(model.leftSelector)
        setRightSelector(model.rightSelector)
        setModularityButton(model.recipeModularityUiModel)
    }

    fun setOnQuantityDecreasedListener(listener: () -> Unit) {
        onQuantityDecreasedListener = listener
    }

    fun setOnQuantityIncreasedListener(listener: () -> Unit) {
        onQuantityIncreasedListener = listener
    }

    fun setOnModularityButtonClickListener(listener: () -> Unit) {
        onModularityButtonClickListener = listener
    }

    private fun setLeftSelector(selector: EditableRecipeFooterUiModel.Selector) {
        with(binding.imageButtonLeftQuantitySelector) {
            contentDescription = selector.accessibility
            setOnClickListener { onQuantityDecreasedListener?.invoke() }
        }

        binding.imageButtonLeftQuantitySelector.run {
            setImageResource(selector.selectionIcon.drawable)
            isEnabled = selector.enabled
            // isInvisible uses INVISIBLE rather than GONE, so a hidden button still takes its
            // space and the rest of the footer keeps its position.
            isInvisible = !selector.isVisible
        }
    }

    private fun setRightSelector(selector: EditableRecipeFooterUiModel.Selector) {
        with(binding.imageButtonRightQuantitySelector) {
            contentDescription = selector.accessibility
            setOnClickListener { onQuantityIncreasedListener?.invoke() }
        }

        binding.imageButtonRightQuantitySelector.run {
            setImageResource(selector.selectionIcon.drawable)
            // Here enabled drives isActivated instead of isEnabled, so the button still takes
            // clicks and calls onQuantityIncreasedListener when enabled is false.
            isActivated = selector.enabled
            isInvisible = !selector.isVisible
        }
    }

    @get:DrawableRes
    private val EditableRecipeFooterUiModel.SelectionIcon.drawable: Int
        get() = when (this) {
            // 0 is no resource id, so NONE leaves the button with no image.
            NONE -> 0
            REMOVE -> R.drawable.circle_item_remove_selector
            ADD -> R.drawable.circle_item_add_selector
        }

    private fun setModularityButton(model: RecipeModularityUiModel) {
        binding.viewModularityFooter.bind(model)
    }
}
