/*
 * Renders the account settings screen as a passive view: one AccountSettingsUIModel passed to bind
 * is split into per-section binders that show or hide each group, fill its text and wire its
 * clicks to callbacks on the injected presenter. The overridden contract methods carry out the
 * resulting actions. They route through RouteCoordinator, start activities directly, or open
 * dialogs, toasts and consent banners. Screen-open tracking reaches the presenter from both
 * onResume and onHiddenChanged. A result launcher registered at construction is handed to the
 * payment routes and reports changed subscription ids back to the presenter. The blocked-message
 * snackbar is the one piece of screen state kept from one bind to the next.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import com.facebook.login.LoginManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zendemex.core.customerwallet.model.WalletEntryPointUiModel
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FAccountSettingsBinding
import com.zendemex.features.legacy.features.devtoggles.ui.screen.ExperimentsToggleActivity
import com.zendemex.features.legacy.ui.flows.base.endpoint.EndpointSelectionDialogFragment
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsActivity
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.country.CountrySelectionActivity
import com.zendemex.features.legacy.ui.flows.main.settings.datatracking.DataTrackingActivity
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageUiModel
import com.zendemex.features.legacy.ui.flows.subscription.settings.PlanSettingsActivity
import com.zendemex.features.legacy.view.SettingsOptionView
import com.zendemex.feedback.FeedbackForm
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.route.BrowserUrl
import com.zendemex.route.ChangePaymentMethodRoute
import com.zendemex.route.DebugWebBrowserRoute
import com.zendemex.route.GiftsAndDiscountsRoute
import com.zendemex.route.LanguageSelectionRoute
import com.zendemex.route.LoginRoute
import com.zendemex.route.LoyaltyChallengeRoute
import com.zendemex.route.LoyaltyProgramRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.MyRecipesRoute
import com.zendemex.route.OverrideExperimentationRoute
import com.zendemex.route.PaymentMethodListRoute
import com.zendemex.route.PersonalInfoRoute
import com.zendemex.route.ShopPurchasePageRoute
import com.zendemex.route.StandaloneWalletRoute
import com.zendemex.route.StandaloneWalletRoute.EntryPoint
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.usercentrics.api.UsercentricsConsentCollector
import javax.inject.Inject

/**
 * Fragment side of the account settings contract, built on the generated Hilt base with the
 * f_account_settings layout; all injected fields are set by Hilt before they are first used in the
 * lifecycle.
 */
class AccountSettingsFragment : Hilt_AccountSettingsFragment(R.layout.f_account_settings), AccountSettingsContract.View {

    /**
     * Hands the injected presenter to the MVP base class so the base can attach and detach it with
     * this view.
     */
    override fun getPresenter(): BasePresenter<*> = accountSettingsPresenter
    /**
     * Binding is created lazily from the fragment's view, so the bind methods below may only run
     * while the view exists.
     */
    private val binding by viewBinding(FAccountSettingsBinding::bind)
    /**
     * Currently shown blocked-message snackbar, or null when none is shown; kept so the next
     * bindBlockedMessage can dismiss it before deciding whether to show another.
     */
    private var blockedMessage: Snackbar? = null

    @Inject
    lateinit var accountSettingsPresenter: AccountSettingsPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var feedbackForm: FeedbackForm

    @Inject
    lateinit var usercentricsDialog: UsercentricsConsentCollector

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is created. The launcher is passed into PaymentMethodListRoute and ChangePaymentMethodRoute
     * so their results come back to onActivityResult below.
     */
    private val paymentActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult,
    )

    /**
     * Only a RESULT_OK whose extras contain KEY_SUBSCRIPTION_ID reaches the presenter. Cancelled
     * results, missing data or a missing key are ignored without any message.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val extras = result.data?.extras

            if (extras?.containsKey("KEY_SUBSCRIPTION_ID") == true) {
                // The two-argument getString returns the given fallback when the stored value is
                // null, which is why the non-null assertion below holds.
                val subsId = extras.getString("KEY_SUBSCRIPTION_ID", "")

                accountSettingsPresenter.onPaymentMethodChanged(subsId!!)
            }
        }
    }

    /**
     * Starts the combined login and sign-up screen with a restart parameter pointing at the
     * PROFILE tab, which lets the flow return to this tab once it finishes.
     */
    override fun showCombinedLoginSignUpScreen() {
        startActivity(
            LoginSignUpActivity.getDefaultIntent(
                requireActivity(),
                param = LoginRoute.RestartParam(MainRoute.NavigationTabId.PROFILE),
            ),
        )
    }

    /**
     * Cancel has no callback, and isCancelable lets back or an outside tap close the dialog as
     * well. The positive action informs the presenter first and then ends the Facebook SDK session
     * through LoginManager, so both logouts happen in one confirmation.
     */
    override fun showLogoutDialog() {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            message = stringProvider.getString("logout_question"),
            positiveButtonText = stringProvider.getString("yes"),
            onPositiveClicked = {
                accountSettingsPresenter.onLogoutConfirmationClick()
                LoginManager.getInstance().logOut()
            },
            negativeButtonText = stringProvider.getString("cancel"),
            isCancelable = true,
        )
    }

    /**
     * The web-page openers that follow share one pattern: wrap the URL in BrowserUrl.Full, pick a
     * localised title key and forward screenName to the route. They differ only in the title key
     * used.
     */
    override fun showTermsAndConditionsScreen(screenName: String, url: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url),
                title = Title.Localised("settings.terms.and.conditions"),
                screenName = screenName,
            ),
        )
    }

    override fun showPrivacyPolicyScreen(screenName: String, url: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url),
                title = Title.Localised("settings.privacy.policy"),
                screenName = screenName,
            ),
        )
    }

    /**
     * Silently does nothing when the fragment is detached and context is null.
     */
    override fun openDataTrackingScreen() {
        context?.let { context ->
            startActivity(DataTrackingActivity.defaultIntent(context))
        }
    }

    override fun openUsercentricsDataTrackingScreen() {
        if (requireActivity().isFinishing.not() || (activity != null && view != null)) {
            // Consent for all services is applied before the second banner is shown. The banner
            // therefore opens with everything already accepted, and the user adjusts from there.
            usercentricsDialog.applyAllConsent()
            usercentricsDialog.showSecondBanner(requireActivity())
        }
    }

    override fun showImprintScreen(screenName: String, url: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url),
                title = Title.Localised("settings.imprint"),
                screenName = screenName,
            ),
        )
    }

    override fun openPureCloudSupportChat(screenName: String, url: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url),
                title = Title.Localised("settings.contact.customer.care"),
                screenName = screenName,
            ),
        )
    }

    override fun openFaq(screenName: String, url: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url),
                title = Title.Localised("menu_faq"),
                screenName = screenName,
            ),
        )
    }

    /**
     * Starts the purchase activity with the given url and title, a fixed checkout label string and
     * the DEFAULT checkout type.
     */
    override fun openGiftCards(screenName: String, url: String, title: String) {
        startActivity(
            ShopPurchaseActivity.createDefaultIntent(
                requireActivity(),
                url,
                title,
                "android_checkout",
                ShopPurchasePageRoute.ShopPurchaseCheckoutType.DEFAULT,
            ),
        )
    }

    override fun openAppInfo() {
        // Returns without navigating when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        startActivity(AppSettingsActivity.createDefaultIntent(activity))
    }

    /**
     * Unlike the other web routes, no screenName is passed here, so the route's default value
     * applies.
     */
    override fun openContactUs(contactUrl: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(contactUrl),
                title = Title.Localised("blockedCustomer.currentBillingProblem.action"),
            ),
        )
    }

    override fun openContactCustomerCare(screenName: String, customerCareUrl: String) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(customerCareUrl),
                title = Title.Localised("settings.contact.customer.care"),
                screenName = screenName,
            ),
        )
    }

    override fun openWhatsappChat(phoneNumber: String) {
        // Builds an SMS-to intent for the phone number, restricted to the package set below and
        // wrapped in a chooser with an empty title. Any exception thrown while starting it becomes
        // the localised whatsapp_not_installed toast.
        try {
            val uri = Uri.parse("smsto:$phoneNumber")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.setPackage("com.whatsapp")
            startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            showError(stringProvider.getString("whatsapp_not_installed"))
        }
    }

    override fun openCountrySelection() {
        val activity = activity ?: return
        startActivity(CountrySelectionActivity.createDefaultIntent(activity))
    }

    override fun openLanguageSelection() {
        routeCoordinator.navigateTo(LanguageSelectionRoute)
    }

    override fun openFeedbackForm(customerId: String, errorText: String) {
        // Shows the feedback form tied to this fragment's lifecycle and child fragment manager.
        // The trailing lambda is the callback the form may invoke, and it shows errorText as a
        // long toast.
        feedbackForm.show(lifecycle, childFragmentManager, customerId) {
            showFeedbackFormError(errorText)
        }
    }

    /**
     * with() lets the section models be read unqualified. The order matters: the scroll view is
     * made visible before any section is bound. bindHeader runs before bindLogin, so a valid login
     * form can show viewHeader again after an EMPTY header hid it. The blocked-message snackbar is
     * bound last, against the already visible scroll view.
     */
    override fun bind(accountSettingsUIModel: AccountSettingsUIModel) = with(accountSettingsUIModel) {
        binding.toolbar.title = accountSettingsUIModel.toolbarTitle
        binding.nestedScrollView.isVisible = true
        bindHeader(accountHeaderUiModel)
        bindWalletEntryPoint(walletAppNavigationEntryPointUiModel)
        bindLogin(loginFormUiModel)
        bindPlanSettings(planSettingsUiModel)
        bindAccountSettings(accountSettingsUiModel)
        bindSupportModel(supportUiModel)
        bindFeedback(feedbackUiModel)
        bindMore(moreShopUiModel)
        bindAppSettings(appSettingsUiModel)
        bindLogout(logoutUiModel)
        bindBlockedMessage(blockedMessageUiModel)
    }

    override fun openPlanSettings() {
        // Started from the host activity with request code 1111, so the result is delivered to the
        // activity's onActivityResult and not to this fragment's launcher.
        requireActivity().startActivityForResult(
            PlanSettingsActivity.createIntent(requireActivity()),
            1111,
        )
    }

    override fun openMyRecipes() {
        routeCoordinator.navigateTo(MyRecipesRoute)
    }

    override fun openGiftsAndDiscounts() {
        routeCoordinator.navigateTo(GiftsAndDiscountsRoute())
    }

    override fun openPersonalInfo() {
        routeCoordinator.navigateTo(PersonalInfoRoute)
    }

    /**
     * Short toast used both by the presenter and by the chat fallback above.
     */
    override fun showError(errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun openEndpointSelection() {
        // Guards against a detached fragment before requireActivity is called; the dialog is shown
        // on the activity's fragment manager without a tag.
        if (activity == null) return
        EndpointSelectionDialogFragment().show(requireActivity().supportFragmentManager, null)
    }

    /**
     * onResume and onHiddenChanged both track. A fragment switched with show or hide gets no new
     * onResume, and a hidden fragment is still resumed, so only the isHidden check below decides
     * whether the screen counts as opened.
     */
    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    override fun openOrderHistoryWebPage(url: String) {
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                BrowserUrl.Full(url),
                Title.Localised("accountSettings.orderHistory"),
                screenName = "Order History",
            ),
        )
    }

    /**
     * Single-button informational dialog; the button only closes it, and nothing is reported back
     * to the presenter.
     */
    override fun showPaymentMethodDialog(title: String, content: String, button: String) {
        DialogFactory.showDialogWithOneButton(
            context = requireContext(),
            title = title,
            message = content,
            positiveButtonText = button,
        )
    }

    /**
     * Both payment routes below receive the same launcher, so either screen's result ends up in
     * onActivityResult.
     */
    override fun openChangePaymentScreen() {
        routeCoordinator.navigateTo(
            PaymentMethodListRoute(paymentActivityLauncher),
        )
    }

    override fun openChangePaymentWebView() {
        routeCoordinator.navigateTo(
            ChangePaymentMethodRoute(paymentActivityLauncher),
        )
    }

    override fun openLoyaltyChallenge() {
        // The loyalty and wallet openers drop the request when the fragment is not resumed, for
        // example when a call arrives after the screen was paused.
        if (!isResumed) return
        routeCoordinator.navigateTo(LoyaltyChallengeRoute)
    }

    override fun openLoyaltyProgram() {
        if (!isResumed) return
        routeCoordinator.navigateTo(LoyaltyProgramRoute)
    }

    override fun openWallet(entryPoint: EntryPoint) {
        if (!isResumed) return
        routeCoordinator.navigateTo(StandaloneWalletRoute(entryPoint))
    }

    private fun showFeedbackFormError(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    private fun trackOpenScreenIfVisible() {
        // Example: with this fragment hidden behind another tab, onResume still fires but isHidden
        // is true, so openScreen is skipped until onHiddenChanged(false) arrives.
        if (!isHidden) accountSettingsPresenter.openScreen()
    }

    /**
     * The tint is applied as a single-colour list to the compound drawables; the drawable is then
     * placed at the start with its intrinsic size, and the other three slots are cleared.
     */
    private fun setStartDrawable(textView: TextView, drawable: Drawable?, tint: Int) {
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(tint))
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The section binders below follow one pattern: a Valid model calls the matching show method,
     * which sets visibility to true, and EMPTY hides the section's views. Because views are reused
     * across binds, each branch sets visibility explicitly rather than relying on layout defaults.
     */
    private fun bindHeader(model: AccountHeaderUiModel) {
        when (model) {
            is AccountHeaderUiModel.Valid -> showHeader(model)
            is AccountHeaderUiModel.EMPTY -> {
                binding.viewHeader.isGone = true
                binding.groupSettingsUserHeader.isGone = true
            }
        }
    }

    private fun bindLogin(model: LoginFormUiModel) {
        when (model) {
            is LoginFormUiModel.Valid -> showLogin(model)
            is LoginFormUiModel.EMPTY -> {
                binding.buttonSignUp.isGone = true
                binding.textViewSignUpLabel.isGone = true
            }
        }
    }

    private fun bindLogout(model: LogoutUiModel) {
        when (model) {
            is LogoutUiModel.Valid -> {
                // Visibility, text and listener are all reset on every bind, so a repeated Valid
                // model replaces the earlier click handler.
                with(binding.textViewLogout) {
                    isVisible = true
                    text = model.logoutText
                    setOnClickListener { accountSettingsPresenter.onLogOutClick() }
                }
            }
            is LogoutUiModel.EMPTY -> {
                binding.textViewLogout.isGone = true
            }
        }
    }

    private fun bindPlanSettings(model: PlanSettingsUiModel) {
        when (model) {
            is PlanSettingsUiModel.Valid -> showPlanSettings(model)
            is PlanSettingsUiModel.EMPTY -> {
                // Plan row, its edit label and its separator are hidden together so no orphan
                // separator remains.
                binding.settingsOptionViewPlanSettings.isGone = true
                binding.textViewEdit.isGone = true
                binding.viewSeparatorPlanSettings.isGone = true
            }
        }
    }

    private fun bindAccountSettings(model: MyAccountSettingsUiModel) {
        when (model) {
            is MyAccountSettingsUiModel.Valid -> {
                showMyAccount(model)
            }
            is MyAccountSettingsUiModel.EMPTY -> {
                binding.groupSettingsMyAccount.isGone = true
            }
        }
    }

    private fun bindWalletEntryPoint(uiModel: WalletAppNavigationEntryPointUiModel) {
        when (uiModel) {
            // EMPTY is matched by equality, unlike the is-checks elsewhere, and hides the whole
            // entry point.
            WalletAppNavigationEntryPointUiModel.EMPTY -> binding.walletEntryPoint.isGone = true
            is WalletAppNavigationEntryPointUiModel.Valid -> {
                binding.walletEntryPoint.run {
                    isVisible = true
                    // Fields are mapped onto the shared wallet entry model: quantityBenefits
                    // becomes message, badge becomes label, cta becomes button and reminder
                    // becomes showReminder. Clicks report APP_NAVIGATION_SETTINGS, which tells the
                    // presenter this entry apart from the My Account wallet row that reports
                    // SETTINGS.
                    bind(
                        uiModel = WalletEntryPointUiModel(
                            message = uiModel.quantityBenefits,
                            label = uiModel.badge,
                            button = uiModel.cta,
                            showReminder = uiModel.reminder,
                        ),
                        onWalletEntryPointClick = { accountSettingsPresenter.onWalletClick(EntryPoint.APP_NAVIGATION_SETTINGS) }
                    )
                }
            }
        }
    }

    /**
     * Support has no EMPTY case: headers, FAQs, terms and privacy are always filled. Customer
     * care, the chat icon and the text-support icon are shown only when their booleans are true,
     * and the imprint row is hidden for any non-Valid model.
     */
    private fun bindSupportModel(supportUiModel: SupportUiModel) {
        binding.textViewSupportHeader.text = supportUiModel.supportTitle
        binding.settingsOptionViewFAQs.text = supportUiModel.faqs
        binding.settingsOptionViewFAQs.setOnClickListener { accountSettingsPresenter.onFaqsClick() }

        binding.settingsOptionViewContactCustomerCare.isVisible =
            supportUiModel.customerCare
        binding.settingsOptionViewContactCustomerCare.text = supportUiModel.contactCustomerCare
        binding.settingsOptionViewContactCustomerCare.setOnClickListener { accountSettingsPresenter.onContactCustomerCareClick() }

        binding.imageViewWhatsApp.isVisible = supportUiModel.whatsUpChat
        binding.imageViewWhatsApp.setOnClickListener { accountSettingsPresenter.onWhatsAppClick() }

        binding.imageViewTextSupport.isVisible = supportUiModel.chat
        binding.imageViewTextSupport.setOnClickListener { accountSettingsPresenter.onTextSupportClick() }

        // The separator stays visible even when the customer care row above it is hidden.
        binding.viewSeparatorContactCustomerCare.isVisible = true

        binding.settingsOptionViewTermsConditions.setOnClickListener { accountSettingsPresenter.onTermsAndConditionsClick() }
        binding.settingsOptionViewTermsConditions.text = supportUiModel.termsAndConditions
        binding.settingsOptionViewPrivacyPolicy.text = supportUiModel.privacyPolicy
        binding.settingsOptionViewPrivacyPolicy.setOnClickListener { accountSettingsPresenter.onPrivacyPolicyClick() }
        when (val imprint = supportUiModel.imprint) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewImprint.text = imprint.text
                binding.settingsOptionViewImprint.setOnClickListener { accountSettingsPresenter.onImprintClick() }
            }
            else -> binding.settingsOptionViewImprint.isGone = true
        }
    }

    /**
     * Shared binder for a SettingsOptionView row. A Valid model sets text, icon, reminder badge
     * and click callback; any other model hides the row.
     */
    private fun bind(settingsOptionView: SettingsOptionView, model: SettingsOptionUiModel, onClickListener: () -> Unit) {
        when (model) {
            is SettingsOptionUiModel.Valid -> {
                settingsOptionView.isVisible = true
                settingsOptionView.text = model.text
                settingsOptionView.setIcon(model.icon)
                settingsOptionView.setReminderBadge(model.showReminder, model.reminderText)
                settingsOptionView.setOnClickListener { onClickListener() }
            }
            else -> {
                // Clears the badge before hiding, so a row that showed a reminder in an earlier
                // Valid bind has no stale badge if it becomes visible again.
                settingsOptionView.setReminderBadge(false)
                settingsOptionView.isGone = true
            }
        }
    }

    /**
     * Binds both the payment option row and the separate text view under it. The two views share
     * one presenter callback, and the text view is hidden when the model's buttonText is empty.
     */
    private fun bindPaymentMethod(model: PaymentOptionUiModel) {
        when (model) {
            is PaymentOptionUiModel.Valid -> {
                binding.settingsOptionViewPaymentMethod.text = model.text
                binding.settingsOptionViewPaymentMethod.setIcon(model.icon)
                binding.settingsOptionViewPaymentMethod.isVisible = true
                binding.textViewPaymentMethod.isGone = model.buttonText.isEmpty()
                binding.textViewPaymentMethod.text = model.buttonText
                binding.settingsOptionViewPaymentMethod.isEnabled = true
                binding.settingsOptionViewPaymentMethod.setOnClickListener {
                    accountSettingsPresenter.onPaymentMethodClick()
                }
                binding.textViewPaymentMethod.setOnClickListener {
                    accountSettingsPresenter.onPaymentMethodClick()
                }

                val drawable: Drawable?
                val tint: Int
                // A warning uses the exclamation icon tinted with the error colour; otherwise a
                // lock icon tinted with neutral700 is shown. Both colours are Compose colours
                // converted to ARGB ints for the View API.
                if (model.showWarningIcon) {
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_exclamation_mark_outline_24,
                    )
                    tint = ZestColor.Functional.error500.toArgb()
                } else {
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_lock_on_outline_24,
                    )
                    tint = ZestColor.Functional.neutral700.toArgb()
                }
                setStartDrawable(binding.textViewPaymentMethod, drawable, tint)
            }
            else -> {
                // The option row and the separate payment text view are hidden together.
                binding.settingsOptionViewPaymentMethod.isGone = true
                binding.textViewPaymentMethod.isGone = true
            }
        }
    }

    /**
     * Feedback has no EMPTY case; header, label and click are set on every bind.
     */
    private fun bindFeedback(model: FeedbackUiModel) {
        binding.textViewFeedbackHeader.text = model.headerText
        binding.settingsOptionViewAppFeedback.text = model.requestForFeedbackText
        binding.settingsOptionViewAppFeedback.setOnClickListener { accountSettingsPresenter.onSendAppFeedbackClick() }
    }

    private fun bindMore(model: MoreShopUiModel) {
        when (model) {
            is MoreShopUiModel.Valid -> showMore(model)
            is MoreShopUiModel.EMPTY -> {
                binding.viewSeparatorMore.isGone = true
                binding.textViewMoreHeader.isGone = true
            }
        }
    }

    /**
     * Only Valid is handled. Any other model leaves the app settings views as they were last
     * bound.
     */
    private fun bindAppSettings(model: AppSettingsUiModel) {
        when (model) {
            is AppSettingsUiModel.Valid -> showAppSettings(model)
        }
    }

    /**
     * Boxes, credits and freebies each follow one rule: a Valid LabelValueUiModel shows its group
     * with label and value, and anything else hides that group.
     */
    private fun showHeader(model: AccountHeaderUiModel.Valid) {
        binding.groupSettingsUserHeader.isVisible = true
        binding.viewHeader.isVisible = true
        binding.textViewAvatar.text = model.avatarLetters
        binding.textViewUserName.text = model.fullName

        with(model.boxesModel) {
            if (this is LabelValueUiModel.Valid) {
                binding.groupBoxes.isVisible = true
                binding.textViewBoxesLabel.text = label
                binding.textViewBoxesValue.text = value
            } else {
                binding.groupBoxes.isGone = true
            }
        }

        with(model.creditModel) {
            if (this is LabelValueUiModel.Valid) {
                binding.groupCredits.isVisible = true
                binding.textViewCreditsLabel.text = label
                binding.textViewCreditsValue.text = value
            } else {
                binding.groupCredits.isGone = true
            }
        }

        with(model.freebiesModel) {
            if (this is LabelValueUiModel.Valid) {
                binding.groupFreebies.isVisible = true
                binding.textViewFreebiesLabel.text = label
                binding.textViewFreebiesValue.text = value
            } else {
                binding.groupFreebies.isGone = true
                // With the freebies group gone, the credits group gets start padding of
                // spacing_lg_2, converted to pixels for this context, so it does not sit flush
                // against the edge.
                binding.groupCredits.updatePadding(left = R.dimen.spacing_lg_2.toDimension(requireContext()))
            }
        }
    }

    private fun showLogin(loginFormUiModel: LoginFormUiModel.Valid) {
        // Shows the shared header background too, which covers the case where bindHeader has just
        // hidden it for an EMPTY header.
        binding.viewHeader.isVisible = true
        binding.buttonSignUp.isVisible = true
        binding.textViewSignUpLabel.isVisible = true
        binding.buttonSignUp.setOnClickListener { accountSettingsPresenter.onSignUpClick() }
        binding.buttonSignUp.text = loginFormUiModel.loginButtonText
        binding.textViewSignUpLabel.text = loginFormUiModel.description
    }

    /**
     * Each row goes through the shared bind helper, so every row hides on its own when its model
     * is not Valid. The payment method row needs two views and warning icons, so it goes through
     * bindPaymentMethod instead.
     */
    private fun showMyAccount(model: MyAccountSettingsUiModel.Valid) {
        binding.groupSettingsMyAccount.isVisible = true
        binding.textViewMyAccountHeader.text = model.headerText

        bind(binding.settingsOptionViewPersonalInfo, model.personalInfo) {
            accountSettingsPresenter.onPersonalInfoClick()
        }

        // This row reports SETTINGS as its entry point, while the separate wallet entry card
        // reports APP_NAVIGATION_SETTINGS.
        bind(binding.settingsOptionViewWallet, model.wallet) {
            accountSettingsPresenter.onWalletClick(EntryPoint.SETTINGS)
        }

        bind(binding.settingsOptionViewMyRecipes, model.myRecipes) {
            accountSettingsPresenter.onMyRecipesClick()
        }

        bind(binding.settingsOptionGiftsAndDiscounts, model.giftsAndDiscounts) {
            accountSettingsPresenter.onGiftsAndDiscountsClick()
        }

        bindPaymentMethod(model.paymentMethod)

        bind(binding.settingsOptionViewOrderHistory, model.orderHistory) {
            accountSettingsPresenter.onOrderHistoryClick()
        }

        bind(binding.settingsOptionViewLoyalty, model.loyalty) {
            accountSettingsPresenter.onLoyaltyClick()
        }
    }

    private fun showPlanSettings(planSettingsUiModel: PlanSettingsUiModel.Valid) {
        binding.settingsOptionViewPlanSettings.isVisible = true
        binding.textViewEdit.isVisible = true
        binding.viewSeparatorPlanSettings.isVisible = true
        binding.settingsOptionViewPlanSettings.text = planSettingsUiModel.text
        binding.textViewEdit.text = planSettingsUiModel.buttonText
        binding.settingsOptionViewPlanSettings.setOnClickListener { accountSettingsPresenter.onPlanSettingsClick() }
    }

    private fun showMore(moreShopUiModel: MoreShopUiModel.Valid) {
        binding.viewSeparatorMore.isVisible = true
        binding.textViewMoreHeader.isVisible = true
        binding.textViewMoreHeader.text = moreShopUiModel.headerText
        // The gift card row is only touched when its label is Valid; its text, visibility and
        // click are set together.
        if (moreShopUiModel.giftCardsLabel is SettingsOptionUiModel.Valid) {
            binding.settingsOptionViewGiftCard.text = moreShopUiModel.giftCardsLabel.text
            binding.settingsOptionViewGiftCard.isVisible = true
            binding.settingsOptionViewGiftCard.setOnClickListener { accountSettingsPresenter.onGiftCardsClick() }
        }
    }

    private fun showAppSettings(model: AppSettingsUiModel.Valid) {
        binding.textViewAppSettings.text = model.headerText

        (model.selectCountryUiModel as? SettingsOptionUiModel.Valid)?.let {
            binding.settingsOptionViewSelectCountry.isVisible = true
            binding.settingsOptionViewSelectCountry.text = it.text
            binding.settingsOptionViewSelectCountry.setOnClickListener { accountSettingsPresenter.onSelectCountryClick() }
        }

        (model.selectLanguageUiModel as? SettingsOptionUiModel.Valid)?.let {
            binding.settingsOptionViewSelectLanguage.isVisible = true
            binding.settingsOptionViewSelectLanguage.text = it.text
            binding.settingsOptionViewSelectLanguage.setOnClickListener { accountSettingsPresenter.onSelectLanguageClick() }
        }

        // Debug rows are toggled before app info and data tracking, which are always filled on a
        // Valid model.
        showDebugSettings(binding, model.debugSettings)

        binding.settingsOptionViewAppInfo.text = model.appInfoText
        binding.settingsOptionViewAppInfo.setOnClickListener { accountSettingsPresenter.onAppInfoClick() }

        binding.settingsOptionViewDataTracking.text = model.dataTrackingText
        binding.settingsOptionViewDataTracking.setOnClickListener { accountSettingsPresenter.onDataTrackingClick() }
    }

    /**
     * One flag controls the visibility of all five debug rows. Listeners are attached regardless
     * of the flag, but a hidden row cannot receive clicks. Two rows navigate through
     * RouteCoordinator, and two start the toggle activity with the features or experiments intent.
     */
    private fun showDebugSettings(settingsBinding: FAccountSettingsBinding, showDebugSettings: Boolean) {
        settingsBinding.settingsOptionViewSelectEndpoint.isVisible = showDebugSettings
        settingsBinding.settingsOptionViewSelectEndpoint.setOnClickListener { accountSettingsPresenter.onSelectEndpointClick() }
        settingsBinding.settingsOptionViewOverrideExperimentation.isVisible = showDebugSettings
        settingsBinding.settingsOptionViewOverrideExperimentation.setOnClickListener {
            routeCoordinator.navigateTo(OverrideExperimentationRoute)
        }
        settingsBinding.settingsOptionViewFeatureToggleView.isVisible = showDebugSettings
        settingsBinding.settingsOptionViewFeatureToggleView.setOnClickListener {
            startActivity(ExperimentsToggleActivity.getFeaturesIntent(requireContext()))
        }
        settingsBinding.settingsOptionViewExperimentToggles.isVisible = showDebugSettings
        settingsBinding.settingsOptionViewExperimentToggles.setOnClickListener {
            startActivity(ExperimentsToggleActivity.getExperimentIntent(requireContext()))
        }
        // isGone with the negated flag is the same as isVisible with the flag itself, so this row
        // follows the other four.
        settingsBinding.settingsOptionDebugWebView.isGone = !showDebugSettings
        settingsBinding.settingsOptionDebugWebView.setOnClickListener {
            routeCoordinator.navigateTo(DebugWebBrowserRoute)
        }
    }

    private fun bindBlockedMessage(model: BlockedMessageUiModel) {
        // Any earlier snackbar is dismissed; only Visible cases show a new one.
        blockedMessage?.dismiss()
        blockedMessage = null
        if (model is BlockedMessageUiModel.Visible) {
            // LENGTH_INDEFINITE keeps it on screen until it is replaced or dismissed.
            val snackbar = Snackbar.make(binding.nestedScrollView, model.message, Snackbar.LENGTH_INDEFINITE)
            // Only the WithCta variant gets an action button, which reports the contact request to
            // the presenter and uses the neutral_100 colour.
            if (model is BlockedMessageUiModel.Visible.WithCta) {
                snackbar.setAction(model.actionText) { accountSettingsPresenter.onContactUsSelected() }
                snackbar.setActionTextColor(resources.color(R.color.neutral_100))
            }
            val snackBarTextView =
                snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            // Raises the Material snackbar's default line limit so longer blocked messages are
            // shown in up to five lines.
            snackBarTextView.maxLines = 5
            // The blocked message must not be swiped away
            snackbar.behavior = object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean = false
            }
            snackbar.show()
            // Stored after show, so the next bind can dismiss this exact instance.
            blockedMessage = snackbar
        }
    }

    override fun showProgress(show: Boolean) {
        // Delegates to the progress view's own show and hide.
        if (show) binding.progressView.show() else binding.progressView.hide()
    }

    companion object {

        /**
         * Plain factory with no arguments; all dependencies arrive through Hilt injection.
         */
        fun newInstance() = AccountSettingsFragment()
    }
}
