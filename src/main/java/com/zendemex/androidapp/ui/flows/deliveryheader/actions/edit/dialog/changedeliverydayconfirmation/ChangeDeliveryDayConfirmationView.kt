/*
 * Renders the delivery-day change confirmation from a ChangeDeliveryDayConfirmationUiModel and
 * forwards the user's actions to callbacks supplied by its owner. Button clicks are wired once in
 * init, but the callbacks are only read when a click fires. setOnClickListeners must run before
 * any button tap, before performClose, and before an option row is tapped. Otherwise reading the
 * unset lateinit callback throws UninitializedPropertyAccessException. The contract methods bind,
 * showError, showProgress and performClose let the caller drive the view.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.VManageWeekChangeDayConfirmationBinding
import com.zendemex.di.Injectable

class ChangeDeliveryDayConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ChangeDeliveryDayConfirmationContract.View, Injectable {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child during
     * construction. It is declared above init because property initializers and init blocks run in
     * order, and addClickListeners reads binding.
     */
    private val binding =
        VManageWeekChangeDayConfirmationBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var adapter: DeliveryOneOffOptionsAdapter
    /**
     * These callbacks stay unset until setOnClickListeners assigns them.
     */
    private lateinit var onBackButtonClickListener: () -> Unit
    private lateinit var onCloseButtonClickListener: () -> Unit
    private lateinit var onConfirmButtonClickListener: () -> Unit
    private lateinit var onDeliveryOptionClickListener: (deliveryOneOffChange: DeliveryOneOffChangeDayModel) -> Unit

    init {
        addClickListeners()
    }

    /**
     * The title, the date and both button texts are always overwritten. The description and the
     * options are only applied when non-empty. So if a bind with two options is followed by a bind
     * with an empty list, the earlier two rows stay shown.
     */
    override fun bind(uiModel: ChangeDeliveryDayConfirmationUiModel) {
        binding.textViewChangeDayConfirmationTitle.text = uiModel.title
        binding.buttonBack.text = uiModel.backButtonTitle
        binding.buttonConfirm.text = uiModel.confirmButtonTitle
        binding.textViewConfirmationDateTime.text = uiModel.selectedDateTime
        bindDescription(uiModel.description)
        if (uiModel.deliveryOneOffChanges.isNotEmpty()) {
            showDeliveryDayChangeOptions(uiModel.deliveryOneOffChanges)
        }
    }

    override fun showError(errorMessage: String) {
        Snackbar.make(this, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress(shouldShow: Boolean) {
        when (shouldShow) {
            true -> binding.progressViewChangeDayConfirmation.show()
            else -> binding.progressViewChangeDayConfirmation.hide()
        }
    }

    /**
     * Runs the same callback the owner passed as the close listener.
     */
    override fun performClose() {
        onCloseButtonClickListener()
    }

    internal fun setOnClickListeners(
        onBackButtonClickListener: () -> Unit,
        onCloseButtonClickListener: () -> Unit,
        onConfirmButtonClickListener: () -> Unit,
        onDeliveryOptionClickListener: (deliveryOneOffChange: DeliveryOneOffChangeDayModel) -> Unit
    ) {
        this.onBackButtonClickListener = onBackButtonClickListener
        this.onCloseButtonClickListener = onCloseButtonClickListener
        this.onConfirmButtonClickListener = onConfirmButtonClickListener
        this.onDeliveryOptionClickListener = onDeliveryOptionClickListener
    }

    /**
     * The description is parsed as HTML in legacy mode. This only ever makes the text view visible
     * and never hides it again.
     */
    private fun bindDescription(description: String) {
        if (description.isNotEmpty()) {
            binding.textViewChangeDayConfirmationDescription.text =
                HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            binding.textViewChangeDayConfirmationDescription.visibility = View.VISIBLE
        }
    }

    /**
     * Each call builds a new adapter. The lambda looks up onDeliveryOptionClickListener when a row
     * is tapped, so it uses whichever listener was set most recently.
     */
    private fun showDeliveryDayChangeOptions(deliveryOneOffChange: List<DeliveryOneOffChangeDayModel>) {
        adapter = DeliveryOneOffOptionsAdapter(deliveryOneOffChange) {
            onDeliveryOptionClickListener(it)
        }
        binding.recyclerViewChangeDayConfirmation.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewChangeDayConfirmation.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun addClickListeners() {
        binding.buttonBack.setOnClickListener {
            // Only the back action clears the shown date and description before notifying the
            // owner. Confirm leaves them as they are.
            resetState()
            onBackButtonClickListener()
        }

        binding.buttonConfirm.setOnClickListener {
            onConfirmButtonClickListener()
        }
    }

    /**
     * Title, button texts, the option list and the description's visibility are left unchanged.
     */
    private fun resetState() {
        binding.textViewConfirmationDateTime.text = ""
        binding.textViewChangeDayConfirmationDescription.text = ""
    }
}
