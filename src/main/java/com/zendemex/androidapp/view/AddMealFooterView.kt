/*
 * A footer with an add-meal button, surcharge prices and a modularity control, filled in from an
 * Add model by bind(). Click listeners are wired once in init and forward to lambdas that can be
 * set later, so a listener works whether it is set before or after bind(). Taps made before a
 * lambda is set do nothing. bind() sets, in turn, the container description, the button's state
 * and text, the price labels and the modularity view.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VAddMealWithSurchargeBinding
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.ActionState
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.Add
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel

class AddMealFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: VAddMealWithSurchargeBinding

    private var onAddClickListener: (() -> Unit)? = null

    private var onModularityButtonClickListener: (() -> Unit)? = null

    init {
        // Inflating with this view as parent attaches the layout's views directly under this
        // ConstraintLayout.
        binding = VAddMealWithSurchargeBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        with(binding) {
            buttonAddMeal.setOnClickListener { onAddClickListener?.invoke() }
            viewModularity.setButtonClickListener { onModularityButtonClickListener?.invoke() }
        }
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        this.onAddClickListener = listener
    }

    fun setOnModularityButtonClickListener(listener: () -> Unit) {
        this.onModularityButtonClickListener = listener
    }

    fun bind(model: Add) {
        contentDescription = model.containerAccessibility
        setAddButton(model)
        setExtraCost(model.surchargeModel)
        setModularityButton(model.recipeModularityUiModel)
    }

    fun updateAddMealWidth(width: Int) {
        with(binding) {
            // Changes only the add button's width, in pixels, and keeps its other layout params.
            buttonAddMeal.updateLayoutParams<LayoutParams> { this.width = width }
        }
    }

    private fun setAddButton(model: Add) {
        // Only the ACTIVE state sets the activated flag; every other state clears it.
        binding.buttonAddMeal.isActivated = model.actionState == ActionState.ACTIVE
        binding.buttonAddMeal.text = model.addButtonText
        binding.buttonAddMeal.contentDescription = model.addButtonTextAccessibility
        // Marks this container as not important for accessibility; its children keep their own
        // settings.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun setExtraCost(surchargeModel: SurchargeModel) {
        if (surchargeModel.extraCost.isNotEmpty()) {
            binding.textViewExtraCost.text = surchargeModel.extraCost
            binding.textViewExtraCost.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the label's space, so the layout does not shift when there is no
            // extra cost.
            binding.textViewExtraCost.visibility = INVISIBLE
        }
        when {
            // When an original cost is given, it is shown struck through and the current cost
            // switches to ExtraCostTextStyle.
            surchargeModel.originalExtraCost.isNotEmpty() -> {
                binding.textViewOriginalExtraCost.text = surchargeModel.originalExtraCost
                // The flag is ORed in so that the existing paint flags are kept.
                binding.textViewOriginalExtraCost.paintFlags = binding.textViewOriginalExtraCost.paintFlags or STRIKE_THRU_TEXT_FLAG
                binding.textViewOriginalExtraCost.visibility = VISIBLE
                binding.textViewExtraCost.setTextAppearance(R.style.ExtraCostTextStyle)
            }
            else -> {
                // GONE removes the original-cost label's space entirely, and the text style is set
                // again on every bind so a reused view does not keep the previous style.
                binding.textViewOriginalExtraCost.visibility = GONE
                binding.textViewExtraCost.setTextAppearance(R.style.RegularCostTextStyle)
            }
        }
    }

    private fun setModularityButton(model: RecipeModularityUiModel) {
        with(binding) {
            viewModularity.bind(model)
        }
    }
}
