/*
 * Shows a subscription's delivery frequency and start date and lets the user pick a new frequency
 * from a single-choice dialog. The presenter receives the subscription id in onCreate and is
 * started in onStart. It then drives the screen through the contract methods: filling the texts,
 * toggling progress, opening the dialog and reporting errors. Clicks on the frequency row, each
 * dialog selection and the dialog's positive button are forwarded back to it. Views are found
 * through extension properties that look them up on every access.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsContainer
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class DeliveryFrequencyFragment : BaseFragment(), DeliveryFrequencyContract.View, Injectable, View.OnClickListener {
    companion object {
        /**
         * The argument key written here must match the key read in onCreate, otherwise onCreate
         * throws.
         */
        fun newInstance(subscriptionId: String): Fragment {
            val fragment = DeliveryFrequencyFragment()
            val bundle = Bundle()
            bundle.putString("subscription_id", subscriptionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var deliveryFrequencyPresenter: DeliveryFrequencyPresenter

    @Inject
    lateinit var errorHandleUtils: ErrorHandleUtils

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a SubscriptionSettingsContainer
        val container: SubscriptionSettingsContainer = activity as SubscriptionSettingsContainer
        // A missing arguments bundle or a missing id string reaches the elvis branch and throws.
        // So the presenter always has its subscriptionId before onStart runs.
        arguments?.getString("subscription_id")?.let { subscriptionId ->
            deliveryFrequencyPresenter.subscriptionId = subscriptionId
        } ?: throw IllegalArgumentException("Subscription is missed")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_frequency, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is its own listener; onClick picks the action by view id.
        linearLayoutFrequency.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts here, after onViewCreated, so any view method it calls finds the
        // inflated layout.
        deliveryFrequencyPresenter.onStart()
    }

    // endregion
    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it is restored when the user comes back to this
        // screen.
        setTitle(StringProvider.getString("subscriptionSettings.deliveryFrequency.title"))
    }

    // region OnClickListener
    override fun onClick(view: View?) {
        // A null view or any other id falls through and does nothing.
        when (view?.id) {
            R.id.linearLayoutFrequency -> deliveryFrequencyPresenter.onDeliveryFrequencyClick()
        }
    }

    // endregion
    // region DeliveryFrequencyContract.View
    override fun initView(interval: String, deliveryStart: String) {
        // Unlike refreshOptions, this also fills the two static labels, so it suits the first
        // display.
        textViewFrequencyLabel.text = StringProvider.getString("subscriptionSettings.deliveryFrequency.title")
        textViewStartLabel.text = StringProvider.getString("subscriptionSettings.deliveryFrequency.startingOn")
        textViewFrequency.text = interval
        textViewDate.text = deliveryStart
    }

    override fun refreshOptions(interval: String, deliveryStart: String) {
        textViewFrequency.text = interval
        textViewDate.text = deliveryStart
    }

    /**
     * currentOptionIndex preselects a radio button; with three options and index 1, the second one
     * starts checked.
     */
    override fun showDeliveryFrequencyDialog(title: String, positiveButtonText: String, negativeButtonText: String, options: List<String>, currentOptionIndex: Int) {
        showSingleChoiceDeliveryFrequencyDialog(
            requireContext(),
            title,
            positiveButtonText,
            negativeButtonText,
            options,
            currentOptionIndex,
            {
                // Only the positive button commits. Each radio tap has already been passed to
                // onDeliveryFrequencyChanged, so the presenter holds the last chosen index.
                deliveryFrequencyPresenter.onDeliveryFrequencyUpdate()
            },
            { index ->
                deliveryFrequencyPresenter.onDeliveryFrequencyChanged(index)
            }
        )
    }

    override fun showProgress(visibility: Boolean) {
        if (visibility) {
            progressView.show()
        } else {
            progressView.hide()
        }
    }

    // endregion
    override fun showError(error: Throwable) {
        // The throwable is turned into a user-facing message by ErrorHandleUtils and shown as a
        // toast.
        showToast(errorHandleUtils.handleErrorThrowable(error))
    }

    /**
     * Method to show a Material alert dialog with single choice radio button.
     */
    private fun showSingleChoiceDeliveryFrequencyDialog(
        context: Context,
        title: String,
        positiveButtonText: String,
        negativeButtonText: String,
        options: List<String>,
        checkedIndex: Int,
        onPositiveAction: () -> Unit,
        onValueChange: (Int) -> Unit
    ) {
        // The callback's which is the zero-based position in options. Tapping an item only reports
        // it and does not close the dialog, while the negative button just dismisses it.
        MaterialAlertDialogBuilder(context).setTitle(title)
            .setSingleChoiceItems(options.toTypedArray(), checkedIndex) { _, which ->
                onValueChange.invoke(which)
            }
            .setPositiveButton(positiveButtonText) { _, _ ->
                onPositiveAction.invoke()
            }.setNegativeButton(negativeButtonText) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Hands the injected presenter to the base class as this fragment's MVP presenter.
     */
    override fun getPresenter(): MvpPresenter<*> = deliveryFrequencyPresenter

    override fun onDestroyView() {

        super.onDestroyView()
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.progressView: com.zendemex.design.component.progress.ZestProgressView get() = requireView().findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressView)!!
/**
 * Each property calls requireView, which throws outside the time the view exists. The !! fails
 * when the id is missing from the layout, so these are only valid between onCreateView and
 * onDestroyView.
 */
private val androidx.fragment.app.Fragment.textViewDate: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewDate)!!
private val androidx.fragment.app.Fragment.linearLayoutFrequency: android.view.View get() = requireView().findViewById<android.view.View>(R.id.linearLayoutFrequency)!!
private val androidx.fragment.app.Fragment.textViewFrequency: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewFrequency)!!
private val androidx.fragment.app.Fragment.textViewFrequencyLabel: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewFrequencyLabel)!!
private val androidx.fragment.app.Fragment.textViewStartLabel: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewStartLabel)!!
