/*
 * Shows one bundle's settings, either the shipping bundle or the premium bundle, picked by a
 * boolean argument. In onViewCreated the fragment reads that flag, sets the matching image and
 * passes the flag with the host activity's callback to the injected presenter, which starts
 * loading right away. The presenter then calls back showModel with the loaded model or showMessage
 * with an error text.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.bundle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.platform.extension.capitalizeWords
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.mvpbase.MvpPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleSettingsUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity

import javax.inject.Inject

class BundleFragment : BaseFragment(), BundleContract.View, Injectable {

    @Inject
    lateinit var bundlePresenter: BundlePresenter

    /**
     * Defaults to true but is overwritten in onViewCreated before the presenter loads, so
     * showModel always sees the flag that was passed in.
     */
    private var isShipping: Boolean = true

    companion object {
        /**
         * Stores the flag under "BUNDLE_TYPE", the same key that onViewCreated reads.
         */
        fun newInstance(isShipping: Boolean = true) = BundleFragment().apply {
            arguments = Bundle().apply {
                putBoolean("BUNDLE_TYPE", isShipping)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_bundle_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the flag is true. If arguments exist but lack the key,
        // Bundle.getBoolean returns false, which selects premium.
        isShipping = arguments?.getBoolean("BUNDLE_TYPE") ?: true
        // The cast fails unless the host is a SubscriptionSettingsActivity. This call must come
        // after isShipping is set, because the presenter loads data as soon as it is called.
        bundlePresenter.initializeWith((activity as SubscriptionSettingsActivity).callback, isShipping)

        val imageView = requireView().findViewById<ImageView>(R.id.imageViewBundle)
        imageView.setImageResource(when (isShipping) {
            true -> R.drawable.ic_bundle_shipps
            false -> R.drawable.ic_premium_badge
        })
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so the title is applied again each time the fragment comes back to the
        // foreground.
        setTitle(StringProvider.getString("subscriptionSettings.myBundles.heading").capitalizeWords())
    }

    override fun getPresenter(): MvpPresenter<*> = bundlePresenter

    override fun showMessage(message: String) {
        // The recycler view is only the anchor that Snackbar uses to find a parent for the
        // message.
        val view = requireView().findViewById<RecyclerView>(R.id.recyclerViewBoxType)
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showModel(model: BundleSettingsUiModel) {
        val textViewTitle = requireView().findViewById<TextView>(R.id.textBundlesTitle)
        // The heading comes from the fragment's own flag, while the two lines below it come from
        // the loaded model.
        textViewTitle.text = if(isShipping) StringProvider.getString("subscriptionSettings.myBundles.shipping.title") else StringProvider.getString("subscriptionSettings.myBundles.premium.title")

        val tvFreeDeliveryWeeks = requireView().findViewById<TextView>(R.id.textBundlesFreeDeliveryWeeks)
        tvFreeDeliveryWeeks.text = model.title

        val tvFreeDeliveryValid = requireView().findViewById<TextView>(R.id.textBundlesFreeDeliveryValid)
        tvFreeDeliveryValid.text = model.description
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
