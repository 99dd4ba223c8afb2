/*
 * Renders the account settings tab from one AccountSettingsUIModel and forwards every tap to
 * AccountSettingsPresenter, which calls back the View methods here to open screens, dialogs,
 * snackbars and toasts. The presenter pushes state through bind, which hands each section model to
 * a private bind function. Most of these functions branch on EMPTY versus Valid, and within a
 * section on whether an option is Valid, to hide or fill the matching views. The view binding
 * exists only between onCreateView and onDestroyView, so any method that touches it must run
 * inside that window. Lifecycle callbacks report visibility to the presenter and start and stop
 * the LorroviaPassiveForm broadcast listening. Results come back through onActivityResult for the
 * change-payment request and through a registered launcher for the edit-account screen.
 */
package com.zendemex.androidapp.ui.flows.main.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.facebook.login.LoginManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.appinitializer.LorroviaInitializer
import com.zendemex.androidapp.databinding.FAccountSettingsBinding
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.base.endpoint.EndpointSelectionDialogFragment
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.login.userimpersonation.UserImpersonationActivity
import com.zendemex.androidapp.ui.flows.main.more.appsettings.AppSettingsActivity
import com.zendemex.androidapp.ui.flows.main.more.appsettings.country.CountrySelectionActivity
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.view.LanguageSelectionActivity
import com.zendemex.androidapp.ui.flows.main.settings.account.EditAccountActivity
import com.zendemex.androidapp.ui.flows.main.settings.datatracking.DataTrackingActivity
import com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles.ExperimentsToggleActivity
import com.zendemex.androidapp.ui.flows.main.settings.lorrovia.LorroviaPassiveForm
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseCheckoutType
import com.zendemex.androidapp.ui.flows.main.tabs.profile.MyRecipesActivity
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.GiftAndDiscountActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.FacebookSdkInitializer
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.presentation.extensions.gone
import com.zendemex.presentation.extensions.isVisible
import com.zendemex.presentation.extensions.visible
import javax.inject.Inject

/**
 * Serves as the contract View and as a bottom navigation tab. Injectable marks it for injection of
 * the lateinit fields below, and reading one of them before injection throws
 * UninitializedPropertyAccessException.
 */
class AccountSettingsFragment :
    BaseFragment(),
    BottomNavigationTab,
    AccountSettingsContract.View,
    Injectable {

    /**
     * Resolves the fixed string keys used below, such as dialog labels, web screen titles and the
     * error toasts.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Receives every tap and lifecycle signal from this fragment. It is also returned from
     * getPresenter for BaseFragment.
     */
    @Inject
    lateinit var accountSettingsPresenter: AccountSettingsPresenter

    /**
     * Used only in the logout dialog, to initialise the SDK just before LoginManager logs out.
     */
    @Inject
    lateinit var facebookSdkInitializer: FacebookSdkInitializer

    @Inject
    lateinit var lorroviaInitializer: LorroviaInitializer

    /**
     * Created in onViewCreated, which runs before onStart in the fragment lifecycle, so onStart
     * can rely on it being set.
     */
    private lateinit var lorroviaForm: LorroviaPassiveForm

    /**
     * Nullable backing field, so the view tree can be released in onDestroyView while the fragment
     * instance itself lives on.
     */
    private var _binding: FAccountSettingsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView. Callers of
     * bind and the other binding setters must stay inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Kept so dismissUserBlockedMessage can dismiss the indefinite snackbar later. It stays null
     * until the first showUserBlockedMessage with a live view.
     */
    private var userBlockedSnackbar: Snackbar? = null

    override fun getPresenter(): BasePresenter<*> = accountSettingsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves it to the fragment manager to add the returned
        // root to the container.
        _binding = FAccountSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every view creation, so a view recreated after onDestroyView gets a form
        // bound to the current childFragmentManager.
        lorroviaForm = LorroviaPassiveForm(childFragmentManager, lorroviaInitializer)
    }

    /**
     * Handles only the change-payment request started in openChangePaymentView. Example:
     * requestCode 9641 with RESULT_OK and an extra KEY_SUBSCRIPTION_ID = "abc" calls
     * onPaymentMethodChanged("abc"). Any other code, a cancelled result, a null intent or a
     * missing key is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CHANGE_PAYMENT_METHOD && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras
            if (extras != null && extras.containsKey("KEY_SUBSCRIPTION_ID")) {
                // The default "" is returned if the key is present but maps to null, so the
                // presenter never receives null here.
                val subscriptionId = extras.getString("KEY_SUBSCRIPTION_ID", "")
                accountSettingsPresenter.onPaymentMethodChanged(subscriptionId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references after the view is destroyed. From here on, binding throws
        // until onCreateView runs again.
        _binding = null
    }

    /**
     * Uses requireActivity, which throws if the fragment is detached. The activity?.let screens
     * below instead do nothing in that case.
     */
    override fun showCombinedLoginSignUpScreen() {
        requireActivity().let { activity ->
            startActivity(CombinedLoginSignUpActivity.getDefaultIntent(activity, shouldReturnToSourceTab = true, NavigationTabId.PROFILE))
        }
    }

    /**
     * Cancelable two-button dialog. Only the positive button triggers logout; cancel or back just
     * closes it.
     */
    override fun showLogoutDialog() {
        DialogFactory.showDialogWithTwoButtons(
            requireContext(),
            message = stringProvider.getString("logout_question"),
            positiveButton = stringProvider.getString("yes"),
            positiveListener = {
                accountSettingsPresenter.onLogoutConfirmationClick()
                facebookSdkInitializer.init(requireContext())
                LoginManager.getInstance().logOut()
            },
            negativeButton = stringProvider.getString("cancel"),
            cancelable = true
        )
    }

    /**
     * Terms, privacy, imprint and FAQ pages all pass a CSS folder constant and static page
     * headers. They differ only in the title key and the folder.
     */
    override fun showTermsAndConditionsScreen(screenName: String, url: String) {
        activity?.let { activity ->
            startActivity(
                WebActivity.Builder(activity)
                    .url(url)
                    .title(stringProvider.getString("settings.terms.and.conditions"))
                    .css(TERMS_CSS_FOLDER)
                    .screenName(screenName)
                    .withStaticPageHeaders()
                    .build()
            )
        }
    }

    override fun showPrivacyPolicyScreen(screenName: String, url: String) {
        activity?.let { activity ->
            startActivity(
                WebActivity.Builder(activity)
                    .url(url)
                    .title(stringProvider.getString("settings.privacy.policy"))
                    .css(PRIVACY_CSS_FOLDER)
                    .screenName(screenName)
                    .withStaticPageHeaders()
                    .build()
            )
        }
    }

    /**
     * Does nothing if the fragment has no context.
     */
    override fun openDataTrackingScreen() {
        context?.let {
            startActivity(
                DataTrackingActivity.defaultIntent(it)
            )
        }
    }

    override fun showImprintScreen(screenName: String, url: String) {
        activity?.let { activity ->
            startActivity(
                WebActivity.Builder(activity)
                    .url(url)
                    .title(stringProvider.getString("settings.imprint"))
                    .css(IMPRINT_CSS_FOLDER)
                    .screenName(screenName)
                    .withStaticPageHeaders()
                    .build()
            )
        }
    }

    /**
     * Unlike the FAQ and legal pages, this page gets neither a CSS folder nor static page headers.
     */
    override fun openPureCloudSupportChat(screenName: String, url: String) {
        activity?.let { activity ->
            startActivity(
                WebActivity.Builder(activity)
                    .url(url)
                    .title(stringProvider.getString("settings.contact.customer.care"))
                    .screenName(screenName)
                    .build()
            )
        }
    }

    override fun openFaq(screenName: String, url: String) {
        activity?.let { activity ->
            startActivity(
                WebActivity.Builder(activity)
                    .url(url)
                    .title(stringProvider.getString("menu_faq"))
                    .css(ANDROID_FAQ_CSS)
                    .screenName(screenName)
                    .withStaticPageHeaders()
                    .build()
            )
        }
    }

    /**
     * Gift cards open in the shop purchase flow rather than WebActivity, with the checkout CSS
     * name passed as the entry point and the DEFAULT checkout type. It uses requireActivity, so it
     * throws if detached.
     */
    override fun openGiftCards(screenName: String, url: String, title: String) {
        requireActivity().let { activity ->
            startActivity(
                ShopPurchaseActivity.createDefaultIntent(
                    context = activity,
                    endpointWithPath = url,
                    title = title,
                    entryPoint = ANDROID_CHECKOUT_CSS,
                    type = ShopPurchaseCheckoutType.DEFAULT
                )
            )
        }
    }

    /**
     * Gets static page headers but no CSS folder.
     */
    override fun openAchievementPage(screenName: String, url: String) {
        activity?.let { activity ->
            startActivity(
                WebActivity.Builder(activity)
                    .url(url)
                    .title(
                        stringProvider.getString("accountSettings.achievements")
                    )
                    .screenName(screenName)
                    .withStaticPageHeaders()
                    .build()
            )
        }
    }

    override fun openAppInfo() {
        activity?.let { activity ->
            startActivity(AppSettingsActivity.createDefaultIntent(activity))
        }
    }

    /**
     * Does nothing if the fragment has no view. LENGTH_INDEFINITE keeps the message up until
     * dismissUserBlockedMessage or a swipe would remove it.
     */
    override fun showUserBlockedMessage(showAction: Boolean) {
        view?.let { view ->
            val snackbar = Snackbar.make(view, stringProvider.getString("blockedCustomer.currentBillingProblem.message"), Snackbar.LENGTH_INDEFINITE)

            // The contact action and its coloured text are added only when showAction is true.
            // Otherwise the snackbar is message-only.
            if (showAction) {
                snackbar.setAction(stringProvider.getString("blockedCustomer.currentBillingProblem.action")) {
                    accountSettingsPresenter.onContactUsSelected()
                }
                snackbar.setActionTextColor(resources.color(2131099975))
            }

            // Stored before show, so a dismiss call arriving right after can still reach it.
            userBlockedSnackbar = snackbar
            snackbar.show()
            // Runs after show. Clearing the CoordinatorLayout behaviour removes swipe-to-dismiss,
            // so only dismissUserBlockedMessage removes it. The cast requires the snackbar's
            // parent to be a CoordinatorLayout, otherwise it throws ClassCastException.
            snackbar.view.layoutParams.let { it as CoordinatorLayout.LayoutParams }.behavior = null
            // Lets the billing-problem message wrap to up to 10 lines instead of being truncated.
            snackbar.view.findViewById<TextView>(com.google.android.material.composethemeadapter.R.id.snackbar_text).maxLines = 10
        }
    }

    /**
     * Called by the presenter with the full screen state. It reveals the scroll view, then rebinds
     * every section in a fixed order.
     */
    override fun bind(accountSettingsUIModel: AccountSettingsUIModel) {
        binding.toolbar.title = accountSettingsUIModel.toolbarTitle
        binding.nestedScrollView.visible()

        bindHeader(accountSettingsUIModel.accountHeaderUiModel)
        // Must run after bindHeader. An EMPTY header hides viewHeader, and a Valid login form then
        // shows it again for the sign-up button. In the reverse order, the header step would undo
        // that.
        bindLogin(accountSettingsUIModel.loginFormUiModel)
        bindPlanSettings(accountSettingsUIModel.planSettingsUiModel)
        bindAccountSettings(accountSettingsUIModel.accountSettingsUiModel)
        bindSupportModel(accountSettingsUIModel.supportUiModel)
        bindFeedback(accountSettingsUIModel.feedbackUiModel)
        bindMore(accountSettingsUIModel.moreShopUiModel)
        bindAppSettings(accountSettingsUIModel.appSettingsUiModel)
        bindLogout(accountSettingsUIModel.logoutUiModel)
    }

    /**
     * Does nothing if no snackbar was ever shown, or if it is already dismissed.
     */
    override fun dismissUserBlockedMessage() {
        userBlockedSnackbar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
            }
        }
    }

    /**
     * The flag drives both visibility and enabled state. A disabled view does not deliver clicks,
     * so the listener fires only when enabled is true.
     */
    override fun enablePaymentMethod(enabled: Boolean) {
        binding.settingsOptionViewPaymentMethod.isVisible(enabled)
        binding.settingsOptionViewPaymentMethod.isEnabled = enabled
        binding.settingsOptionViewPaymentMethod.setOnClickListener {
            accountSettingsPresenter.onPaymentMethodClick()
        }
    }

    /**
     * Hides both the payment option row and its trailing text. showMyAccount uses this when the
     * payment model is not Valid.
     */
    override fun hidePaymentMethod() {
        binding.settingsOptionViewPaymentMethod.gone()
        binding.textViewPaymentMethod.gone()
    }

    /**
     * Replaces the row label with the fixed payment-method title and shows the trailing text only
     * when it is not blank. Example: "Card ending 12" is shown, while "" or "  " hides it.
     */
    override fun setPaymentMethodText(text: String) {
        binding.settingsOptionViewPaymentMethod.setText(stringProvider.getString("subscriptionSettings.paymentMethod.title"))
        binding.textViewPaymentMethod.text = text
        binding.textViewPaymentMethod.isVisible(text.isBlank().not())
    }

    /**
     * Uses requireContext, so it throws if detached. The page is opened with no screen name, CSS
     * folder or static headers.
     */
    override fun openContactUs(contactUrl: String) {
        startActivity(
            WebActivity.Builder(requireContext())
                .title(stringProvider.getString("blockedCustomer.currentBillingProblem.action"))
                .url(contactUrl)
                .build()
        )
    }

    /**
     * Gets static page headers, unlike the chat page opened by openPureCloudSupportChat.
     */
    override fun openContactCustomerCare(screenName: String, customerCareUrl: String) {
        activity?.let { activity ->
            startActivity(
                WebActivity.Builder(activity)
                    .url(customerCareUrl)
                    .title(
                        stringProvider.getString("settings.contact.customer.care")
                    )
                    .screenName(screenName)
                    .withStaticPageHeaders()
                    .build()
            )
        }
    }

    override fun openImpersonateLoginActivity() {
        // Explore is the tab the app restarts in after the impersonation login.
        startActivity(UserImpersonationActivity.getIntent(requireContext(), NavigationTabId.EXPLORE))
    }

    /**
     * Builds an SMS-to intent addressed to the given number and restricts it to one messaging
     * app's package. It is wrapped in a chooser with an empty title.
     */
    override fun openWhatsappChat(phoneNumber: String) {
        try {
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            sendIntent.setPackage("com.whatsapp")
            startActivity(Intent.createChooser(sendIntent, ""))
        } catch (exception: Exception) {
            showError(stringProvider.getString("whatsapp_not_installed"))
        }
    }

    override fun openCountrySelection() {
        activity?.let { activity ->
            startActivity(CountrySelectionActivity.createDefaultIntent(activity))
        }
    }

    override fun openLanguageSelection() {
        activity?.let { activity ->
            startActivity(LanguageSelectionActivity.createDefaultIntent(activity))
        }
    }

    /**
     * Fills the display metrics from the host activity's default display, then passes them with
     * the form id and error text to the form loader. requireContext throws if the fragment is
     * detached.
     */
    override fun openLorroviaForm(formId: String, errorText: String) {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        lorroviaForm.loadFeedbackForm(requireContext(), metrics, formId, errorText)
    }

    override fun showProgress(visible: Boolean) {
        if (visible) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    /**
     * Started from the host activity with request code 1111, so the result goes to the activity's
     * onActivityResult, not this fragment's. This fragment handles only 9641.
     */
    override fun openSubscriptionsSettings() {
        requireActivity().startActivityForResult(
            SubscriptionSettingsActivity.createIntent(requireActivity()),
            SUBSCRIPTION_DETAILS_RESULT
        )
    }

    override fun openMyRecipes() {
        startActivity(MyRecipesActivity.newIntent(requireContext()))
    }

    override fun openGiftsAndDiscounts() {
        activity?.let { activity ->
            startActivity(GiftAndDiscountActivity.getDiscountIntent(activity))
        }
    }

    /**
     * Goes through the registered launcher, so a RESULT_OK from editing refreshes the settings via
     * startEditAccountForResult.
     */
    override fun openPersonalInfo() {
        activity?.let { activity ->
            startEditAccountForResult.launch(EditAccountActivity.createDefaultIntent(activity))
        }
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shown on the activity's fragment manager with a null tag. Repeated calls can stack more than
     * one dialog.
     */
    override fun openEndpointSelection() {
        activity?.let { activity ->
            EndpointSelectionDialogFragment().show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Broadcast listening is paired with onStop, so the form hears broadcasts only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        lorroviaForm.listenToBroadcasts(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Covers the first display and any return to the foreground. onHiddenChanged covers tab
        // switches that show or hide the fragment without resuming it.
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    override fun onStop() {
        super.onStop()
        lorroviaForm.stopListeningToBroadcasts(requireContext())
    }

    /**
     * onHide and onShow tell the presenter when this tab becomes inactive or active.
     */
    override fun onHide() {
        accountSettingsPresenter.onViewInactive()
    }

    override fun onShow() {
        accountSettingsPresenter.onViewActive()
    }

    override fun openOrderHistoryWebPage(url: String, accessToken: String, screenName: String) {
        val title = stringProvider.getString("accountSettings.orderHistory")

        startActivity(
            WebActivity.Builder(requireContext())
                .url(url)
                .title(title)
                .screenName(screenName)
                .build()
        )
    }

    /**
     * Single-button informational dialog built from presenter-provided texts. Its button has no
     * action here beyond whatever DialogFactory does.
     */
    override fun showPaymentMethodDialog(title: String, content: String, button: String) {
        DialogFactory.showDialogWithOneButton(
            requireContext(),
            title,
            content,
            button
        )
    }

    override fun openChangePaymentView() {
        // Started from the fragment with 9641, so the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(ChangePaymentMethodActivity.newIntent(requireContext()), REQUEST_CHANGE_PAYMENT_METHOD)
    }

    /**
     * Updates only the value text. The freebies group's visibility stays as showHeader last set
     * it.
     */
    override fun setFreebiesCount(newValue: String) {
        binding.textViewFreebiesValue.text = newValue
    }

    private fun trackOpenScreenIfVisible() {
        // Both onResume and onHiddenChanged call this. The guard keeps a resume while hidden, or a
        // change to hidden, from counting as a screen open.
        if (isHidden.not()) {
            accountSettingsPresenter.openScreen()
        }
    }

    /**
     * Registered as a property initialiser, so it exists before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK triggers a refresh; cancel is ignored.
     */
    private val startEditAccountForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            accountSettingsPresenter.refreshAccountSettings()
        }
    }

    companion object {
        /**
         * Request codes must differ from each other. 1111 goes to the host activity, while 9641 is
         * matched in onActivityResult.
         */
        private const val SUBSCRIPTION_DETAILS_RESULT = 1111
        private const val REQUEST_CHANGE_PAYMENT_METHOD = 9641
        /**
         * CSS folder names passed to WebActivity.Builder.css, or to the shop purchase entry point
         * for the checkout one.
         */
        private const val IMPRINT_CSS_FOLDER = "android_impressum"
        private const val TERMS_CSS_FOLDER = "android_terms"
        private const val PRIVACY_CSS_FOLDER = "android_privacy"
        private const val ANDROID_FAQ_CSS = "android_faq"
        private const val ANDROID_CHECKOUT_CSS = "android_checkout"

        fun newInstance(): AccountSettingsFragment =
            AccountSettingsFragment()
    }

    /**
     * An EMPTY header hides both the header background and the user group. A Valid one is shown in
     * full by showHeader.
     */
    private fun bindHeader(accountHeaderUiModel: AccountHeaderUiModel) {
        when (accountHeaderUiModel) {
            is AccountHeaderUiModel.EMPTY -> {
                binding.viewHeader.gone()
                binding.groupSettingsUserHeader.gone()
            }
            is AccountHeaderUiModel.Valid -> showHeader(accountHeaderUiModel)
        }
    }

    private fun showHeader(header: AccountHeaderUiModel.Valid) {
        binding.groupSettingsUserHeader.visible()
        binding.viewHeader.visible()
        binding.textViewAvatar.text = header.avatarLetters
        binding.textViewUserName.text = header.fullName

        // Boxes, credits and freebies each follow the same rule: a Valid label-value model shows
        // the group and fills label and value, and any other model hides the group. For example, a
        // Valid credit with label "Credit" and value "10" shows "Credit 10".
        when (val boxes = header.boxesModel) {
            is LabelValueUiModel.Valid -> {
                binding.groupBoxes.visible()
                binding.textViewBoxesLabel.text = boxes.label
                binding.textViewBoxesValue.text = boxes.value
            }
            else -> binding.groupBoxes.gone()
        }

        when (val credit = header.creditModel) {
            is LabelValueUiModel.Valid -> {
                binding.groupCredits.visible()
                binding.textViewCreditsLabel.text = credit.label
                binding.textViewCreditsValue.text = credit.value
            }
            else -> binding.groupCredits.gone()
        }

        when (val freebies = header.freebiesModel) {
            is LabelValueUiModel.Valid -> {
                binding.groupFreebies.visible()
                binding.textViewFreebiesLabel.text = freebies.label
                binding.textViewFreebiesValue.text = freebies.value
            }
            else -> binding.groupFreebies.gone()
        }
    }

    /**
     * An EMPTY login form hides the sign-up button and label. It leaves viewHeader as bindHeader
     * set it.
     */
    private fun bindLogin(loginFormUiModel: LoginFormUiModel) {
        when (loginFormUiModel) {
            is LoginFormUiModel.EMPTY -> {
                binding.buttonSignUp.gone()
                binding.textViewSignUpLabel.gone()
            }
            is LoginFormUiModel.Valid -> showLogin(loginFormUiModel)
        }
    }

    private fun showLogin(loginModel: LoginFormUiModel.Valid) {
        // Forces the header background visible even when bindHeader hid it for an EMPTY header, so
        // the sign-up button has its backdrop.
        binding.viewHeader.visible()
        binding.buttonSignUp.visible()
        binding.textViewSignUpLabel.visible()
        binding.buttonSignUp.setOnClickListener {
            accountSettingsPresenter.onSignUpClick()
        }
        binding.buttonSignUp.text = loginModel.loginButtonText
        binding.textViewSignUpLabel.text = loginModel.description
    }

    /**
     * An EMPTY plan hides the subscription row, its edit text and the separator together, so no
     * stray divider remains.
     */
    private fun bindPlanSettings(planSettingsUiModel: PlanSettingsUiModel) {
        when (planSettingsUiModel) {
            is PlanSettingsUiModel.EMPTY -> {
                binding.settingsOptionViewSubscriptionSettings.gone()
                binding.textViewEdit.gone()
                binding.viewSeparatorPlanSettings.gone()
            }
            is PlanSettingsUiModel.Valid -> showPlanSettings(planSettingsUiModel)
        }
    }

    private fun showPlanSettings(planSettingsUiModel: PlanSettingsUiModel.Valid) {
        binding.settingsOptionViewSubscriptionSettings.visible()
        binding.textViewEdit.visible()
        binding.viewSeparatorPlanSettings.visible()

        binding.settingsOptionViewSubscriptionSettings.setText(planSettingsUiModel.text)
        binding.textViewEdit.text = planSettingsUiModel.buttonText
        binding.settingsOptionViewSubscriptionSettings.setOnClickListener {
            accountSettingsPresenter.onSubscriptionsSettingsClick()
        }
    }

    /**
     * The whole My Account group is hidden for EMPTY. For Valid, each row inside is then decided
     * one by one.
     */
    private fun bindAccountSettings(settingsUiModel: MyAccountSettingsUiModel) {
        when (settingsUiModel) {
            is MyAccountSettingsUiModel.EMPTY ->
                binding.groupSettingsMyAccount.gone()
            is MyAccountSettingsUiModel.Valid -> showMyAccount(settingsUiModel)
        }
    }

    private fun showMyAccount(accountSettings: MyAccountSettingsUiModel.Valid) {
        binding.groupSettingsMyAccount.visible()
        binding.textViewMyAccountHeader.text = accountSettings.headerText

        // Personal info, my recipes, gifts and discounts, and order history each show, label, set
        // the icon and wire their click only when their option model is Valid. Otherwise they are
        // hidden.
        when (val personalInfo = accountSettings.personalInfo) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewPersonalInfo.visible()
                binding.settingsOptionViewPersonalInfo.setText(personalInfo.text)
                binding.settingsOptionViewPersonalInfo.setIcon(personalInfo.icon)
                binding.settingsOptionViewPersonalInfo.setOnClickListener {
                    accountSettingsPresenter.onPersonalInfoClick()
                }
            }
            else -> binding.settingsOptionViewPersonalInfo.gone()
        }

        when (val myRecipes = accountSettings.myRecipes) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewMyRecipes.visible()
                binding.settingsOptionViewMyRecipes.setText(myRecipes.text)
                binding.settingsOptionViewMyRecipes.setIcon(myRecipes.icon)
                binding.settingsOptionViewMyRecipes.setOnClickListener {
                    accountSettingsPresenter.onMyRecipesClick()
                }
            }
            else -> binding.settingsOptionViewMyRecipes.gone()
        }

        // Achievements have no Valid/EMPTY split. The row is filled every time, and its final
        // visibility comes from achievement.isVisible, which overrides the visible() call before
        // it.
        accountSettings.achievements.let { achievement ->
            binding.settingsOptionViewAchievements.visible()
            binding.settingsOptionViewAchievements.setText(achievement.labelText)
            binding.settingsOptionViewAchievements.setIcon(achievement.icon)
            binding.settingsOptionViewAchievements.setOnClickListener {
                // The achievement URL from the model is captured in the listener, so a later bind
                // replaces the listener with the new URL.
                accountSettingsPresenter.onAchievementSectionClick(achievement.url)
            }
            binding.settingsOptionViewAchievements.isVisible(achievement.isVisible)
        }

        when (val giftsAndDiscounts = accountSettings.giftsAndDiscounts) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionGiftsAndDiscounts.visible()
                binding.settingsOptionGiftsAndDiscounts.setText(giftsAndDiscounts.text)
                binding.settingsOptionGiftsAndDiscounts.setIcon(giftsAndDiscounts.icon)
                binding.settingsOptionGiftsAndDiscounts.setOnClickListener {
                    accountSettingsPresenter.onGiftsAndDiscountsClick()
                }
            }
            else -> binding.settingsOptionGiftsAndDiscounts.gone()
        }

        when (val paymentMethod = accountSettings.paymentMethod) {
            is PaymentOptionUiModel.Valid -> {
                binding.settingsOptionViewPaymentMethod.setText(paymentMethod.text)
                binding.settingsOptionViewPaymentMethod.setIcon(paymentMethod.icon)
                binding.settingsOptionViewPaymentMethod.visible()
                // The trailing text is shown only for a non-empty button text. Both the row and
                // the text forward taps to onPaymentMethodClick.
                binding.textViewPaymentMethod.isVisible(paymentMethod.buttonText.isNotEmpty())
                binding.textViewPaymentMethod.text = paymentMethod.buttonText
                // Re-enables the row in case enablePaymentMethod(false) disabled it on an earlier
                // pass.
                binding.settingsOptionViewPaymentMethod.isEnabled = true
                binding.settingsOptionViewPaymentMethod.setOnClickListener {
                    accountSettingsPresenter.onPaymentMethodClick()
                }
                binding.textViewPaymentMethod.setOnClickListener {
                    accountSettingsPresenter.onPaymentMethodClick()
                }
            }
            else -> hidePaymentMethod()
        }
        when (val orderHistory = accountSettings.orderHistory) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewOrderHistory.visible()
                binding.settingsOptionViewOrderHistory.setText(orderHistory.text)
                binding.settingsOptionViewOrderHistory.setIcon(orderHistory.icon)
                binding.settingsOptionViewOrderHistory.setOnClickListener {
                    accountSettingsPresenter.onOrderHistoryClick()
                }
            }
            else -> binding.settingsOptionViewOrderHistory.gone()
        }
    }

    /**
     * Support always has content, with no EMPTY case. FAQ, terms and privacy rows are always
     * filled and wired, while customer care and the two chat icons follow their flags.
     */
    private fun bindSupportModel(supportUiModel: SupportUiModel) {
        binding.textViewSupportHeader.text = supportUiModel.headerText
        binding.settingsOptionViewFAQs.setText(supportUiModel.helpCenterText)
        binding.settingsOptionViewFAQs.setOnClickListener {
            accountSettingsPresenter.onFaqsClick()
        }

        binding.settingsOptionViewContactCustomerCare.isVisible(supportUiModel.showCustomerCare)
        binding.settingsOptionViewContactCustomerCare.setText(supportUiModel.contactUsText)
        binding.settingsOptionViewContactCustomerCare.setOnClickListener {
            accountSettingsPresenter.onContactCustomerCareClick()
        }

        binding.imageViewWhatsApp.isVisible(supportUiModel.isWhatsAppChatEnabled)
        binding.imageViewWhatsApp.setOnClickListener {
            accountSettingsPresenter.onWhatsAppClick()
        }

        binding.imageViewTextSupport.isVisible(supportUiModel.isChatEnabled)
        binding.imageViewTextSupport.setOnClickListener {
            accountSettingsPresenter.onTextSupportClick()
        }

        // The separator is made visible on every bind, whatever the customer care flag.
        binding.viewSeparatorContactCustomerCare.visible()

        binding.settingsOptionViewTermsConditions.setOnClickListener {
            accountSettingsPresenter.onTermsAndConditionsClick()
        }
        binding.settingsOptionViewTermsConditions.setText(supportUiModel.termsAndConditionsText)

        binding.settingsOptionViewPrivacyPolicy.setText(supportUiModel.privacyText)
        binding.settingsOptionViewPrivacyPolicy.setOnClickListener {
            accountSettingsPresenter.onPrivacyPolicyClick()
        }

        // A non-Valid imprint hides its row.
        when (val imprint = supportUiModel.imprint) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewImprint.setText(imprint.text)
                binding.settingsOptionViewImprint.setOnClickListener {
                    accountSettingsPresenter.onImprintClick()
                }
            }
            else -> binding.settingsOptionViewImprint.gone()
        }
    }

    /**
     * EMPTY hides the feedback header and row. Valid sets their texts and wires the send-feedback
     * tap.
     */
    private fun bindFeedback(feedbackUiModel: FeedbackUiModel) {
        when (feedbackUiModel) {
            is FeedbackUiModel.EMPTY -> {
                binding.textViewFeedbackHeader.gone()
                binding.settingsOptionViewAppFeedback.gone()
            }
            is FeedbackUiModel.Valid -> {
                binding.textViewFeedbackHeader.text = feedbackUiModel.headerText

                binding.settingsOptionViewAppFeedback.setText(feedbackUiModel.requestForFeedbackText)
                binding.settingsOptionViewAppFeedback.setOnClickListener {
                    accountSettingsPresenter.onSendAppFeedbackClick()
                }
            }
        }
    }

    /**
     * EMPTY hides the More header and its separator. Valid shows both and sets up the gift card
     * row.
     */
    private fun bindMore(moreShopUiModel: MoreShopUiModel) {
        return when (moreShopUiModel) {
            is MoreShopUiModel.EMPTY -> {
                binding.viewSeparatorMore.gone()
                binding.textViewMoreHeader.gone()
            }
            is MoreShopUiModel.Valid -> showMore(moreShopUiModel)
        }
    }

    private fun showMore(moreShopUiModel: MoreShopUiModel.Valid) {
        binding.viewSeparatorMore.visible()
        binding.textViewMoreHeader.visible()
        binding.textViewMoreHeader.text = moreShopUiModel.headerText

        // A non-Valid gift card model leaves the gift card row's visibility unchanged.
        when (val giftCards = moreShopUiModel.giftCardsLabel) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewGiftCard.setText(giftCards.text)
                binding.settingsOptionViewGiftCard.visible()
                binding.settingsOptionViewGiftCard.setOnClickListener {
                    accountSettingsPresenter.onGiftCardsClick()
                }
            }
            else -> {} /* IGNORE */
        }
    }

    /**
     * EMPTY leaves the app settings views as they are.
     */
    private fun bindAppSettings(appSettingsUiModel: AppSettingsUiModel) {
        when (appSettingsUiModel) {
            is AppSettingsUiModel.Valid -> {
                showAppSettings(appSettingsUiModel)
            }
            is AppSettingsUiModel.EMPTY -> {}
        }
    }

    private fun showAppSettings(appSettingsUiModel: AppSettingsUiModel.Valid) {
        binding.textViewAppSettings.text = appSettingsUiModel.headerText

        // Country and language rows are shown and wired only when their model is Valid. Otherwise
        // their visibility is left unchanged.
        when (val countrySelection = appSettingsUiModel.selectCountryUiModel) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewSelectCountry.visible()
                binding.settingsOptionViewSelectCountry.setText(countrySelection.text)
                binding.settingsOptionViewSelectCountry.setOnClickListener {
                    accountSettingsPresenter.onSelectCountryClick()
                }
            }
            else -> {
                /* IGNORE */
            }
        }

        when (val languageSelection = appSettingsUiModel.selectLanguageUiModel) {
            is SettingsOptionUiModel.Valid -> {
                binding.settingsOptionViewSelectLanguage.visible()
                binding.settingsOptionViewSelectLanguage.setText(languageSelection.text)
                binding.settingsOptionViewSelectLanguage.setOnClickListener {
                    accountSettingsPresenter.onSelectLanguageClick()
                }
            }
            else -> {
                /* IGNORE */
            }
        }

        // Endpoint selection, impersonation and the two toggle screens are each shown or hidden by
        // a plain boolean flag on the model.
        binding.settingsOptionViewSelectEndpoint.isVisible(appSettingsUiModel.selectEndpoint)
        binding.settingsOptionViewSelectEndpoint.setOnClickListener {
            accountSettingsPresenter.onSelectEndpointClick()
        }

        binding.settingsOptionViewImpersonateLogin.isVisible(appSettingsUiModel.impersonate)
        binding.settingsOptionViewImpersonateLogin.setOnClickListener {
            accountSettingsPresenter.onImpersonateLoginClick()
        }

        // The feature and experiment toggle rows start their screens directly, without going
        // through the presenter.
        binding.settingsOptionViewFeatureToggleView.isVisible(appSettingsUiModel.featureToggles)
        binding.settingsOptionViewFeatureToggleView.setOnClickListener {
            startActivity(ExperimentsToggleActivity.getFeaturesIntent(requireContext()))
        }

        binding.settingsOptionViewExperimentToggles.isVisible(appSettingsUiModel.experimentToggles)
        binding.settingsOptionViewExperimentToggles.setOnClickListener {
            startActivity(ExperimentsToggleActivity.getExperimentIntent(requireContext()))
        }

        // App info and data tracking rows are always labelled and wired whenever the Valid model
        // is bound.
        binding.settingsOptionViewAppInfo.setText(appSettingsUiModel.appInfoText)
        binding.settingsOptionViewAppInfo.setOnClickListener {
            accountSettingsPresenter.onAppInfoClick()
        }

        binding.settingsOptionViewDataTracking.setText(appSettingsUiModel.dataTrackingText)
        binding.settingsOptionViewDataTracking.setOnClickListener {
            accountSettingsPresenter.onDataTrackingClick()
        }
    }

    /**
     * EMPTY hides the logout text. Valid shows it, sets its text, and sends taps to the presenter,
     * which can then call showLogoutDialog.
     */
    private fun bindLogout(logoutUiModel: LogoutUiModel) {
        when (logoutUiModel) {
            is LogoutUiModel.EMPTY -> binding.textViewLogout.gone()
            is LogoutUiModel.Valid -> {
                binding.textViewLogout.visible()
                binding.textViewLogout.text = logoutUiModel.logoutText
                binding.textViewLogout.setOnClickListener {
                    accountSettingsPresenter.onLogOutClick()
                }
            }
        }
    }
}
