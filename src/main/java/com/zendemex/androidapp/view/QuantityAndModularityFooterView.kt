/*
 * Footer view showing the meal count in the box, an optional serving and price line, decrease and
 * increase selectors, and a modularity button, all driven by one
 * QuantityAndModularityFooterUiModel. bind can be called repeatedly and rewrites every text,
 * visibility and state from the model. Clicks forward to nullable callbacks kept in fields, so a
 * callback set after bind still takes effect. A click arriving before any callback is set does
 * nothing.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterUiModel

class QuantityAndModularityFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time rather than captured, so replacing a callback needs no rebind; null means
     * the click is ignored.
     */
    private var onQuantityDecreasedListener: (() -> Unit)? = null
    private var onQuantityIncreasedListener: (() -> Unit)? = null
    private var onModularityButtonClickListener: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        inflate(context, R.layout.view_quantity_and_modularity_footer, this)
        setBackgroundColor(resources.color(R.color.grisHale))
        // Wired once here and forwarded through the field, so the callback can be set later.
        findViewById<ModularityButtonView>(R.id.viewModularityFooter).setButtonClickListener {
            onModularityButtonClickListener?.invoke()
        }
    }

    fun bind(model: QuantityAndModularityFooterUiModel) = with(model) {
        findViewById<TextView>(R.id.textViewQuantityOfMealsInBox).text = quantityInYourBox
        findViewById<TextView>(R.id.textViewQuantityOfMealsInBox).contentDescription = quantityInYourBoxRecipeAccessibility
        // A null or empty servingAndPrice hides the line with GONE, which frees its space.
        findViewById<TextView>(R.id.textViewServingQuantity).visibility =
            if (servingAndPrice?.isNotEmpty() == true) VISIBLE else GONE
        findViewById<TextView>(R.id.textViewServingQuantity).text = servingAndPrice
        setLeftSelector(model)
        setRightSelector(model)
        setModularityButton(model)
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

    private fun setLeftSelector(model: QuantityAndModularityFooterUiModel) {
        findViewById<ImageView>(R.id.imageButtonLeftQuantitySelector).contentDescription = model.leftSelectorAccessibility
        // Reassigned on every bind, but the lambda only forwards to whatever callback the field
        // currently holds.
        findViewById<ImageView>(R.id.imageButtonLeftQuantitySelector).setOnClickListener { onQuantityDecreasedListener?.invoke() }
        findViewById<ImageView>(R.id.imageButtonLeftQuantitySelector).setImageResource(model.leftSelectorDrawable.drawableResId)
        findViewById<ImageView>(R.id.imageButtonLeftQuantitySelector).isEnabled = model.enableLeftSelector
        // INVISIBLE keeps the selector's space, so hiding it does not shift the rest of the
        // layout.
        findViewById<ImageView>(R.id.imageButtonLeftQuantitySelector).visibility = if (model.showLeftSelector) VISIBLE else INVISIBLE
    }

    private fun setRightSelector(model: QuantityAndModularityFooterUiModel) {
        findViewById<ImageView>(R.id.imageButtonRightQuantitySelector).contentDescription = model.rightSelectorAccessibility
        findViewById<ImageView>(R.id.imageButtonRightQuantitySelector).setOnClickListener { onQuantityIncreasedListener?.invoke() }
        // Unlike the left selector, this one is never disabled here: enableRightSelector only sets
        // its activated state, so its clicks still reach the callback.
        findViewById<ImageView>(R.id.imageButtonRightQuantitySelector).isActivated = model.enableRightSelector
        findViewById<ImageView>(R.id.imageButtonRightQuantitySelector).visibility = if (model.showRightSelector) VISIBLE else INVISIBLE
    }

    private fun setModularityButton(model: QuantityAndModularityFooterUiModel) {
        // Bound even when hidden, so its contents are current if a later model shows it.
        findViewById<ModularityButtonView>(R.id.viewModularityFooter).visibility =
            if (model.modularityButtonUiModel.show) VISIBLE else GONE
        findViewById<ModularityButtonView>(R.id.viewModularityFooter).bind(model.modularityButtonUiModel)
    }
}
