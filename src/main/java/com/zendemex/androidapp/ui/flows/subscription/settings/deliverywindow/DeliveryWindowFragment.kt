/*
 * Shows a subscription's delivery windows and lets the user pick one, acting as the passive view
 * for DeliveryWindowPresenter. In onCreate it hands the id and product type from its arguments to
 * the presenter. Through the view methods here, the presenter builds the list, toggles progress
 * and touch, and asks for confirmation. A confirmed pick finishes the host with RESULT_OK and the
 * chosen option handle. Errors or an empty option list show a toast and finish with
 * RESULT_CANCELED.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.androidapp.databinding.FSubscriptionDeliveryTimeBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.DeliveryWindowAdapter
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.presentation.extensions.capitalizeEveryWord
import javax.inject.Inject

class DeliveryWindowFragment : BaseFragment(R.layout.f_subscription_delivery_time), DeliveryWindowContract.View,
    Injectable {

    /**
     * Lazy so stringProvider is read only when the title is first used in onResume, after
     * injection.
     */
    private val screenTitle by lazy { stringProvider.getString("subscriptionSettings.deliveryWindow.title").capitalizeEveryWord() }

    private val binding by viewBinding(FSubscriptionDeliveryTimeBinding::bind)

    @Inject
    lateinit var presenter: DeliveryWindowPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var errorHandleUtils: ErrorHandleUtils

    /**
     * Set only in initDeliveryWindowsList; calling showDeliveryWindows before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deliveryWindowAdapter: DeliveryWindowAdapter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter must already be injected here, or the lateinit access throws; only the
        // arguments are passed on at this point.
        parseArguments()
    }

    override fun showDeliveryWindows(deliveryWindows: List<UiModel>) {
        // Passes a fresh mutable copy, so the adapter never holds the caller's list.
        deliveryWindowAdapter.addItems(deliveryWindows.toMutableList())
    }

    override fun showConfirmationDialog(
        title: String,
        message: String,
        positiveClickListener: () -> Unit,
        negativeClickListener: () -> Unit
    ) {
        // isCancelable false keeps the dialog from being dismissed without pressing one of its two
        // buttons.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            message = message,
            okButtonText = stringProvider.getString("confirm"),
            okButtonClickListener = positiveClickListener,
            cancelButtonText = stringProvider.getString("cancel"),
            cancelButtonClickListener = negativeClickListener,
            isCancelable = false
        )
    }

    override fun showError(throwable: Throwable) {
        showToast(errorHandleUtils.handleErrorThrowable(throwable))
        // After the toast the host finishes with RESULT_CANCELED and no result data.
        cancel()
    }

    override fun showNoDeliveryOptionAvailable() {
        showToast(stringProvider.getString("no_delivery_option_available"))
        cancel()
    }

    override fun showProgress(visible: Boolean) {
        if (visible) {
            binding.progressViewDeliveryWindow.show()
        } else {
            binding.progressViewDeliveryWindow.hide()
        }
    }

    override fun enableTouch() {
        // Undoes disableTouch; while FLAG_NOT_TOUCHABLE is set, the window receives no touches.
        this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun disableTouch() {
        // Passing the flag as both value and mask sets only that bit and leaves the other window
        // flags unchanged.
        this.activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }

    override fun goBack(subscriptionId: String, deliveryOptionHandle: String, customerAddress: CustomerAddress) {
        // When the fragment is not attached, activity is null and no result is set.
        activity?.let {
            val data = Intent().apply {
                putExtra("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
                putExtra("BUNDLE_DELIVERY_OPTION_HANDLE_EXTRA", deliveryOptionHandle)
            }
            it.setResult(Activity.RESULT_OK, data)
            it.finish()
        }
    }

    override fun onResume() {
        super.onResume()

        setTitle(screenTitle)
    }

    fun cancel() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    private fun parseArguments() {
        arguments?.let {
            // A missing id defaults to an empty string, and the product type may be null.
            val subscriptionId = it.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA", "")
            presenter.onParseArguments(subscriptionId, it.getParcelable("BUNDLE_PRODUCT_TYPE_EXTRA"))
        }
    }

    override fun initDeliveryWindowsList() {
        binding.recyclerViewDeliveryWindow.layoutManager = LinearLayoutManager(context)
        // The String passed to the click callback, named position, goes to the presenter
        // unchanged.
        deliveryWindowAdapter = DeliveryWindowAdapter(
            clickListener = { position: String ->
                presenter.onDeliveryWindowClick(position)
            }
        )

        binding.recyclerViewDeliveryWindow.adapter = deliveryWindowAdapter
    }

    companion object {
        /**
         * These argument keys must match the ones parseArguments reads.
         */
        fun newInstance(subscriptionId: String, productType: ProductTypeRaw?): DeliveryWindowFragment = DeliveryWindowFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
                    putParcelable("BUNDLE_PRODUCT_TYPE_EXTRA", productType)
                }
            }
    }
}
