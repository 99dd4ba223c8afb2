/*
 * Shows a subscription's product options as a list and passes every choice to BoxTypePresenter,
 * which calls back into this view to fill the list, toggle progress, mark a selection or move to
 * another screen. The subscription id travels in from newInstance through the arguments bundle and
 * reaches the presenter, with the host activity's callback, in onViewCreated. Picking a delivery
 * window opens a separate activity for a result, and its outcome returns through onActivityResult
 * to the presenter. Serving amount selection instead replaces this fragment inside the settings
 * activity's content frame.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.boxtype

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.platform.extension.capitalizeWords
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.replaceFragmentImmediately
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.mvpbase.MvpPresenter
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountFragment
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.design.component.progress.ZestProgressView
import javax.inject.Inject

class BoxTypeFragment : BaseFragment(), BoxTypeContract.View, Injectable {

    @Inject
    lateinit var boxTypePresenter: BoxTypePresenter

    @Inject
    lateinit var productUtil: ProductUtil
    /**
     * Assigned only in initView, so showProgress, setSelectedHandle, onProductOptionsLoaded,
     * resetCurrentBoxType and the view lookups need initView to have run first, otherwise the
     * lateinit access throws.
     */
    private lateinit var boxTypeAdapter: BoxTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_box_type,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // SubscriptionSettingsActivity.
        val callback = (activity as SubscriptionSettingsActivity).callback
        // Only newInstance puts this argument, so a fragment built any other way fails here at
        // view creation.
        val subscriptionId = arguments?.getString(BUNDLE_SUBSCRIPTION_ID_EXTRA)
            ?: throw IllegalArgumentException("Subscription id wasn't passed")
        boxTypePresenter.initializeWith(subscriptionId, callback)
    }

    override fun onStart() {
        super.onStart()
        // Sent from onStart, so the event fires again each time the fragment returns to the
        // started state, not only on first creation.
        boxTypePresenter.sendOpenScreenEvent()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is applied again whenever this fragment comes back to the
        // foreground.
        setTitle(StringProvider.getString("subscriptionSettings.menuType.title").capitalizeWords())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored, as are result codes other than OK and
        // CANCELED; a cancel is reported to the presenter as a cancelled change.
        if (requestCode == REQUEST_DELIVERY_WINDOW_EDIT) {
            when (resultCode) {
                Activity.RESULT_OK -> boxTypePresenter.onDeliveryOptionUpdated()
                Activity.RESULT_CANCELED -> boxTypePresenter.onChangeConfirmationDialogCanceled()
            }
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = boxTypePresenter

    override fun initView() {
        boxTypeAdapter = BoxTypeAdapter(boxTypePresenter, productUtil)
        with(requireView().findViewById<RecyclerView>(R.id.recyclerViewBoxType)) {
            layoutManager = LinearLayoutManager(this@BoxTypeFragment.context)
            adapter = boxTypeAdapter
        }
    }

    /**
     * The adapter is disabled while the progress view is shown, so the list does not take new
     * input until progress is hidden again.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            boxTypeAdapter.setEnabled(false)
            requireView().findViewById<ZestProgressView>(R.id.progressViewBoxType).show()
        } else {
            boxTypeAdapter.setEnabled(true)
            requireView().findViewById<ZestProgressView>(R.id.progressViewBoxType).hide()
        }
    }

    override fun setSelectedHandle(handle: String?) {
        boxTypeAdapter.setSelectedHandle(handle)
    }

    override fun openServingAmountSelection(subscriptionId: String) {
        // With no attached activity this call does nothing and no navigation happens.
        activity?.replaceFragmentImmediately(
            R.id.contentFrameSettings,
            ServingAmountFragment.newInstance(subscriptionId)
        )
    }

    override fun onProductOptionsLoaded(productOptionsList: List<ProductOptions>) {
        boxTypeAdapter.setItems(productOptionsList)
    }

    override fun openDeliveryWindowSelection(subscription: Subscription?, type: ProductType?) {
        context?.let {
            // A null subscription or type makes this a silent no-op: no screen opens and the
            // presenter gets no result.
            if (subscription != null && type != null) {
                startActivityForResult(
                    DeliveryWindowActivity.newIntent(
                        it,
                        subscription.id,
                        type
                    ),
                    REQUEST_DELIVERY_WINDOW_EDIT
                )
            }
        }
    }

    override fun resetCurrentBoxType() {
        boxTypeAdapter.resetCurrentBoxType()
    }

    override fun showMessage(message: String) {
        val recyclerView =
            requireView().findViewById<RecyclerView>(R.id.recyclerViewBoxType)
        // The snackbar is anchored to the list view, so that view must already be inflated.
        Snackbar.make(recyclerView, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"

        // Request code for the delivery window screen opened from this fragment
        private const val REQUEST_DELIVERY_WINDOW_EDIT = 8657

        /**
         * The only path here that stores the subscription id that onViewCreated requires.
         */
        fun newInstance(subscriptionId: String): BoxTypeFragment {
            return BoxTypeFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_SUBSCRIPTION_ID_EXTRA, subscriptionId)
                }
            }
        }
    }
}
