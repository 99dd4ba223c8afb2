/*
 * Shows an order summary in a bottom-sheet dialog built from three arguments: a subscription id, a
 * week id and an automatic-opening flag. When the view attaches, the fragment passes these to the
 * injected presenter. The presenter then calls back setOnShowListenerToExpandDialog and setUi.
 * Each dismissal, including the close button, goes through onDismiss. It stores the dialog so the
 * presenter can record the dismissal and then call dismiss. Create the fragment with newInstance,
 * because the argument getters throw when a string is missing.
 */
package com.zendemex.features.ordersummary.ui.screen

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.ordersummary.R
import com.zendemex.features.ordersummary.databinding.DOrderSummaryBinding
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.features.ordersummary.ui.view.OrderSummaryAdapter
import com.zendemex.presentation.delegates.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zendemex.legacy.mvp.MvpPresenter

@AndroidEntryPoint
class OrderSummaryDialogFragment : Hilt_OrderSummaryDialogFragment(R.layout.d_order_summary), OrderSummaryDialogContract.View {

    private val binding by viewBinding(DOrderSummaryBinding::bind)
    private lateinit var dialog: DialogInterface

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    public lateinit var presenter: OrderSummaryPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewAttached() {
        super.onViewAttached()
        presenter.onViewAttached(
            getSubscriptionIdFromBundle(),
            getWeekIdFromBundle(),
            getAutomaticallyFromBundle()
        )
    }

    override fun setUi(model: OrderSummaryUiModel) = with(binding) {
        // The close button goes through onDismiss rather than closing directly, so the presenter
        // records this dismissal as it does any other.
        imageButtonOrderSummaryClose.setOnClickListener { onDismiss(requireDialog()) }
        imageButtonOrderSummaryClose.contentDescription = model.accessibilityClose
        textViewOrderSummaryItemsTitle.text = model.title
        textViewOrderSummarySubtitle.text = model.subtitle
        textViewOrderSummaryDate.text = model.deliveryDateText
        recyclerViewOrderSummaryMeals.adapter
        // A new adapter is built on each call, replacing any list shown before.
        recyclerViewOrderSummaryMeals.adapter = OrderSummaryAdapter(model.items, imageLoader)
        recyclerViewOrderSummaryMeals.layoutManager = LinearLayoutManager(activity)
        imageViewOrderSummaryIcon.isVisible = true
        imageButtonOrderSummaryClose.isVisible = true
    }

    override fun setOnShowListenerToExpandDialog() {
        requireDialog().setOnShowListener { dialog ->
            val dialogBottomSheet = dialog as BottomSheetDialog
            val sheet =
                dialogBottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If the Material sheet container is not found, the sheet keeps its default behaviour.
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    // With skipCollapsed, dragging the expanded sheet down hides it instead of
                    // stopping at the collapsed height.
                    skipCollapsed = true
                }
            }
        }
    }

    // The dialog is kept so the presenter can close it once the dismissal has been recorded.
    override fun onDismiss(dialog: DialogInterface) {
        this.dialog = dialog
        // Must follow the assignment: the presenter calls dismiss, which reads the lateinit dialog
        // and would throw if it were unset.
        presenter.onDismiss()
    }

    override fun dismiss() {
        super.onDismiss(dialog)
    }

    override fun showProgress(show: Boolean) {
        with(binding) {
            if (show) progressView.show() else progressView.hide()
        }
    }

    private fun getWeekIdFromBundle(): String {
        // Throws IllegalArgumentException when the arguments or the week id are missing; the week
        // reaches the presenter as deliveryDateId.
        return requireNotNull(requireNotNull(arguments).getString(BUNDLE_MENU_ID))
    }

    private fun getSubscriptionIdFromBundle(): String {
        return requireNotNull(requireNotNull(arguments).getString(BUNDLE_SUBSCRIPTION_ID))
    }

    private fun getAutomaticallyFromBundle(): Boolean {
        // A missing flag reads as false.
        return requireNotNull(arguments).getBoolean(BUNDLE_AUTOMATICALLY)
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_MENU_ID = "BUNDLE_MENU_ID"
        private const val BUNDLE_AUTOMATICALLY = "BUNDLE_AUTOMATICALLY"

        fun newInstance(subscriptionId: String, week: String, automatically: Boolean) =
            OrderSummaryDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_SUBSCRIPTION_ID, subscriptionId)
                    // The week is stored under the menu key, the same key getWeekIdFromBundle
                    // reads.
                    putString(BUNDLE_MENU_ID, week)
                    putBoolean(BUNDLE_AUTOMATICALLY, automatically)
                }
            }
    }

}
