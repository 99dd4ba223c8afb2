/*
 * Shows a bottom sheet with a delivery's tracking code and a button that opens tracking in a web
 * browser route, and implements the TrackDeliveryContract view for an injected presenter. In
 * onCreate the fragment reads the delivery date and subscription IDs from its arguments and passes
 * them to the presenter, before any view exists. Sheet behaviour, texts and the button listener
 * are set only inside the dialog's show listener. The contract methods update the views through
 * the binding, show a snackbar, dismiss the dialog or navigate.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VTrackingBottomSheetBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import javax.inject.Inject

internal class TrackDeliveryBottomSheetDialogFragment :
    Hilt_TrackDeliveryBottomSheetDialogFragment(R.layout.v_tracking_bottom_sheet),
    TrackDeliveryContract.View {

    @Inject
    lateinit var presenter: TrackDeliveryPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Returns the lateinit injected presenter, so a call before injection throws.
     */
    override fun getPresenter(): MvpPresenter<*> = presenter

    private val binding by viewBinding(VTrackingBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TrackDelivery)
        // Needs the arguments that newInstance sets. It throws if either ID is missing.
        setParamsFromBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All setup waits until the dialog is shown. The cast fails if the dialog is not a
        // BottomSheetDialog, and if the design_bottom_sheet container is not found, the behaviour
        // settings are skipped.
        requireDialog().setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            // Open the sheet fully expanded and let it be dismissed by dragging down
            bottomSheet?.let { bottom ->
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottom)
                with(behavior) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    skipCollapsed = true
                }
            }
            isCancelable = true
            binding.buttonTrackOrder.text = stringProvider.getString("wineClub.deliveryTracking.dialog.button")
            binding.buttonTrackOrder.setOnClickListener {
                // The sheet is dismissed before the presenter handles the click.
                dialog.dismiss()
                presenter.onTrackOrderClick()
            }
            binding.textViewTrackingIdTitle.text = stringProvider.getString("wineClub.deliveryTracking.dialog.title")
        }
    }

    override fun showError(message: String) {
        // Uses requireView, so it throws if the fragment has no view at that moment.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun close() {
        // The safe call covers the case where no dialog exists, in which nothing happens.
        dialog?.dismiss()
    }

    override fun populateView(trackDeliveryUiModel: TrackDeliveryUiModel) {
        // When the code is hidden, the title and the button are removed. The tracking ID text view
        // keeps whatever text it already had.
        if (trackDeliveryUiModel.showTrackingCode) {
            binding.textViewTrackingId.text = trackDeliveryUiModel.trackingCode
        } else {
            binding.textViewTrackingIdTitle.visibility = View.GONE
            binding.buttonTrackOrder.visibility = View.GONE
        }
    }

    override fun openWebView(url: String, title: String) {
        // Passes the URL as a full browser URL and the title as plain text.
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                url = BrowserUrl.Full(url),
                title = Title.Text(title)
            )
        )
    }

    private fun setParamsFromBundle(bundle: Bundle?) {
        // A null bundle or a missing key makes requireNotNull throw IllegalArgumentException. This
        // is why the fragment must be built through newInstance.
        val deliveryDateId: String = requireNotNull(bundle?.getString(BUNDLE_DELIVERY_DATE_ID))
        val subscriptionId: String = requireNotNull(bundle?.getString(BUNDLE_SUBSCRIPTION_ID))

        presenter.setParams(deliveryDateId, subscriptionId)
    }

    companion object {
        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"

        /**
         * Stores both IDs under the same keys that setParamsFromBundle reads back in onCreate.
         */
        fun newInstance(deliveryDateId: String, subscriptionId: String) =
            TrackDeliveryBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                    BUNDLE_SUBSCRIPTION_ID to subscriptionId
                )
            }
    }
}
