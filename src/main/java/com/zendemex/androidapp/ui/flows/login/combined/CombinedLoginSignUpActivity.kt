/*
 * Runs a combined login and sign-up screen that takes email and password, Facebook or Google login
 * and a country choice, hands each input to its presenter and carries out the view commands those
 * presenters send back. onCreate reads the launch extras into three mode fields, registers the
 * Facebook callback, wires the buttons, fills in translated labels, attaches the country presenter
 * and tells the login presenter whether the country selector is shown. Results from the Facebook
 * and Google sign-in screens arrive in onActivityResult, which passes them to the Facebook
 * callback manager and to GoogleLoginView, and their callbacks report to the login presenter. When
 * the presenter calls openNextScreen, the mode fields pick one of three exits. A country change
 * fetches all labels again and notifies both login presenters, and the sign-up confirmation dialog
 * turns its HTML links into spans that call the presenter.
 */
package com.zendemex.androidapp.ui.flows.login.combined

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.androidapp.RestartAppHandler
import com.zendemex.androidapp.databinding.ACombinedLoginSignupBinding
import com.zendemex.androidapp.databinding.DSignupConfirmationBinding
import com.zendemex.androidapp.event.LoginEvent
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.login.forgot.ForgotPasswordActivity
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginContract
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginPresenter
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginView
import com.zendemex.androidapp.ui.flows.main.MainActivity
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorContract
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorPresenter
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.Constants
import com.zendemex.androidapp.util.FacebookSdkInitializer
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.androidapp.presentation.extensions.hideSoftInput

import javax.inject.Inject

/**
 * Acts as the view for three presenters at once: the login presenter, the country selector
 * presenter through CountrySelectorContract, and the Google login presenter through
 * GoogleLoginContract.Callbacks, as well as being the spinner's selection listener.
 */
class CombinedLoginSignUpActivity : ToolbarActivity(),
    CombinedLoginSignUpContract.View,
    CountrySelectorContract.View,
    GoogleLoginContract.Callbacks,
    AdapterView.OnItemSelectedListener,
    Injectable {

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, and every
     * access here comes from activity callbacks and view listeners.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ACombinedLoginSignupBinding.inflate(layoutInflater) }
    /**
     * Replaced on each setCountries call and null until the first one, so onItemSelected ignores
     * any selection made before then.
     */
    private var countryAdapter: CountryAdapter? = null

    /**
     * Created in initLoginManager and fed every activity result; it stays null until onCreate has
     * run.
     */
    private var callManager: CallbackManager? = null
    /**
     * The three mode fields are set only by parseIntent. openNextScreen checks them in a fixed
     * order: a for-result launch wins over restartApp, and restartApp wins over the deep-link or
     * main-screen exit.
     */
    private var openedForResult = false
    private var restartApp = false
    private var deepLinkIntent: Intent? = null

    @Inject
    lateinit var combinedLoginSignUpPresenter: CombinedLoginSignUpPresenter

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var googleLoginPresenter: GoogleLoginPresenter
    /**
     * Built in setUpViews; onActivityResult uses a null-safe call on it.
     */
    private var googleLoginView: GoogleLoginView? = null

    @Inject
    lateinit var countrySelectorPresenter: CountrySelectorPresenter

    @Inject
    lateinit var facebookSdkInitializer: FacebookSdkInitializer

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var restartAppHandler: RestartAppHandler

    /**
     * The base class's presenter property resolves to the injected presenter, so it can only be
     * read after injection has run.
     */
    override val presenter: CombinedLoginSignUpPresenter get() = combinedLoginSignUpPresenter

    companion object {

        /**
         * Marks the launch as for-result, so a successful login ends with setResult carrying a
         * has_subscriptions extra instead of opening another screen.
         */
        fun intentForResult(context: Context, showCountrySelector: Boolean): Intent =
            Intent(context, CombinedLoginSignUpActivity::class.java).apply {
                putExtra("login:open_for_result", true)
                putExtra("login:show_country_selector", showCountrySelector)
            }

        /**
         * REORDER_TO_FRONT brings an existing instance forward, and that instance then gets the
         * intent through onNewIntent. The tab is stored as a Parcelable and read back only by the
         * restartApp branch of openNextScreen.
         */
        fun getDefaultIntent(context: Context, restartApp: Boolean, tabToSelect: NavigationTabId) =
            Intent(context, CombinedLoginSignUpActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra("login:restart_app", restartApp)
                putExtra("login:tab_selection", tabToSelect as Parcelable)
            }

        /**
         * Builds on the default intent with restartApp false and the EXPLORE tab, so after login
         * openNextScreen starts the nested deep-link intent instead of MainActivity.
         */
        fun getDeepLinkIntent(context: Context, deepLinkIntent: Intent) =
            getDefaultIntent(context, false, NavigationTabId.EXPLORE).apply {
                putExtra("KEY_DEEPLINK_INTENT", deepLinkIntent)
            }

        /**
         * LoginEvent is always published sticky. The refresh event depends only on the extra being
         * present, so a result from openNextScreen carrying has_subscriptions=false still triggers
         * it.
         */
        fun processEvents(intent: Intent?) {
            RxBus.publishSticky(LoginEvent())
            if (intent != null && intent.hasExtra("login:has_subscriptions")) {
                RxBus.publishSticky(RefreshSubscriptionsEvent())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView inflates the layout that holds the Facebook LoginButton.
        facebookSdkInitializer.init(this)
        setContentView(binding.root)
        // A reused instance gets its later intents through onNewIntent, which keeps and parses
        // them the same way.
        val intent = intent
        // The mode fields must be set here, before any presenter call can reach openNextScreen.
        parseIntent(intent)
        setupToolbar(true)
        // Registers the Facebook callback before the buttons are wired, so a login started from
        // them has a callback waiting.
        initLoginManager()
        // Defaults to true, so intents from getDefaultIntent, which never set this extra, show the
        // selector.
        val showCountrySelector = getIntent().getBooleanExtra("login:show_country_selector", true)
        setUpViews()
        translateViews()
        countrySelectorPresenter.attachView(this)
        combinedLoginSignUpPresenter.setShowCountrySelector(showCountrySelector)
    }

    override fun showCountrySelector(show: Boolean) {
        binding.textViewCountryHeader.isVisible = show
        binding.spinnerCountry.isVisible = show
        binding.viewCountryDivider.root.isVisible = show
    }

    override fun showFacebookLoginButton(show: Boolean) {
        binding.buttonFacebook.isVisible = show
        binding.textViewOr.isVisible = show
    }

    /**
     * Puts the remembered address into the email field; the password field is left as it is.
     */
    override fun showLastUsedEmail(email: String) =
        binding.editTextEmailAddress.setText(email)

    /**
     * The outcome comes back through onActivityResult to callManager, and from there to the
     * callback registered in initLoginManager.
     */
    @Suppress("DEPRECATION")
    override fun showFacebookLoginDialog() =
        LoginManager.getInstance().logInWithReadPermissions(this, Constants.FB_PERMISSIONS)

    /**
     * Also called from initFacebookLogin when a Facebook token already exists.
     */
    override fun resetFacebookSession() =
        LoginManager.getInstance().logOut()

    override fun showProgress(show: Boolean) =
        if (show) binding.progressView.show() else binding.progressView.hide()

    override fun hideKeyboard() =
        hideSoftInput()

    override fun openWebView(url: String, title: String, css: String) = startActivity(
        WebActivity.Builder(this)
            .url(url)
            .title(title)
            .css(css)
            .build()
    )

    /**
     * For example, a launch from getDeepLinkIntent has both flags false, so it reaches the else
     * branch and starts the stored deep-link intent.
     */
    override fun openNextScreen(hasSubscription: Boolean) {
        when {
            // Return result to caller if 'forResult'
            openedForResult -> {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("login:has_subscriptions", hasSubscription)
                })
                finish()
            }

            //  Restart app after login
            restartApp -> {
                // Read from the current intent, which onNewIntent replaces; it falls back to
                // EXPLORE when the extra is missing.
                val tabSelectionId: NavigationTabId = intent.getParcelableExtra("login:tab_selection")
                    ?: NavigationTabId.EXPLORE
                restartAppHandler.restartApp(this, tabSelectionId, true)
                finish()
            }

            else -> {
                //  Open main screen
                val deepLinkIntent = deepLinkIntent
                if (deepLinkIntent != null) {
                    startActivity(deepLinkIntent)
                } else {
                    startActivity(MainActivity.createStartIntent(this))
                }
                // Unlike processEvents, this publish is not sticky.
                RxBus.publish(LoginEvent())
                finish()
            }
        }
    }

    override fun openForgotPassword() {
        // Passes the current email text, so the forgot-password screen can start with the same
        // address.
        startActivity(ForgotPasswordActivity.createDefaultIntent(this, binding.editTextEmailAddress.text))
    }

    override fun setEmailValidationMessage(message: CharSequence?) =
        binding.editTextEmailAddress.setError(message)

    override fun setPasswordValidationMessage(message: CharSequence?) =
        binding.editTextPassword.setError(message)

    override fun showError(errorMessage: String) =
        showToast(errorMessage)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps the new intent as the current one, since openNextScreen reads the tab from it,
        // and re-reads all three flags so a reused instance follows the latest caller's mode.
        setIntent(intent)
        parseIntent(intent)
    }

    override fun onGoogleTokenReceive(userId: String, userToken: String) =
        combinedLoginSignUpPresenter.onGoogleLoginSuccess(userId, userToken)

    private fun parseIntent(intent: Intent) {
        openedForResult = intent.getBooleanExtra("login:open_for_result", false)
        restartApp = intent.getBooleanExtra("login:restart_app", false)
        deepLinkIntent = intent.getParcelableExtra("KEY_DEEPLINK_INTENT")
    }

    private fun setUpViews() {
        val buttonFacebook: LoginButton = binding.loginButtonFacebookReal
        initFacebookLogin(buttonFacebook)

        binding.buttonContinue.setOnClickListener {
            binding.editTextEmailAddress.setText(binding.editTextEmailAddress.text.trim())
            val email = binding.editTextEmailAddress.text
            val password = binding.editTextPassword.text
            combinedLoginSignUpPresenter.onContinueClick(email, password)
        }

        binding.buttonFacebook.setOnClickListener { combinedLoginSignUpPresenter.onFacebookButtonClick() }
        binding.buttonForgotPassword.setOnClickListener { combinedLoginSignUpPresenter.onForgotPasswordClick() }

        // The view wraps the sign-in client and presenter and binds the Google button. It is
        // attached before the callbacks are set, and the Google token later arrives in
        // onGoogleTokenReceive.
        googleLoginView = GoogleLoginView(googleSignInClient, googleLoginPresenter, this).apply {
            initButton(binding.buttonGoogleLogin)
        }
        // requireNotNull only unwraps the property here, since it was assigned on the line above.
        googleLoginPresenter.attachView(requireNotNull(googleLoginView))
        googleLoginPresenter.setCallbacks(this)
    }

    private fun translateViews() {
        title = stringProvider.getString("combinedLoginSignUp.title")
        binding.textViewCountryHeader.text = stringProvider.getString("combinedLoginSignUp.countryHeader")
        binding.textViewOr.text = stringProvider.getString("combinedLoginSignUp.or")

        binding.editTextEmailAddress.hint = stringProvider.getString("combinedLoginSignUp.email")
        binding.editTextPassword.hint = stringProvider.getString("combinedLoginSignUp.password")

        binding.buttonContinue.text = stringProvider.getString("combinedLoginSignUp.button.login")
        binding.buttonForgotPassword.text = stringProvider.getString("combinedLoginSignUp.button.forgotPassword")
        // capitalize upper-cases only the first character, so "continue with facebook" becomes
        // "Continue with facebook".
        binding.buttonFacebook.text = stringProvider.getString("combinedLoginSignUp.button.facebook").capitalize()
        binding.buttonGoogleLogin.text = stringProvider.getString("googleLogin.signIn.buttonLabel").capitalize()
        // Every label is set here, so calling this again after a country change refreshes them
        // all.
        binding.textViewInfoMessage.text = stringProvider.getString("combinedLoginSignUp.message.agreement")
    }

    @Suppress("DEPRECATION")
    private fun initFacebookLogin(buttonFacebook: LoginButton) {
        // The SDK button gets the permission list, while taps on buttonFacebook go through the
        // presenter.
        buttonFacebook.setReadPermissions(Constants.FB_PERMISSIONS)
        // Logs out any token left from an earlier session, so each Facebook login on this screen
        // starts fresh.
        if (AccessToken.getCurrentAccessToken() != null) {
            resetFacebookSession()
        }
    }

    private fun initLoginManager() {
        callManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callManager,
            object : FacebookCallback<LoginResult> {
                // Counts as success only when no permission was just declined, whether that list
                // is null or empty. If the user declines even one requested permission, the
                // presenter gets a permission error instead of the token.
                override fun onSuccess(loginResult: LoginResult) =
                    if (loginResult.recentlyDeniedPermissions.isNullOrEmpty()) {
                        combinedLoginSignUpPresenter.onFacebookLoginSuccess(
                            loginResult.accessToken.userId,
                            loginResult.accessToken.token
                        )
                    } else {
                        combinedLoginSignUpPresenter.onFacebookPermissionError()
                    }

                override fun onCancel() =
                    combinedLoginSignUpPresenter.onFacebookLoginCanceled()

                override fun onError(error: FacebookException) =
                    combinedLoginSignUpPresenter.onFacebookLoginFailed(error)
            }
        )
    }

    override fun setCountries(countryAdapterUiModels: List<CountryAdapterUiModel>, selectedPosition: Int) {
        countryAdapter = CountryAdapter(this, countryAdapterUiModels)
        binding.spinnerCountry.adapter = countryAdapter
        // The listener is attached after setSelection, so the starting selection is not sent to
        // the presenter as a change.
        binding.spinnerCountry.setSelection(selectedPosition, false)
        binding.spinnerCountry.onItemSelectedListener = this
    }

    /**
     * Clearing the selection needs no action.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // A null adapter or item means there is nothing to report.
        val country = countryAdapter?.getItem(position)
        if (country != null) countrySelectorPresenter.onCountrySelected(country, position)
    }

    /**
     * Labels are translated first, then the Google presenter and the login presenter are told that
     * the change is complete.
     */
    override fun onCountryChangeCompleted() {
        translateViews()
        googleLoginPresenter.onCountryChangeCompleted()
        combinedLoginSignUpPresenter.onCountryChangedSuccessfully()
    }

    override fun restartApp() {
        // Skips the restart when the handler has not been injected yet.
        if (::restartAppHandler.isInitialized) {
            restartAppHandler.restartApp(this, NavigationTabId.PROFILE, false)
        }
    }

    override fun onDestroy() {
        // Both presenters detach before super.onDestroy.
        googleLoginPresenter.detachView()
        countrySelectorPresenter.detachView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both handlers with the same request code.
        callManager?.onActivityResult(requestCode, resultCode, data)
        googleLoginView?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When the checkbox is hidden it is set checked, so the sign-up confirmation then reports true
     * for the newsletter choice. When it is shown it starts unchecked.
     */
    private fun showNewsletterSubscription(checkBoxNewsletter: CheckBox, showNewsletter: Boolean, message: String) {
        if (showNewsletter) {
            checkBoxNewsletter.isVisible = true
            checkBoxNewsletter.isChecked = false
            checkBoxNewsletter.movementMethod = LinkMovementMethod.getInstance()
            val htmlToStr: Spanned = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannableHtml = SpannableStringBuilder(htmlToStr)
            // Collects every <a> link parsed from the message.
            val annotations = spannableHtml.getSpans(0, htmlToStr.length, URLSpan::class.java)

            // One span object is shared by all links. Tapping any of them notifies the presenter
            // and then toggles the checkbox through performClick.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onNewsletterOptInClick()
                    checkBoxNewsletter.performClick()
                }
            }
            annotations.forEach {
                spannableHtml.makeLinkClickable(it, clickableSpan)
            }
            checkBoxNewsletter.text = spannableHtml
            checkBoxNewsletter.linksClickable = true
        } else {
            checkBoxNewsletter.isVisible = false
            checkBoxNewsletter.isChecked = true
        }
    }

    private fun showTermsAndCondition(textViewTermAndPrivacyPolicy: TextView, showTermsAndCondition: Boolean) {
        if (showTermsAndCondition) {
            textViewTermAndPrivacyPolicy.isVisible = true
            textViewTermAndPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            // The terms text comes from the string provider, not from a parameter.
            val message: String = stringProvider.getString("terms_and_conditions")
            val htmlToStr: Spanned = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannableHtml = SpannableStringBuilder(htmlToStr)
            val annotations = spannableHtml.getSpans(0, htmlToStr.length, URLSpan::class.java)

            // Each link gets its own ClickableSpan, which opens that link's URL.
            annotations.forEach { span ->
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // span.url is read from the captured URLSpan, which still holds its URL
                        // after makeLinkClickable removes it from the text.
                        presenter.onTermsAndConditionClick(span.url)
                    }
                }
                spannableHtml.makeLinkClickable(span, clickableSpan)
            }
            textViewTermAndPrivacyPolicy.text = spannableHtml
            textViewTermAndPrivacyPolicy.linksClickable = true
        } else {
            textViewTermAndPrivacyPolicy.isVisible = false
        }
    }

    override fun showCreateAccountConfirmation(
        shouldShowNewsletterCheckbox: Boolean,
        newsLetterMessage: String,
        shouldShowTermsAndCondition: Boolean
    ) {
        // Both fields are read when the dialog is built, and the confirm action sends these
        // values.
        val email = binding.editTextEmailAddress.text
        val password = binding.editTextPassword.text

        val dialogBinding = DSignupConfirmationBinding.inflate(LayoutInflater.from(this), null, false)
        dialogBinding.textViewTitle.text = stringProvider.getString("combinedLoginSignUp.alert.createAccountTitle")
        // The email is put in place of the [email] placeholder before parsing, so any HTML
        // characters in it are parsed as markup too.
        dialogBinding.textViewBody.text = HtmlCompat.fromHtml(
            stringProvider.getString("combinedLoginSignUp.alert.createAccountMessage")
                .replace("[email]", email),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val checkBoxNewsletterOptIn = dialogBinding.checkBoxNewsletterOptIn
        showNewsletterSubscription(checkBoxNewsletterOptIn, shouldShowNewsletterCheckbox, newsLetterMessage)

        val textViewTermAndPrivacyPolicy = dialogBinding.textViewTermAndPrivacyPolicy
        showTermsAndCondition(textViewTermAndPrivacyPolicy, shouldShowTermsAndCondition)

        // The checkbox state is read when the sign-up button is tapped, not when the dialog opens.
        DialogFactory.showDialogWithTwoButtons(
            context = this,
            message = dialogBinding.root,
            firstButtonText = stringProvider.getString("sign_up"),
            firstButtonAction = {
                presenter.onCreateAccountConfirmed(email, password, dialogBinding.checkBoxNewsletterOptIn.isChecked)
            },
            secondButtonText = stringProvider.getString("cancel"),
            cancelable = true,
        )
    }

    // Replaces a URL span with the given clickable span over the same range
    private fun SpannableStringBuilder.makeLinkClickable(span: URLSpan, clickableSpan: ClickableSpan) {
        // Start, end and flags must be read before removeSpan, because a detached span reports -1
        // positions.
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        val flags = getSpanFlags(span)
        // Copying the flags keeps the new span's behaviour at its edges the same as the link's.
        setSpan(clickableSpan, start, end, flags)
        removeSpan(span)
    }
}
