/*
 * Defines the view that the account settings presenter drives, extending the MVP, payment and
 * progress-loading contracts so one implementer handles them all. Most methods are navigation
 * commands, and many web-backed screens take a screen name together with a URL. State reaches the
 * view in one piece through bind with an AccountSettingsUIModel, while showError and
 * showLogoutDialog cover feedback and confirmation.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import com.zendemex.features.legacy.ui.flows.main.settings.payment.PaymentView
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.route.StandaloneWalletRoute

interface AccountSettingsContract {
    interface View : MvpView, PaymentView, ProgressLoad {

        /**
         * Gift cards take a title alongside the screen name and URL, unlike the other URL-based
         * screens in this interface.
         */
        fun openGiftCards(screenName: String, url: String, title: String)

        fun openGiftsAndDiscounts()

        fun showCombinedLoginSignUpScreen()

        fun openLoyaltyChallenge()

        fun openLoyaltyProgram()

        fun openDataTrackingScreen()

        fun openContactUs(contactUrl: String)

        fun openWhatsappChat(phoneNumber: String)

        fun openWallet(entryPoint: StandaloneWalletRoute.EntryPoint)

        fun showTermsAndConditionsScreen(screenName: String, url: String)

        fun showPrivacyPolicyScreen(screenName: String, url: String)

        fun showImprintScreen(screenName: String, url: String)

        fun openCountrySelection()

        fun openLanguageSelection()

        fun openAppInfo()

        fun openFaq(screenName: String, url: String)

        fun openPureCloudSupportChat(screenName: String, url: String)

        fun openContactCustomerCare(screenName: String, customerCareUrl: String)

        fun openFeedbackForm(customerId: String, errorText: String)

        fun openPersonalInfo()

        fun openMyRecipes()

        fun showError(errorMessage: String)

        fun showLogoutDialog()

        /**
         * The whole settings model is handed over at once, rather than through separate per-field
         * setters.
         */
        fun bind(accountSettingsUIModel: AccountSettingsUIModel)

        fun openUsercentricsDataTrackingScreen()

        fun openEndpointSelection()

        fun openPlanSettings()
    }
}
