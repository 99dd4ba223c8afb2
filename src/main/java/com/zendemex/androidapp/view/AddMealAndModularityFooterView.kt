/*
 * A footer view that inflates its layout into itself and shows an add-meal button, an optional
 * extra-cost text and a modularity button. bind copies a UI model onto these child views, and the
 * two click listeners are forwarded through nullable fields that callers fill with the setters.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel

class AddMealAndModularityFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.view_add_meal_and_modularity_footer, this)

        // The lambdas read the listener fields at click time, so setters called any time after
        // construction take effect; with no listener set, a click does nothing.
        buttonAddMeal.setOnClickListener {
            onAddClickListener?.invoke()
        }

        viewModularity.setButtonClickListener {
            onModularityButtonClickListener?.invoke()
        }
    }

    private var onAddClickListener: (() -> Unit)? = null
    private var onModularityButtonClickListener: (() -> Unit)? = null

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClickListener = listener
    }

    fun setOnModularityButtonClickListener(listener: () -> Unit) {
        onModularityButtonClickListener = listener
    }

    fun bind(model: AddMealAndModularityFooterUiModel) {
        contentDescription = model.containerAccessibility
        setAddButton(model)
        setExtraCost(model)
        setModularityButton(model)
    }

    private fun setAddButton(model: AddMealAndModularityFooterUiModel) {
        // The button is activated only for the ACTIVE action state; any other state leaves it
        // unactivated.
        buttonAddMeal.isActivated = model.actionState == AddMealAndModularityFooterUiModel.ActionState.ACTIVE
        buttonAddMeal.text = model.addButtonText
        buttonAddMeal.contentDescription = model.addButtonTextAccessibility
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun setExtraCost(model: AddMealAndModularityFooterUiModel) {
        if (model.surchargeModel.extraCost.isNotEmpty()) {
            textViewExtraCost.text = model.surchargeModel.extraCost
            textViewExtraCost.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the text's space in the layout when the extra cost is empty.
            textViewExtraCost.visibility = View.INVISIBLE
        }
    }

    private fun setModularityButton(model: AddMealAndModularityFooterUiModel) {
        // GONE removes the button from the layout, but it is still bound either way.
        viewModularity.visibility = if (model.modularityButtonUiModel.show) View.VISIBLE else View.GONE
        viewModularity.bind(model.modularityButtonUiModel)
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.view.View.buttonAddMeal: com.google.android.material.button.MaterialButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.buttonAddMeal)!!
/**
 * Each access runs a new findViewById on the receiver, and the !! throws NullPointerException if
 * the id is missing from the inflated layout.
 */
private val android.view.View.textViewExtraCost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewExtraCost)!!
private val android.view.View.viewModularity: com.zendemex.androidapp.view.ModularityButtonView get() = findViewById<com.zendemex.androidapp.view.ModularityButtonView>(R.id.viewModularity)!!
