/*
 * Shows an order summary as a bottom sheet whose content comes from OrderSummaryPresenter.
 * newInstance packs the subscription id, week and automatically flag into the arguments.
 * onViewAttached reads them back and hands them to the presenter. The other overrides implement
 * OrderSummaryDialogContract.View for the presenter to drive: binding the model, toggling
 * progress, expanding the sheet and closing it. Dismissal is a round trip: onDismiss only stores
 * the dialog and notifies the presenter, and dismiss later passes that stored dialog to the base
 * class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.image.ImageLoader
import com.zendemex.androidapp.ui.flows.base.BaseBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.mvpbase.MvpPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.adapter.OrderSummaryAdapter
import com.zendemex.design.component.progress.ZestProgressView

import javax.inject.Inject

class OrderSummaryDialogFragment : BaseBottomSheetDialogFragment(), Injectable, OrderSummaryDialogContract.View {

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_MENU_ID = "BUNDLE_MENU_ID"
        private const val BUNDLE_AUTOMATICALLY = "BUNDLE_AUTOMATICALLY"

        /**
         * week is stored under BUNDLE_MENU_ID, the key that getWeekFromBundle reads, so the two
         * must stay in step.
         */
        fun newInstance(subscriptionId: String, week: String, automatically: Boolean): OrderSummaryDialogFragment {
            val fragment = OrderSummaryDialogFragment()
            val args = Bundle()
            args.putString(BUNDLE_SUBSCRIPTION_ID, subscriptionId)
            args.putString(BUNDLE_MENU_ID, week)
            args.putBoolean(BUNDLE_AUTOMATICALLY, automatically)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: OrderSummaryPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * Set only in onDismiss and read in dismiss; reading it before onDismiss has run throws,
     * because it is lateinit.
     */
    private lateinit var dialog: DialogInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558510, container, false)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The string getters throw IllegalArgumentException when arguments or their keys are
        // missing, so the fragment must be created through newInstance.
        presenter.onViewAttached(getSubscriptionIdFromBundle(), getWeekFromBundle(), getAutomaticallyFromBundle())
    }

    override fun setUi(model: OrderSummaryUiModel) {
        with(requireView()) {
            // The close button goes through onDismiss like any other dismissal, so the presenter
            // is notified instead of the sheet closing directly.
            findViewById<ImageButton>(R.id.imageButtonOrderSummaryClose).setOnClickListener { onDismiss(requireDialog()) }
            findViewById<ImageButton>(R.id.imageButtonOrderSummaryClose).contentDescription = model.accessibilityClose
            findViewById<TextView>(R.id.textViewOrderSummaryItemsTitle).text = model.title
            findViewById<TextView>(R.id.textViewOrderSummarySubtitle).text = model.subtitle
            findViewById<TextView>(R.id.textViewOrderSummaryDate).text = model.deliveryDateText

            // Each setUi call sets a new adapter and layout manager, replacing whatever list was
            // shown before.
            findViewById<RecyclerView>(R.id.recyclerViewOrderSummaryMeals).adapter =
                OrderSummaryAdapter(model.items, imageLoader)
            findViewById<RecyclerView>(R.id.recyclerViewOrderSummaryMeals).layoutManager =
                LinearLayoutManager(activity)
            // The icon and close button are set visible here, once a model has been bound.
            findViewById<ImageView>(R.id.imageViewOrderSummaryIcon).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.imageButtonOrderSummaryClose).visibility = View.VISIBLE
        }
    }

    override fun setOnShowListenerToExpandDialog() {
        // The listener runs when the dialog is shown; with skipCollapsed and isHideable both set,
        // a downward swipe hides the sheet instead of stopping at its collapsed height.
        requireDialog().setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val sheetBehavior = BottomSheetBehavior.from(it)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheetBehavior.isHideable = true
                sheetBehavior.skipCollapsed = true
            }
        }
    }

    /**
     * Does not close the dialog itself; it records which dialog to close and leaves the decision
     * to the presenter.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this.dialog = dialog
        presenter.onDismiss()
    }

    override fun dismiss() {
        // Calls the base onDismiss with the dialog stored in onDismiss, skipping the presenter
        // notification in this class's override.
        super.onDismiss(dialog)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            requireView().findViewById<ZestProgressView>(R.id.progressView).show()
        } else {
            requireView().findViewById<ZestProgressView>(R.id.progressView).hide()
        }
    }

    private fun getWeekFromBundle(): String = requireNotNull(arguments?.getString(BUNDLE_MENU_ID))

    private fun getSubscriptionIdFromBundle(): String = requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID))

    /**
     * Bundle.getBoolean returns false when the key is absent, so requireNotNull here fails only
     * when arguments itself is null.
     */
    private fun getAutomaticallyFromBundle(): Boolean = requireNotNull(arguments?.getBoolean(BUNDLE_AUTOMATICALLY))
}
