package com.zendemex.androidapp.ui.flows.main.settings.payment

import com.zendemex.androidapp.ui.flows.main.settings.AccountSettingsContract
import com.zendemex.androidapp.ui.flows.subscription.settings.manageplan.SettingsListContract
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

/**
 * Helper class for [PaymentMethodView], shared by classes
 * which implement [PaymentMethodView]
 */
class PaymentMethodFeatureHelper constructor(private val stringProvider: StringProvider) {

    /**
     * Set only by init; calling setPaymentInfo before init throws because this lateinit is unset.
     */
    private lateinit var view: PaymentMethodView
    private var subscription: Subscription? = null

    /**
     * Shows the payment method only when the view type matches the requested screen, otherwise
     * hides it.
     */
    fun init(view: PaymentMethodView, subscription: Subscription, shouldWorkInAccountSettings: Boolean) {
        this.view = view
        this.subscription = subscription
        if (shouldDisplayInAccountSettings(view, shouldWorkInAccountSettings)) {
            with(view) {
                enablePaymentMethod(isPaymentMethodEnabled())
                // An empty payment method is replaced by a localized "invalid" label instead of
                // showing a blank line.
                setPaymentInfo(if (subscription.paymentMethod.isEmpty()) {
                    stringProvider.getString("subscriptionSettings.paymentMethod.invalid")
                } else {
                    subscription.paymentMethod
                })
            }
        } else {
            view.hidePaymentMethod()
        }
    }

    /**
     * Helper method to determine where we should use this method:
     * in new account settings, or in the previous one (subscription settings)
     *
     * @param paymentMethodView given view
     * @param shouldWorkInAccountSettings if this method should return true for new account settings screen
     *
     * @return true if PaymentMethodFeatureHelper works in Account Settings, false otherwise
     */
    private fun shouldDisplayInAccountSettings(paymentMethodView: PaymentMethodView,
                                               shouldWorkInAccountSettings: Boolean): Boolean =
        if (shouldWorkInAccountSettings) paymentMethodView is AccountSettingsContract.View
        else paymentMethodView is SettingsListContract.View

    /**
     * True unless the subscription is both a trial box and canceled; false when init has not
     * stored a subscription yet.
     */
    private fun isPaymentMethodEnabled() =
        subscription?.let {
            !it.isTrialBox or !it.isCanceled
        } ?: false

    /**
     * A null text is skipped, so the view keeps whatever it showed before.
     */
    private fun setPaymentInfo(paymentMethod: String?) {
        paymentMethod?.let {
            view.setPaymentMethodText(it)
        }
    }
}
