/*
 * A horizontal row with a cook button and an optional nutrition button, driven by bind with a
 * CookItViewUiModel. The click setters only store lambdas. The buttons' listeners read those
 * fields at click time, so the setters may be called before or after bind, and the latest lambda
 * wins.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zendemex.androidapp.databinding.VCookItNutritionBinding

class CookItNutritionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = VCookItNutritionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until set. A click before then is ignored through the safe call.
     */
    private var onCookClickListener: (() -> Unit)? = null
    private var onNutritionClickListener: (() -> Unit)? = null

    init {
        // Full width, with height wrapping the inflated buttons.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    fun bind(model: CookItViewUiModel) {
        // Empty hides the whole view; the buttons keep their previous text and listeners.
        visibility = if (model !is CookItViewUiModel.Empty) VISIBLE else GONE
        when (model) {
            is CookItViewUiModel.Simple -> showCookOnly(model)
            is CookItViewUiModel.WithNutrition -> showCookAndNutrition(model)
            CookItViewUiModel.Empty -> Unit
        }
    }

    fun setOnCookClickListener(listener: () -> Unit) {
        onCookClickListener = listener
    }

    fun setOnNutritionClickListener(listener: () -> Unit) {
        onNutritionClickListener = listener
    }

    private fun showCookOnly(uiModel: CookItViewUiModel.Simple) = with(binding) {
        buttonCookIt.text = uiModel.cookItButtonText
        buttonCookIt.setOnClickListener { onCookClickListener?.invoke() }
        // The nutrition button is only hidden; its earlier text, listener and stroke stay on it.
        buttonNutrition.isVisible = false
    }

    private fun showCookAndNutrition(uiModel: CookItViewUiModel.WithNutrition) = with(binding) {
        buttonCookIt.text = uiModel.cookItButtonText
        buttonCookIt.setOnClickListener { onCookClickListener?.invoke() }
        buttonNutrition.isVisible = true
        buttonNutrition.text = uiModel.nutritionButtonText
        buttonNutrition.setOnClickListener { onNutritionClickListener?.invoke() }
        // Applies the color resource id carried by the model.
        buttonNutrition.setStrokeColorResource(uiModel.strokeColor)
    }
}
