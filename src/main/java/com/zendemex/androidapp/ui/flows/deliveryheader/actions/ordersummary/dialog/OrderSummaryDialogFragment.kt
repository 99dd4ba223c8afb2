/*
 * A bottom sheet dialog that shows an order summary for the subscription and week stored in its
 * arguments. On attach it hands those arguments to the presenter, and the presenter drives it
 * through the contract's setUi, showProgress, setOnShowListenerToExpandDialog and dismiss. Every
 * dismiss request, from the close button or the system, goes through onDismiss to the presenter
 * first. The sheet actually closes only when dismiss() passes the stored dialog to the base
 * onDismiss.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.R
import com.zendemex.androidapp.databinding.DOrderSummaryBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.adapter.OrderSummaryAdapter
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

@Suppress("StringLiteralDuplication")
class OrderSummaryDialogFragment :
    BaseBottomSheetDialogFragment(),
    Injectable,
    OrderSummaryDialogContract.View {

    @Inject
    lateinit var presenter: OrderSummaryPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private var viewBinding: DOrderSummaryBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = viewBinding!!

    /**
     * Set in onDismiss; calling dismiss() before any onDismiss throws because this is still
     * uninitialized.
     */
    private lateinit var dialog: DialogInterface

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DOrderSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The string getters throw if the arguments or their keys are missing; automatically reads
        // false when its key is absent.
        val subscriptionId = subscriptionIdFromBundle
        val currentWeek = weekIdFromBundle
        val automatically = automaticallyFromBundle
        presenter.onViewAttached(subscriptionId, currentWeek, automatically)
    }

    override fun setUi(model: OrderSummaryUiModel) {
        binding.imageButtonOrderSummaryClose.setOnClickListener {
            // Calls this fragment's own onDismiss override, so the presenter decides whether the
            // sheet closes.
            onDismiss(requireDialog())
        }
        binding.imageButtonOrderSummaryClose.contentDescription =
            model.accessibilityClose
        binding.textViewOrderSummaryItemsTitle.text = model.title
        binding.textViewOrderSummarySubtitle.text = model.subtitle
        binding.textViewOrderSummaryDate.text = model.deliveryDateText

        binding.recyclerViewOrderSummaryMeals.run {
            // A new adapter is built on each setUi call, replacing the whole list.
            adapter = OrderSummaryAdapter(model.items, imageLoader)
            layoutManager = LinearLayoutManager(activity)
        }

        // The icon and close button are shown only once content has been set.
        binding.imageViewOrderSummaryIcon.isVisible = true
        binding.imageButtonOrderSummaryClose.isVisible = true
    }

    override fun setOnShowListenerToExpandDialog() {
        // Requires an existing dialog, and the cast throws if the dialog is not a
        // BottomSheetDialog.
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )

            // If the sheet container is not found, the sheet keeps its default behavior.
            bottomSheet?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isHideable = true
                // With hideable and skipCollapsed set, a downward swipe from expanded hides the
                // sheet instead of stopping at the collapsed height.
                bottomSheetBehavior.skipCollapsed = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        viewBinding = null
    }

    override fun showProgress(visible: Boolean) {
        if (visible) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Kept so a later dismiss() can pass the same dialog to the base class.
        this.dialog = dialog
        presenter.onDismiss()
    }

    /**
     * Goes straight to the base onDismiss rather than the override, so dismissing from the
     * presenter does not loop back into presenter.onDismiss.
     */
    override fun dismiss() = super.onDismiss(dialog)

    private val subscriptionIdFromBundle: String
        get() = requireNotNull(requireNotNull(arguments).getString(BUNDLE_SUBSCRIPTION_ID))

    private val weekIdFromBundle: String
        get() = requireNotNull(requireNotNull(arguments).getString(BUNDLE_MENU_ID))

    private val automaticallyFromBundle: Boolean
        get() = requireNotNull(arguments).getBoolean(BUNDLE_AUTOMATICALLY)

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_MENU_ID = "BUNDLE_MENU_ID"
        private const val BUNDLE_AUTOMATICALLY = "BUNDLE_AUTOMATICALLY"

        fun newInstance(
            subscriptionId: String,
            week: String,
            automatically: Boolean
        ) = OrderSummaryDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_SUBSCRIPTION_ID, subscriptionId)
                    // The week is stored under the menu key and read back by weekIdFromBundle.
                    putString(BUNDLE_MENU_ID, week)
                    putBoolean(BUNDLE_AUTOMATICALLY, automatically)
                }
            }
    }
}
