/*
 * Shows a bottom-sheet dialog about one-offs and credits for one delivery, as the view half of a
 * presenter pair. newInstance packs a subscription id, a delivery date id and a prebuilt UI model
 * into the arguments, and onCreateView hands them to the presenter before returning the layout.
 * The presenter then calls render with that model and dismissDialog to close, while confirm taps
 * and the sheet being swiped to hidden are forwarded to it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.databinding.DOneOffsAndCreditsBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.system.services.AccessibilityHelper
import javax.inject.Inject

class OneOffsAndCreditsDialogFragment :
    BaseBottomSheetDialogFragment(),
    Injectable,
    OneOffsAndCreditsDialogContract.View {

    private var _binding: DOneOffsAndCreditsBinding? = null
    /**
     * Throws if read while _binding is null, so it can only be used once onCreateView has assigned
     * _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    @Inject
    lateinit var presenter: OneOffsAndCreditsDialogPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DOneOffsAndCreditsBinding.inflate(inflater, container, false)

        // The arguments reach the presenter before the view is returned, because the presenter
        // reads them when it attaches; each requireNotNull throws IllegalArgumentException when a
        // key is missing, as when the fragment was not built through newInstance.
        presenter.setParams(
            requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID)),
            requireNotNull(arguments?.getString(BUNDLE_DELIVERY_DATE_ID)),
            requireNotNull(arguments?.getParcelable<DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel>(BUNDLE_MODEL))
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    /**
     * One dialog has two layouts: with showPreMealSelection true, only the pre-selection
     * description shows; otherwise the post-selection block shows the description plus shipping
     * and price lines. Title, description, shipping and price are parsed as HTML.
     */
    override fun render(dialogModel: DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel) {
        with(binding) {
            textViewTitle.text = dialogModel.title.parseAsHtml()
            buttonConfirm.text = dialogModel.buttonText
            buttonConfirm.setOnClickListener {
                presenter.onGotItButtonClicked()
            }
            imageViewBoxBig.contentDescription = dialogModel.imageAccessibility

            if (dialogModel.showPreMealSelection) {
                postSelectionDetailsLayout.isVisible = false
                textViewPreSelectionDescription.isVisible = true
                textViewPreSelectionDescription.text = dialogModel.description.parseAsHtml()
            } else {
                postSelectionDetailsLayout.isVisible = true
                textViewPreSelectionDescription.isVisible = false
                textViewDescription.text = dialogModel.description.parseAsHtml()
                when {
                    // For example, a shipping value of "" only hides textViewShipping, while a
                    // non-empty value sets the parsed text without touching visibility.
                    dialogModel.shipping.isNullOrEmpty() -> textViewShipping.isVisible = false
                    else -> textViewShipping.text = dialogModel.shipping.parseAsHtml()
                }
                when {
                    dialogModel.price.isNullOrEmpty() -> textViewTotalPrice.isVisible = false
                    else -> textViewTotalPrice.text = dialogModel.price.parseAsHtml()
                }
            }

            // With a screen reader on, the content is read in display order: image description,
            // title, whichever description, shipping and price views are flagged visible above,
            // then the button label.
            if (accessibilityHelper.isScreenReaderEnabled) {
                view?.announceForAccessibility(imageViewBoxBig.contentDescription)
                view?.announceForAccessibility(textViewTitle.text)
                if (textViewPreSelectionDescription.isVisible) {
                    view?.announceForAccessibility(textViewPreSelectionDescription.text)
                }
                if (textViewDescription.isVisible) {
                    view?.announceForAccessibility(textViewDescription.text)
                }
                if (textViewShipping.isVisible) {
                    view?.announceForAccessibility(textViewShipping.text)
                }
                if (textViewTotalPrice.isVisible) {
                    view?.announceForAccessibility(textViewTotalPrice.text)
                }
                view?.announceForAccessibility(buttonConfirm.text)
            }
        }
    }

    override fun dismissDialog() = dismiss()

    private fun setupDialog() {
        // Assumes the base class creates a BottomSheetDialog, since any other type makes this cast
        // throw ClassCastException; it runs from onViewCreated, when the dialog already exists.
        val dialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no-op.
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully hidden state counts as a swipe-down dismissal; dragging and
                // collapsed states are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.onSwipeDownAction()
                }
            }
        })
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_MODEL = "BUNDLE_MODEL"

        /**
         * onCreateView requires all three argument keys, so the fragment should be built here; the
         * model is stored as a Parcelable and read back with getParcelable.
         */
        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String,
            dialogModel: DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel
        ) = OneOffsAndCreditsDialogFragment().apply {
            arguments = bundleOf(
                BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                BUNDLE_MODEL to dialogModel
            )
        }
    }
}
