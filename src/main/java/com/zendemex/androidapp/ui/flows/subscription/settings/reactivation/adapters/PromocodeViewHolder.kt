/*
 * Renders a promo-code row in a RecyclerView list from a ReactivationUiModel.PromoCode and passes
 * user actions back through three listeners supplied by the caller. onBind chooses between a
 * no-voucher title and the voucher layout. Inside the voucher layout it chooses between the add
 * and edit sub-layouts, depending on whether a voucher is applied. Each holder has one TextWatcher
 * that clears the input error as the user types, and it is attached only while no voucher is
 * applied. Views are found by id on each access through the private LayoutContainer extensions at
 * the end.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView must contain every id looked up below, because each lookup ends in !! and throws
 * if the view is missing.
 */
class PromocodeViewHolder(
    override val containerView: View,
    private val displayPromoCodeFieldsListener: () -> Unit,
    private val applyPromoCodeListener: (String) -> Unit,
    private val editPromoCodeListener: (String) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Example: showVoucherLayout true with isVoucherApplied false shows textViewVoucherTitle and
     * layoutAddVoucher and hides the other title and layoutEditVoucher. With showVoucherLayout
     * false, only textViewNoVoucherTitle is shown and both sub-layouts are hidden, whatever
     * isVoucherApplied says.
     */
    fun onBind(uiModel: ReactivationUiModel.PromoCode) {
        if (uiModel.showVoucherLayout) {
            textViewVoucherTitle.text = uiModel.title
            layoutEditVoucher.isVisible = uiModel.isVoucherApplied
            layoutAddVoucher.isVisible = uiModel.isVoucherApplied.not()
        } else {
            textViewNoVoucherTitle.text = uiModel.title
            layoutEditVoucher.isVisible = false
            layoutAddVoucher.isVisible = false
        }
        textViewNoVoucherTitle.isVisible = uiModel.showVoucherLayout.not()
        textViewVoucherTitle.isVisible = uiModel.showVoucherLayout
        // If an earlier bind of this recycled holder left the watcher attached, this setText fires
        // it and clears the error. That is why the error is set again only at the end of onBind.
        editTextVoucher.setText(uiModel.code)
        textViewVoucher.text = uiModel.code
        buttonApplyVoucher.text = uiModel.saveButtonText
        // setOnClickListener replaces the listener from any earlier bind, so rebinding does not
        // stack click handlers the way text watchers would.
        textViewNoVoucherTitle.setOnClickListener {
            displayPromoCodeFieldsListener()
        }
        buttonApplyVoucher.setOnClickListener {
            // The field's current text is sent rather than uiModel.code, so edits typed since the
            // bind are what gets applied.
            applyPromoCodeListener(editTextVoucher.text.toString())
        }
        imageViewEditVoucher.setOnClickListener {
            editPromoCodeListener(editTextVoucher.text.toString())
        }
        // TextView keeps a list of watchers, so the watcher is removed before it is added again
        // on an unapplied bind and stays removed while a voucher is applied.
        if (uiModel.isVoucherApplied) {
            editTextVoucher.removeTextChangedListener(textWatcher)
            // While a voucher is applied, the field shows no hint or error and the watcher stays
            // detached.
            textInputLayoutVoucher.hint = null
            textInputLayoutVoucher.error = null
            textInputLayoutVoucher.isErrorEnabled = false
        } else {
            editTextVoucher.removeTextChangedListener(textWatcher)
            editTextVoucher.addTextChangedListener(textWatcher)
            textInputLayoutVoucher.hint = uiModel.hint
            // This is set after setText and after the watcher is attached, so the error stays
            // until the user next changes the text.
            textInputLayoutVoucher.error = uiModel.error
        }
    }

    /**
     * There is a single instance per holder, so removeTextChangedListener can find and remove the
     * one added by an earlier bind.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Any text change clears and disables the error, including one made by setText.
            textInputLayoutVoucher.error = null
            textInputLayoutVoucher.isErrorEnabled = false
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.buttonApplyVoucher: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.buttonApplyVoucher)!!
/**
 * Like the other view properties here, each read searches containerView by id again, and nothing
 * is cached between reads.
 */
private val kotlinx.android.extensions.LayoutContainer.editTextVoucher: android.widget.EditText get() = containerView!!.findViewById<android.widget.EditText>(com.zendemex.androidapp.R.id.editTextVoucher)!!
private val kotlinx.android.extensions.LayoutContainer.imageViewEditVoucher: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(com.zendemex.androidapp.R.id.imageViewEditVoucher)!!
private val kotlinx.android.extensions.LayoutContainer.layoutAddVoucher: android.view.View get() = containerView!!.findViewById<android.view.View>(com.zendemex.androidapp.R.id.layoutAddVoucher)!!
private val kotlinx.android.extensions.LayoutContainer.layoutEditVoucher: android.view.View get() = containerView!!.findViewById<android.view.View>(com.zendemex.androidapp.R.id.layoutEditVoucher)!!
private val kotlinx.android.extensions.LayoutContainer.textInputLayoutVoucher: com.google.android.material.textfield.TextInputLayout get() = containerView!!.findViewById<com.google.android.material.textfield.TextInputLayout>(com.zendemex.androidapp.R.id.textInputLayoutVoucher)!!
private val kotlinx.android.extensions.LayoutContainer.textViewNoVoucherTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.textViewNoVoucherTitle)!!
private val kotlinx.android.extensions.LayoutContainer.textViewVoucher: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.textViewVoucher)!!
private val kotlinx.android.extensions.LayoutContainer.textViewVoucherTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.textViewVoucherTitle)!!
