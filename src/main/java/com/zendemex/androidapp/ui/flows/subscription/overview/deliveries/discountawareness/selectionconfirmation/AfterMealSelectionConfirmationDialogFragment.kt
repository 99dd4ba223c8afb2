/*
 * Shows the confirmation dialog after meal selection and passes user actions to its presenter.
 * newInstance stores parcelable params in the arguments; onCreate reads them back and hands them
 * to presenter.setParams, so the presenter has them before anything else uses it. When the
 * presenter calls render, the texts are filled in, click listeners that call back to the presenter
 * are attached, and the content is announced when a screen reader is on. showOrderSummaryDialog
 * closes this dialog and opens the order summary.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DAfterMealSelectionConfirmationDialogBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.OrderSummaryDialogFragment
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseDialogFragment
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.AccessibilityHelper
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class AfterMealSelectionConfirmationDialogFragment : BaseDialogFragment(R.layout.d_after_meal_selection_confirmation_dialog), AfterMealSelectionConfirmationContract.View, Injectable {
    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    @Inject
    public override lateinit var presenter: AfterMealSelectionConfirmationPresenter

    private val binding: DAfterMealSelectionConfirmationDialogBinding by viewBinding(DAfterMealSelectionConfirmationDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs arguments built by newInstance; without them setParamsFromBundle throws.
        setParamsFromBundle(arguments)
    }

    override fun render(model: AfterMealSelectionConfirmationUIModel) {
        with(binding) {
            textViewDialogTitle.text = model.title
            textViewDialogDescription.text = model.description
            imageView.contentDescription = model.imageAccessibility
            hxdButtonDialogAction.text = model.primaryButton
            hxdButtonDialogCancel.text = model.secondaryButton

            // Listeners are set again on each render call, and each new one replaces the previous
            // listener on that view.
            hxdButtonDialogAction.setOnClickListener { presenter.onCheckOrderSummary() }
            hxdButtonDialogCancel.setOnClickListener { presenter.onImFine() }
            imageViewDialogClose.setOnClickListener { presenter.onCloseDialog() }

            // Announces the image, title, description and both buttons in that order, so
            // screen-reader users hear the whole dialog when it is rendered.
            if (accessibilityHelper.isScreenReaderEnabled) {
                view?.announceForAccessibility(imageView.contentDescription)
                view?.announceForAccessibility(textViewDialogTitle.text)
                view?.announceForAccessibility(textViewDialogDescription.text)
                view?.announceForAccessibility(hxdButtonDialogAction.text)
                view?.announceForAccessibility(hxdButtonDialogCancel.text)
            }
        }
    }

    override fun showOrderSummaryDialog(
        subscriptionId: String,
        weekId: String,
        isOrderChanged: Boolean,
    ) {
        // This dialog is dismissed first. The order summary is then shown through the activity's
        // fragment manager, so it does not depend on this fragment. If the fragment has no
        // activity, nothing is shown.
        dismiss()
        val fragment = OrderSummaryDialogFragment.newInstance(subscriptionId = subscriptionId, weekId = weekId, isOrderChanged = isOrderChanged)
        activity?.supportFragmentManager?.let { fragment.show(it, null) }
    }

    private fun setParamsFromBundle(bundle: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the arguments are missing or the key
        // is absent, for example if the fragment was created without newInstance.
        presenter.setParams(requireNotNull(bundle?.getParcelable(BUNDLE_SELECTION_CONFIRMATION_PARAMS)))
    }

    companion object {
        private const val BUNDLE_SELECTION_CONFIRMATION_PARAMS = "BUNDLE_SELECTION_CONFIRMATION_PARAMS"

        fun newInstance(params: AfterMealSelectionConfirmationParams): AfterMealSelectionConfirmationDialogFragment =
            AfterMealSelectionConfirmationDialogFragment().apply {
                arguments =
                    bundleOf(
                        BUNDLE_SELECTION_CONFIRMATION_PARAMS to params,
                    )
            }
    }

    /**
     * Parcelable so the params can be stored in the fragment arguments and restored with them when
     * the fragment is recreated.
     */
    @Parcelize
    data class AfterMealSelectionConfirmationParams(
        val subscriptionId: String,
        val weekId: String,
    ) : Parcelable
}
