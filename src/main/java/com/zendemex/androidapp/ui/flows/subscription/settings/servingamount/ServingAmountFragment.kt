/*
 * Shows the serving-amount options for one subscription in a RecyclerView and acts as the view for
 * the injected ServingAmountPresenter. The adapter is built with the presenter, so row
 * interactions go straight to it. The presenter drives the screen back through the view methods:
 * list updates, progress, messages, touch blocking and navigation. The subscription id comes in
 * through the fragment arguments set by newInstance, and onViewCreated hands it, with the host
 * activity's callback, to the presenter. Choosing a delivery window opens DeliveryWindowActivity
 * for a result, and that result is sent back to the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.androidapp.databinding.FRecyclerViewBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsContainer
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowActivity
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

/**
 * The host activity must implement SubscriptionSettingsContainer and also be a
 * SubscriptionSettingsActivity, or the casts in onCreate and onViewCreated throw
 * ClassCastException.
 */
class ServingAmountFragment : BaseFragment(R.layout.f_recycler_view), ServingAmountContract.View,
    Injectable {

    /**
     * The binding is read only from onViewCreated onward and in the view callbacks that touch the
     * recycler or the progress view.
     */
    private val binding by viewBinding(FRecyclerViewBinding::bind)

    @Inject
    lateinit var presenter: ServingAmountPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Both lateinit fields are assigned in onCreate, so any view method the presenter calls before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var servingAmountAdapter: ServingAmountAdapter
    private lateinit var subscriptionSettingsContainer: SubscriptionSettingsContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionSettingsContainer = activity as SubscriptionSettingsContainer
        // The presenter must already be injected at this point, because the adapter takes it as
        // the handler for row actions.
        servingAmountAdapter = ServingAmountAdapter(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = servingAmountAdapter
        // This is a second cast, to the concrete activity, made only to read its callback for the
        // presenter.
        val subscriptionSettingsCallback = (activity as SubscriptionSettingsActivity).callback
        // A missing id fails fast here instead of starting the presenter with null; newInstance is
        // the only shown code that puts this key in the arguments.
        val subscriptionId = arguments?.getString(BUNDLE_SUBSCRIPTION_ID_EXTRA)
            ?: throw IllegalArgumentException("Subscription id wasn't passed")
        // The adapter is attached before this call, so any list the presenter pushes in response
        // appears at once.
        presenter.initializeWith(subscriptionId, subscriptionSettingsCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK and RESULT_CANCELED for the delivery request reach the presenter; other
        // result codes are ignored, and other request codes go to the base class.
        when (requestCode) {
            CODE_DELIVERY_OPTION -> {
                when (resultCode) {
                    Activity.RESULT_OK -> presenter.onDeliveryOptionUpdated()
                    Activity.RESULT_CANCELED -> presenter.onChangeConfirmationDialogCanceled()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun setServingAmountList(list: List<UiModel>) {
        servingAmountAdapter.setItems(list)
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, with its first character upper-cased.
        title = stringProvider.getString("subscriptionSettings.servingAmount.title").capitalize()
    }

    override fun showProgress(show: Boolean) {
        // GONE, rather than INVISIBLE, also removes the progress view from layout while it is
        // hidden.
        binding.progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun openDeliveryWindowSelection(
        subscriptionId: String,
        productType: ProductTypeRaw
    ) {
        // When the fragment has no context, nothing is launched and no error is reported.
        context?.let {
            startActivityForResult(
                DeliveryWindowActivity.newIntent(it, subscriptionId, productType),
                CODE_DELIVERY_OPTION
            )
        }
    }

    override fun showMessage(message: String) {
        Snackbar.make(binding.recyclerView, message, Snackbar.LENGTH_LONG).show()
    }

    override fun goBack() {
        subscriptionSettingsContainer.goBack()
    }

    override fun enableTouches() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun disableTouches() {
        // FLAG_NOT_TOUCHABLE blocks input to the whole window until enableTouches clears it, so
        // every disableTouches call needs a matching enableTouches.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun updateItemAtPosition(position: Int, model: UiModel) {
        // This replaces a single row in place instead of resetting the whole list.
        servingAmountAdapter.updateItemAtPosition(position, model)
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        /**
         * The request code is matched in onActivityResult to recognize the delivery-window result.
         */
        private const val CODE_DELIVERY_OPTION = 5786

        fun newInstance(subscriptionId: String) = ServingAmountFragment().apply {
            arguments = bundleOf(BUNDLE_SUBSCRIPTION_ID_EXTRA to subscriptionId)
        }
    }
}
