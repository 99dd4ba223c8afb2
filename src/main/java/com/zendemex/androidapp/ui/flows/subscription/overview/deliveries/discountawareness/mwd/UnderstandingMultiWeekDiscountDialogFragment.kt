/*
 * Shows the multi-week discount breakdown as a bottom sheet that the injected presenter fills
 * through render. The presenter loads the data once the view is attached and then calls render,
 * which sets the title, the styled description, the button text and the per-week discount view.
 * Both the confirm button and cancelling the sheet report "got it" to the presenter, so the
 * tracking event fires either way.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DUnderstandingMwdBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.customview.MultiWeekDiscountUnderstandingView
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.model.Description
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.model.UnderstandingMultiWeekDiscountUIModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.system.services.AccessibilityHelper
import javax.inject.Inject

/**
 * Dialog fragment responsible for displaying multi week discount breakdown information.
 */
class UnderstandingMultiWeekDiscountDialogFragment : BaseBottomSheetDialogFragment(),
    UnderstandingMultiWeekDiscountContract.View,
    Injectable {

    /**
     * Only non-null between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: DUnderstandingMwdBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: UnderstandingMultiWeekDiscountPresenter

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DUnderstandingMwdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling, for example with back or an outside tap, is reported like pressing the
        // button so the "got it" event is still sent.
        presenter.onGotIt()
        super.onCancel(dialog)
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun render(model: UnderstandingMultiWeekDiscountUIModel) {
        binding.apply {
            textViewTitle.text = model.title
            textViewDescription.text = getDescriptionString(model.description)
            // Hidden for null or blank text, the same case in which getDescriptionString returns
            // an empty string.
            textViewDescription.isVisible = !model.description.text.isNullOrBlank()
            buttonConfirm.text = model.buttonText
            mwdDiscountData.setData(
                MultiWeekDiscountUnderstandingView.Params(
                    model.weekDiscounts,
                    model.amountOfDeliveredBoxes
                )
            )

            // Announces the title, then the description, then the button label, only while a
            // screen reader is on.
            if (accessibilityHelper.isScreenReaderEnabled) {
                view?.announceForAccessibility(textViewTitle.text)
                view?.announceForAccessibility(textViewDescription.text)
                view?.announceForAccessibility(buttonConfirm.text)
            }

            // Reports first, then closes the sheet.
            buttonConfirm.setOnClickListener {
                presenter.onGotIt()
                dismiss()
            }
        }
    }

    /**
     * Strikes through the shipping price range and tints the discounted price range; end indices
     * are exclusive. For example, with "Shipping 4.99 now 0.00", a shipping range of 9 to 13
     * strikes "4.99". Out-of-range indices make setSpan throw.
     */
    private fun getDescriptionString(description: Description): SpannableString {
        return if (description.text.isNullOrBlank()) {
            SpannableString("")
        } else {
            SpannableString(description.text).apply {
                setSpan(
                    StrikethroughSpan(),
                    description.startIndexShippingPrice,
                    description.endIndexShippingPrice,
                    0
                )
                // Without an attached context the colour cannot be resolved, so only the
                // strikethrough is applied.
                context?.let { context ->
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.highlight_purple)),
                        description.startIndexDiscountedPrice,
                        description.endIndexDiscountedPrice,
                        0
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because the presenter loads all content itself.
         */
        fun newInstance(): UnderstandingMultiWeekDiscountDialogFragment =
            UnderstandingMultiWeekDiscountDialogFragment()
    }
}
