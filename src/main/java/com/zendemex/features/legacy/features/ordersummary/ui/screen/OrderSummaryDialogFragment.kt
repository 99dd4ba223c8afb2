/*
 * Shows the order summary as a bottom sheet dialog driven by OrderSummaryPresenter. newInstance
 * stores a subscription id, a week id and an automatic flag in the arguments. When the view is
 * attached, these are handed to the presenter, which calls back setUi, showProgress,
 * setOnShowListenerToExpandDialog and dismiss. Closing is two-step: onDismiss saves the dialog and
 * notifies the presenter, and the real dismissal happens only when the presenter calls dismiss.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.screen

import android.content.DialogInterface
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DOrderSummaryBinding
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.features.legacy.features.ordersummary.ui.view.OrderSummaryAdapter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderSummaryDialogFragment : Hilt_OrderSummaryDialogFragment(R.layout.d_order_summary),
    OrderSummaryDialogContract.View {

    @Inject
    lateinit var presenter: OrderSummaryPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private val binding: DOrderSummaryBinding by viewBinding(DOrderSummaryBinding::bind)

    /**
     * Set in onDismiss and read in dismiss, so calling dismiss before any onDismiss throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: DialogInterface

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewAttached() {
        super.onViewAttached()
        // Both ids must be in the arguments or requireNotNull throws; the flag falls back to
        // false.
        presenter.onViewAttached(getSubscriptionIdFromBundle(), getWeekIdFromBundle(), getAutomaticallyFromBundle())
    }

    override fun setUi(model: OrderSummaryUiModel) {
        // The close button takes the same route as a system dismissal, so the presenter decides
        // when the dialog really closes.
        binding.imageButtonOrderSummaryClose.setOnClickListener { onDismiss(requireDialog()) }
        binding.imageButtonOrderSummaryClose.contentDescription = model.accessibilityClose
        binding.textViewOrderSummaryItemsTitle.text = model.title
        binding.textViewOrderSummarySubtitle.text = model.subtitle
        binding.textViewOrderSummaryDate.text = model.deliveryDateText

        binding.recyclerViewOrderSummaryMeals.run {
            adapter
            // Each setUi call builds a new adapter, so the list is replaced, not merged.
            adapter = OrderSummaryAdapter(model.items, imageLoader)
            layoutManager = LinearLayoutManager(activity)
        }
        // The icon and close button become visible once content is bound.
        binding.imageViewOrderSummaryIcon.isVisible = true
        binding.imageButtonOrderSummaryClose.isVisible = true
    }

    override fun setOnShowListenerToExpandDialog() {
        // requireDialog throws if the dialog has not been created yet.
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val designBottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // If the sheet container is missing, the sheet keeps its default behavior.
            designBottomSheet?.let {
                // With skipCollapsed and isHideable set, a swipe down from the expanded state
                // hides the sheet instead of stopping at the collapsed height.
                BottomSheetBehavior.from(it).run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    skipCollapsed = true
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saved so that dismiss can later pass the same dialog to the framework.
        this.dialog = dialog
        // Nothing closes here; the dialog stays open until dismiss runs.
        presenter.onDismiss()
    }

    override fun dismiss() {
        // Runs the framework dismissal using the dialog saved by onDismiss.
        super.onDismiss(dialog)
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.progressView.show() else binding.progressView.hide()
    }

    /**
     * BUNDLE_MENU_ID holds the value passed to newInstance as week.
     */
    private fun getWeekIdFromBundle(): String = requireNotNull(requireNotNull(arguments).getString(BUNDLE_MENU_ID))

    private fun getSubscriptionIdFromBundle(): String =
        requireNotNull(requireNotNull(arguments).getString(BUNDLE_SUBSCRIPTION_ID))

    /**
     * getBoolean yields false when the key is absent, so only the arguments Bundle itself is
     * required.
     */
    private fun getAutomaticallyFromBundle(): Boolean = requireNotNull(arguments).getBoolean(BUNDLE_AUTOMATICALLY)

    companion object {
        private const val BUNDLE_MENU_ID = "BUNDLE_MENU_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_AUTOMATICALLY = "BUNDLE_AUTOMATICALLY"

        // Keeping the values in the arguments Bundle lets them survive fragment recreation.
        fun newInstance(subscriptionId: String, week: String, automatically: Boolean): OrderSummaryDialogFragment =
            OrderSummaryDialogFragment().apply {
                arguments = bundleOf(
                    BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                    BUNDLE_MENU_ID to week,
                    BUNDLE_AUTOMATICALLY to automatically
                )
            }
    }
}
