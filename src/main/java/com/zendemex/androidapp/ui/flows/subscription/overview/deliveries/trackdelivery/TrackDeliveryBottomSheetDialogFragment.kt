/*
 * Shows a bottom sheet with a delivery's tracking code and a button that opens the tracking page.
 * newInstance stores the delivery date id and the subscription id as arguments, and onCreate hands
 * them to the injected TrackDeliveryPresenter. The presenter loads the data and calls back through
 * populateView, showError, close and openWebView. presenter must already be injected when onCreate
 * runs, because setParamsFromBundle uses it there. The sheet's expanded state, button text and
 * title are set only once the dialog is shown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.R
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.VTrackingBottomSheetBinding
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

class TrackDeliveryBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(),
    TrackDeliveryContract.View,
    Injectable {

    @Inject
    lateinit var presenter: TrackDeliveryPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private var viewBinding: VTrackingBottomSheetBinding? = null

    /**
     * This accessor is only valid between onCreateView and onDestroyView. Outside that window
     * checkNotNull throws IllegalStateException.
     */
    private val binding: VTrackingBottomSheetBinding
        get() = checkNotNull(viewBinding)

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Bottom sheet dialog theme
        setStyle(STYLE_NORMAL, 2131952464)
        // The ids are passed here because the presenter's loadData reads inputParams, which stays
        // uninitialized until setParams runs.
        setParamsFromBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        viewBinding = VTrackingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Runs when the dialog is shown. Opening the sheet expanded with skipCollapsed and
        // isHideable means a swipe down hides it instead of stopping at a collapsed peek height.
        requireDialog().setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    skipCollapsed = true
                }
            }
            isCancelable = true
            binding.buttonTrackOrder.text = stringProvider.getString("wineClub.deliveryTracking.dialog.button")
            // Dismisses the sheet first and then tells the presenter, which opens the tracking
            // page in WebActivity.
            binding.buttonTrackOrder.setOnClickListener {
                dialog.dismiss()
                presenter.onTrackOrderClick()
            }
            binding.textViewTrackingIdTitle.text = stringProvider.getString("wineClub.deliveryTracking.dialog.title")
        }
    }

    override fun showError(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun close() {
        dialog?.dismiss()
    }

    /**
     * Without a tracking code, the title and the button are hidden, so the tracking page cannot be
     * opened. textViewTrackingId is left untouched in that case.
     */
    override fun populateView(trackDeliveryUiModel: TrackDeliveryUiModel) {
        if (trackDeliveryUiModel.showTrackingCode) {
            binding.textViewTrackingId.text = trackDeliveryUiModel.trackingCode
        } else {
            binding.textViewTrackingIdTitle.visibility = View.GONE
            binding.buttonTrackOrder.visibility = View.GONE
        }
    }

    override fun openWebView(url: String, title: String) {
        startActivity(
            WebActivity.Builder(requireContext())
                .url(url)
                .title(title)
                .build()
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException if either id is absent, so the fragment has
     * to be created through newInstance.
     */
    private fun setParamsFromBundle(bundle: Bundle?) {
        presenter.setParams(
            deliveryDateId = requireNotNull(bundle?.getString(BUNDLE_DELIVERY_DATE_ID)),
            subscriptionId = requireNotNull(bundle?.getString(BUNDLE_SUBSCRIPTION_ID))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself
        // outlives its view.
        viewBinding = null
    }

    companion object {

        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"

        fun newInstance(
            deliveryDateId: String,
            subscriptionId: String
        ) = TrackDeliveryBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                BUNDLE_SUBSCRIPTION_ID to subscriptionId
            )
        }
    }
}
