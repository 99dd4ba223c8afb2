/*
 * Runs the subscription reactivation screen: it shows the price, delivery address, delivery window
 * and a coupon field, and passes each user action to the injected presenter, which answers through
 * the View interface methods below. The subscription id and source screen name come from the
 * fragment arguments and reach the presenter in onCreate, before any view exists. onViewCreated
 * sets the localized labels. Choosing a delivery window opens DeliveryWindowActivity for a result,
 * and that result feeds the presenter again. Every view is reached through the private Fragment
 * extension properties at the end of the file, so view access is valid only while the fragment's
 * view exists.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.androidapp.presentation.extensions.textString
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsContract
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowActivity
import com.zendemex.di.Injectable
import javax.inject.Inject

class SubscriptionReactivationFragment : BaseFragment(),
    SubscriptionReactivationContract.View,
    Injectable {


    /**
     * Read in onCreate, so injection must be complete before that callback runs.
     */
    @Inject
    lateinit var presenter: SubscriptionReactivationPresenter

    companion object {
        /**
         * The two bundle keys must match the ones read in onCreate. For example, newInstance("s9",
         * "Settings") leads to presenter.params being set to "s9".
         */
        fun newInstance(subscriptionId: String, screenName: String): SubscriptionReactivationFragment {
            val fragment = SubscriptionReactivationFragment()
            val arguments = Bundle()
            arguments.putString("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
            arguments.putString("bundleScreenNameExtra", screenName)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val subscriptionSettingsCVG = activity as? SubscriptionSettingsContract.View

        // Throws if the fragment was built without arguments. A missing screen name is passed on
        // as null, while a missing subscription id throws IllegalArgumentException with the
        // message "subscriptionId is missed".
        requireNotNull(arguments).let {
            presenter.setSourceScreenName(it.getString("bundleScreenNameExtra"))
            presenter.params = requireNotNull(it.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA")) { "subscriptionId is missed" }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Starts the presenter's launch trace before the layout is inflated.
        presenter.startLaunchTrace()
        return inflater.inflate(
            R.layout.activity_subscription_reactivation_flag_on,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All labels come from StringProvider at runtime rather than from the layout, and the
        // activity title is replaced as well.
        requireActivity().title = StringProvider.getString("reactivation_title")
        view.findViewById<TextView>(R.id.textViewPromoCodeTitle).text = StringProvider.getString("have_promo_code")
        view.findViewById<EditText>(R.id.editTextCouponCode).hint = StringProvider.getString("insert_code")
        view.findViewById<Button>(R.id.buttonApplyCoupon).text = StringProvider.getString("apply")
        view.findViewById<TextView>(R.id.textViewAddressLabel).text = StringProvider.getString("delivery_address")
        view.findViewById<TextView>(R.id.textViewDeliveryLabel).text = StringProvider.getString("DeliveryWindow")
        view.findViewById<Button>(R.id.buttonConfirm).text = StringProvider.getString("reactivate_now")
        view.findViewById<TextView>(R.id.textViewPriceLabel).text = StringProvider.getString("reactivation.price")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // This is the same request code that openDeliveryWindowActivity passes to
            // startActivityForResult. Any other code goes to the superclass.
            1936 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled result or one with no data leaves the presenter's state
                    // unchanged.
                    data ?: return
                    // Replaces params with the subscription id returned by the delivery window
                    // screen, and throws if that id is absent.
                    presenter.params = requireNotNull(data.getStringExtra("BUNDLE_SUBSCRIPTION_ID_EXTRA")) { "subscriptionId is missed" }
                    // The handle may be null and is passed on unchanged.
                    val deliveryOptionHandle = data.getStringExtra("BUNDLE_DELIVERY_OPTION_HANDLE_EXTRA")
                    presenter.onGetDeliveryOptionHandleSuccess(deliveryOptionHandle)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // The watcher is added in showSubscriptionDetails, so it is removed here. This must happen
        // before super.onDestroyView, while requireView still returns the view.
        editTextCouponCode.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        // The coupon and confirm buttons both hide the keyboard before calling the presenter. The
        // delivery window row calls the presenter directly.
        buttonApplyCoupon.setOnClickListener { onApplyVoucherClick() }
        buttonConfirm.setOnClickListener { onReactivateButtonClick() }
        relativeLayoutDeliveryWindow.setOnClickListener { presenter.onDeliveryWindowItemClick() }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showEmptyState() {
    }

    override fun showSubscriptionDetails(price: String, addressTitle: String, addressInfo: String, voucherCode: String?) {
        // Both price views start with the same base price. The old-price view keeps it so that
        // showVoucherApplied can later show it struck through.
        textViewPrice.text = price;
        textViewOldPrice.text = price
        textViewAddressTitle.text = addressTitle
        textViewAddressInfo.text = addressInfo

        // The watcher is attached only after the details arrive, so the setText below fires it and
        // enables the apply button for a prefilled code.
        editTextCouponCode.addTextChangedListener(textWatcher)

        // A non-empty stored voucher is applied automatically, as if the user had tapped apply. A
        // null or empty voucher leaves the field untouched.
        if (!voucherCode.isNullOrEmpty()) {
            editTextCouponCode.setText(voucherCode)
            onApplyVoucherClick();
        }
    }

    override fun showProgress(isShow: Boolean) {
        if (isShow) {
            progressView.show()
        } else {
            progressView.hide()
        }
    }

    override fun showDeliveryOption(deliveryOption: String) {
        textViewDeliveryInfo.text = deliveryOption
    }

    override fun showVoucherApplied(finalPrice: String) {
        textViewOldPrice.visibility = View.VISIBLE
        // The OR adds strike-through and keeps all existing paint flags.
        textViewOldPrice.paintFlags = (textViewOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        textViewPrice.text = finalPrice

        // Screen readers get localized templates with the [OLD_PRICE] and [NEW_PRICE] tokens
        // replaced by the old price text and the final price.
        textViewOldPrice.contentDescription = StringProvider.getString("reactivation.price.from.accessibility").replace("[OLD_PRICE]", textViewOldPrice.text.toString())
        textViewPrice.contentDescription = StringProvider.getString("reactivation.price.to.accessibility").replace("[NEW_PRICE]", finalPrice)

        showToast(StringProvider.getString("coupon_code_applied"))
    }

    override fun showVoucherFail(errorToDisplay: String) {
        // The error stays visible until the next edit, because the text watcher clears it.
        textInputLayoutCoupon.error = errorToDisplay
    }

    override fun goToSubscriptionsList() {
        // RESULT_OK tells whoever started the host activity that the reactivation finished, and
        // the activity then closes.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun onReactivateButtonClick() {
        hideSoftInput()
        presenter.onReactivateClick()
    }

    override fun openDeliveryWindowActivity(subscriptionId: String) {
        // If the fragment is detached, context is null and nothing is opened.
        context?.let {
            hideSoftInput()
            startActivityForResult(DeliveryWindowActivity.newIntent(it, subscriptionId), 1936)
        }
    }

    private fun onApplyVoucherClick() {
        hideSoftInput()
        // Sends the current coupon text. The presenter answers through showVoucherApplied or
        // showVoucherFail.
        presenter.onApplyVoucherClick(editTextCouponCode.textString)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) = Unit

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // An empty field disables the apply button and dims it to half opacity. Any edit also
            // clears a previous coupon error.
            buttonApplyCoupon.isEnabled = s.isNotEmpty()
            buttonApplyCoupon.alpha = if (s.isNotEmpty()) 1.0f else 0.5f
            textInputLayoutCoupon.error = null
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.buttonApplyCoupon: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.buttonApplyCoupon)!!
/**
 * Each property looks its view up again through requireView on every access. It throws
 * IllegalStateException before the view is created or after it is destroyed, and the !! throws if
 * the id is missing from the layout.
 */
private val androidx.fragment.app.Fragment.buttonConfirm: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.buttonConfirm)!!
private val androidx.fragment.app.Fragment.editTextCouponCode: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.editTextCouponCode)!!
private val androidx.fragment.app.Fragment.progressView: com.zendemex.design.component.progress.ZestProgressView get() = requireView().findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressView)!!
private val androidx.fragment.app.Fragment.textInputLayoutCoupon: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputLayoutCoupon)!!
private val androidx.fragment.app.Fragment.textViewPrice: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewPrice)!!
private val androidx.fragment.app.Fragment.relativeLayoutDeliveryWindow: android.view.View get() = requireView().findViewById<android.view.View>(R.id.relativeLayoutDeliveryWindow)!!
private val androidx.fragment.app.Fragment.textViewAddressInfo: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewAddressInfo)!!
private val androidx.fragment.app.Fragment.textViewAddressTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewAddressTitle)!!
private val androidx.fragment.app.Fragment.textViewDeliveryInfo: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewDeliveryInfo)!!
private val androidx.fragment.app.Fragment.textViewOldPrice: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewOldPrice)!!
