/*
 * Hosts the combined login/sign-up screen, where the user enters an email, signs in with Facebook
 * or Google, or picks a country. Button taps go to CombinedLoginSignUpPresenter, which calls back
 * through the View methods. Navigation and restart calls are passed on to the host activity's
 * Listener. Two helper presenters are also wired in: GoogleLoginPresenter, whose results return
 * through the Callbacks methods, and CountrySelectorPresenter, which fills the country spinner and
 * reports when a country change has finished. Views must be bound before either helper presenter
 * is attached, since both write into the binding.
 */
package com.zendemex.features.legacy.ui.flows.login.combined

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FCombinedLoginSignupBinding
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginContract.Callbacks
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginPresenter
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginView
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorContract
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.route.FacebookLoginRoute
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class CombinedLoginSignUpFragment :
    Hilt_CombinedLoginSignUpFragment(R.layout.f_combined_login_signup),
    CombinedLoginSignUpContract.View,
    CountrySelectorContract.View,
    Callbacks,
    AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var combinedLoginSignUpPresenter: CombinedLoginSignUpPresenter

    @Inject
    lateinit var countrySelectorPresenter: CountrySelectorPresenter

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var googleLoginPresenter: GoogleLoginPresenter
    /**
     * Built in setUpViews and cleared in the binding cleanup block; onActivityResult skips
     * forwarding while it is null.
     */
    private var googleLoginView: GoogleLoginView? = null
    /**
     * Kept so onItemSelected can look up the model at a spinner position; null until setCountries
     * runs.
     */
    private var countryAdapter: CountryAdapter? = null

    /**
     * The block given to the delegate drops the Google login view and country adapter and detaches
     * the Google and country presenters; combinedLoginSignUpPresenter is not detached here.
     */
    private val binding: FCombinedLoginSignupBinding by viewBinding(FCombinedLoginSignupBinding::bind) {
        googleLoginView = null
        googleLoginPresenter.detachView()
        countryAdapter = null
        countrySelectorPresenter.detachView()
    }
    /**
     * Read from the arguments on each access, so it is null when the fragment was not built
     * through newInstance or the link was null.
     */
    private val deepLinkUri: String?
        get() = arguments?.getString(ARG_DEEP_LINK_URI)

    private lateinit var listener: CombinedLoginSignUpContract.Listener

    override fun getPresenter() = combinedLoginSignUpPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement the Listener contract;
        // later forwarding methods assume this cast succeeded.
        listener = requireActivity() as CombinedLoginSignUpContract.Listener
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to true both when arguments are missing and when the key is absent, so the
        // selector shows unless it is explicitly turned off.
        val shouldShowCountrySelector = arguments?.getBoolean(ARG_SHOW_COUNTRY_SELECTOR, true) ?: true

        setUpViews()
        translateViews()

        // Attached after setUpViews because setCountries writes to binding.spinnerCountry.
        countrySelectorPresenter.attachView(this)
        combinedLoginSignUpPresenter.setShowCountrySelector(shouldShowCountrySelector)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the Google login view, which handles the Google sign-in
        // result.
        googleLoginView?.onActivityResult(requestCode, resultCode, data)
    }

    override fun openLoginSignupWithEmail(email: String, deepLinkUri: String?) =
        listener.openLoginSignupWithEmail(email, deepLinkUri)

    override fun openNextScreen(hasSubscriptions: Boolean) =
        listener.openNextScreen(hasSubscriptions)

    override fun restartApp() = listener.restartApp()

    override fun restartAndReload() = listener.restartAndReload()

    override fun reloadScreen() = listener.reloadScreen()

    override fun showCountrySelector(show: Boolean) {
        binding.countrySelectorGroup.isVisible = show
    }

    override fun showFacebookLoginButton(show: Boolean) {
        binding.buttonFacebook.isVisible = show
        binding.textViewOr.isVisible = show
    }

    override fun showLastUsedEmail(email: String) {
        binding.editTextEmail.setText(email)
    }

    override fun showFacebookLoginDialog() {
        // The fragment is held through a WeakReference, and each Facebook outcome is routed to the
        // presenter; only the error path carries the deep link.
        routeCoordinator.navigateTo(
            FacebookLoginRoute(
                fragment = WeakReference(this),
                onSuccess = { userId, userToken -> combinedLoginSignUpPresenter.onFacebookLoginSuccess(userId, userToken) },
                onCancel = { combinedLoginSignUpPresenter.onFacebookLoginCanceled() },
                onError = { combinedLoginSignUpPresenter.onFacebookLoginFailed(deepLinkUri) },
                onPermissionDenied = { combinedLoginSignUpPresenter.onFacebookPermissionError() }
            )
        )
    }

    override fun resetFacebookSession() {
        LoginManager.getInstance().logOut()
    }

    override fun showProgress(show: Boolean) {
        binding.progressBarGroup.isVisible = show
    }

    override fun hideKeyboard() {
        hideSoftInput()
    }

    override fun setEmailValidationMessage(message: CharSequence?) {
        binding.editTextEmail.error = message
    }

    /**
     * Errors are shown as a toast rather than inline on the email field.
     */
    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun onGoogleTokenReceive(userId: String, userToken: String) {
        combinedLoginSignUpPresenter.onGoogleLoginSuccess(userId, userToken)
    }

    override fun onGoogleLoginFailed() {
        // A failed Google login only records the pending deep link; nothing is shown to the user
        // from here.
        combinedLoginSignUpPresenter.trackUnauthenticatedDeepLink(deepLinkUri)
    }

    private fun setUpViews() {
        // Runs first so that any live Facebook session is cleared before the buttons can be
        // tapped.
        initFacebookLogin()

        binding.toolbarCombinedLoginSignUp.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonContinueWithEmail.setOnClickListener {
            binding.editTextEmail.setText(binding.editTextEmail.text.trim().toString())
            combinedLoginSignUpPresenter.onContinueWithEmailClick(binding.editTextEmail.text, deepLinkUri)
        }

        binding.buttonFacebook.setOnClickListener {
            combinedLoginSignUpPresenter.onFacebookButtonClick()
        }

        val loginView = GoogleLoginView(googleSignInClient, googleLoginPresenter, fragment = this)
        googleLoginView = loginView
        loginView.initButton(binding.buttonGoogleLogin)
        googleLoginPresenter.attachView(loginView)
        // Registers this fragment so Google results come back through onGoogleTokenReceive and
        // onGoogleLoginFailed.
        googleLoginPresenter.setCallbacks(this)
    }

    /**
     * Sets every label from stringProvider keys; onCountryChangeCompleted calls it again so the
     * labels are read afresh after a country change.
     */
    private fun translateViews() {
        with(stringProvider) {
            with(binding) {
                toolbarCombinedLoginSignUp.title = getString("combinedLoginSignUp.title")
                textViewCountryHeader.text = getString("combinedLoginSignUp.countryHeader")
                textViewOr.text = getString("combinedLoginSignUp.or")
                editTextEmail.hint = getString("combinedLoginSignUp.email")
                buttonContinueWithEmail.text = getString("combinedLoginSignUp.button.loginWithEmail")
                // Only the Facebook and Google button labels are capitalized.
                buttonFacebook.text = getString("combinedLoginSignUp.button.facebook").capitalize()
                buttonGoogleLogin.text = getString("googleLogin.signIn.buttonLabel").capitalize()
                textViewInfoMessage.text = getString("combinedLoginSignUp.message.agreement")
            }
        }
    }

    private fun initFacebookLogin() {
        // A null or expired token counts as logged out; only a live session triggers logOut.
        val accessToken = AccessToken.getCurrentAccessToken()
        val isLoggedIn = accessToken != null && !accessToken.isExpired
        if (isLoggedIn) {
            LoginManager.getInstance().logOut()
        }
    }

    override fun setCountries(countryAdapterUiModels: List<CountryAdapterUiModel>, selection: Int) {
        // Uses the application context rather than the activity for the adapter.
        countryAdapter = CountryAdapter(requireActivity().applicationContext, countryAdapterUiModels)
        with(binding.spinnerCountry) {
            adapter = countryAdapter
            // The selection is applied without animation and before this fragment is set as the
            // listener.
            setSelection(selection, false)
            onItemSelectedListener = this@CombinedLoginSignUpFragment
        }
    }

    override fun onCountryChangeCompleted() {
        translateViews()
        // Order: labels are refreshed first, then the Google presenter and then the main presenter
        // are told the change finished.
        googleLoginPresenter.onCountryChangeCompleted()
        combinedLoginSignUpPresenter.onCountryChangedSuccessfully()
    }

    override fun onItemSelected(parent: AdapterView<*>, view: android.view.View?, position: Int, id: Long) {
        // The cast returns null if the adapter is gone or the item is not a CountryAdapterUiModel,
        // and then no country change is started.
        val selectedCountry = countryAdapter?.getItem(position) as? CountryAdapterUiModel
        selectedCountry?.let { countrySelectorPresenter.onCountrySelected(it, position) }
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit

    companion object {
        private const val ARG_SHOW_COUNTRY_SELECTOR = "show_country_selector"
        private const val ARG_DEEP_LINK_URI = "deep_link_uri"

        /**
         * Both keys are always written, so a null deepLinkUri is stored explicitly and reads back
         * as null.
         */
        fun newInstance(showCountrySelector: Boolean, deepLinkUri: String?) = CombinedLoginSignUpFragment().apply {
            arguments = bundleOf(
                ARG_SHOW_COUNTRY_SELECTOR to showCountrySelector,
                ARG_DEEP_LINK_URI to deepLinkUri
            )
        }
    }
}
