/*
 * Shows a bottom sheet dialog built from a Dialog model and passes user actions to its presenter.
 * newInstance packs the ids and the model into the arguments, and onCreate reads them back into
 * the presenter through setParams. The presenter calls back into render and dismissDialog. The
 * button tap and the sheet reaching the hidden state are both reported to the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.databinding.DDiscountAwarenessBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel.Dialog
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class DiscountAwarenessDialogFragment : BaseBottomSheetDialogFragment(), Injectable, DiscountAwarenessDialogContract.View {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if it is read before it is
     * assigned, so it must be assigned by the time onCreate runs.
     */
    @Inject
    lateinit var presenter: DiscountAwarenessDialogPresenter
    /**
     * This is non-null only between onCreateView and onDestroyView, and reading binding outside
     * that window throws NullPointerException.
     */
    private var viewBinding: DDiscountAwarenessBinding? = null
    private val binding get() = viewBinding!!

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every argument is required, so a fragment created without newInstance, or missing a key,
        // fails here with IllegalArgumentException instead of leaving the presenter's lateinit
        // fields unset.
        val subscriptionId = arguments?.getString(BUNDLE_SUBSCRIPTION_ID) ?: throw IllegalArgumentException("Required value was null.")
        val deliveryDateId = arguments?.getString(BUNDLE_DELIVERY_DATE_ID) ?: throw IllegalArgumentException("Required value was null.")
        val dialogModel = arguments?.getParcelable<Dialog>(BUNDLE_MODEL) ?: throw IllegalArgumentException("Required value was null.")
        presenter.setParams(subscriptionId, deliveryDateId, dialogModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DDiscountAwarenessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the fragment's dialog is a BottomSheetDialog and throws
        // ClassCastException otherwise.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully hidden state counts as a swipe-down, and dragging or settling
                // states are ignored. No dismiss call is made here.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.onSwipeDownAction()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun render(dialog: Dialog) = with(binding) {
        textViewTitle.setText(dialog.title)
        textViewDescription.setText(dialog.description)
        buttonConfirm.setText(dialog.buttonText)
        // The tap goes through the presenter, which may send a tracking event and then calls
        // dismissDialog.
        buttonConfirm.setOnClickListener {
            presenter.onGotItButtonClicked()
        }
    }

    override fun dismissDialog() = dismiss()

    companion object {

        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String,
            dialogModel: Dialog
        ) = DiscountAwarenessDialogFragment().apply {
            arguments = bundleOf(
                BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                BUNDLE_MODEL to dialogModel
            )
        }

        // newInstance and onCreate share these keys, so renaming only one side makes onCreate
        // throw.
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_MODEL = "BUNDLE_MODEL"
    }
}
