/*
 * Renders the donate dialog and forwards clicks. The cancel and donate buttons call listeners that
 * are wired once in init, while the terms title's click listener is rewired on every bind, so it
 * reports the flag of the model last bound. bind fills the texts, shows or hides the terms section
 * and swaps the title's arrow icon. The progress and error methods let the presenter reflect the
 * state of the request. Callers set the three listeners through the public setters, and a click
 * with no listener set does nothing.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.VManageWeekDonateBinding
import com.zendemex.androidapp.presentation.extensions.drawable

class DonateView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DonateContract.View {

    /**
     * Two-argument form for inflation from XML, passing a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var onCancelClickListener: (() -> Unit)? = null
    private var onDonateClickListener: (() -> Unit)? = null
    private var onExpandClickListener: ((isExpanded: Boolean) -> Unit)? = null
    /**
     * Inflates the layout straight into this FrameLayout, so its children become this view's
     * children.
     */
    private val binding = VManageWeekDonateBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        with(binding) {
            buttonDonateCancel.setOnClickListener {
                onCancelClickListener?.invoke()
            }
            buttonDonateBox.setOnClickListener {
                onDonateClickListener?.invoke()
            }
        }
    }

    private fun toggleTermsAndConditionsVisibility(isVisible: Boolean) {
        with(binding) {
            // Divider and description are shown or removed together; GONE also frees their space
            // in the layout.
            viewDonateDivider.root.visibility = if (isVisible) View.VISIBLE else View.GONE
            textViewTermsConditionsDescription.visibility = if (isVisible) View.VISIBLE else View.GONE

            // The arrow icon at the end of the title is chosen by the same flag.
            val arrowIcon = context.resources.drawable(
                if (isVisible) 2131231018
                else 2131231006
            )
            arrowIcon.setBounds(0, 0, 60, 60)
            textViewTermsConditionsTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                arrowIcon,
                null
            )
        }
    }

    override fun bind(model: DonateUiModel) {
        with(binding) {
            textViewDonateTitle.text = model.title
            textViewDonateDescription.text = model.description
            buttonDonateCancel.text = model.cancelButtonText
            buttonDonateBox.text = model.donateButtonText
            bindTermsAndConditions(model)
        }
    }

    override fun showProgress() {
        // Called by the presenter when the donate request subscribes; hideProgress follows after
        // the request ends.
        binding.progressViewDonate.show()
    }

    override fun hideProgress() {
        binding.progressViewDonate.hide()
    }

    /**
     * Short snackbar anchored on this view.
     */
    override fun showError(message: String) {
        Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Sets the callback to be invoked when the terms and conditions title is clicked.
     *
     * @param action A lambda expression taking a Boolean parameter (isVisible) representing the current visibility state of the terms and conditions
     */

    fun setOnExpandClickListener(action: (isVisible: Boolean) -> Unit) {
        this.onExpandClickListener = action
    }

    /**
     * Sets the callback to be invoked when the donate button is clicked.
     *
     * @param action A lambda expression with no parameters
     */

    fun setOnDonateClickListener(action: () -> Unit) {
        this.onDonateClickListener = action
    }

    /**
     * Sets the callback to be invoked when the cancel button is clicked.
     *
     * @param action A lambda expression with no parameters
     */

    fun setOnCancelClickListener(action: () -> Unit) {
        this.onCancelClickListener = action
    }

    private fun bindTermsAndConditions(model: DonateUiModel) {
        with(binding) {
            textViewTermsConditionsTitle.text = model.termsAndConditionsTitle
            textViewTermsConditionsDescription.text = model.termsAndConditionsDescription
            // Expanded shows the divider, the description and one arrow; collapsed hides both and
            // shows the other arrow.
            if (model.showTermsAndConditions) {
                expandTermsConditions()
            } else {
                hideTermsConditions()
            }
            // Captures this model's flag. For example, bound with false, a click sends false, the
            // presenter sets true and rebinds, and the next click sends true.
            textViewTermsConditionsTitle.setOnClickListener {
                onExpandClickListener?.invoke(model.showTermsAndConditions)
            }
        }
    }

    private fun hideTermsConditions() = toggleTermsAndConditionsVisibility(false)

    private fun expandTermsConditions() = toggleTermsAndConditionsVisibility(true)
}
