/*
 * Presenter that decides whether the Google sign-in button is shown and turns a finished sign-in
 * into either a token callback or an error message. Visibility comes from the current
 * configuration's googleLogin feature, checked through the toggle after the view attaches and
 * again after each country change. The view turns the sign-in result into a Result, and
 * onGoogleSignInResultReceive maps its status code. Only a success with both an account id and a
 * token reaches the callbacks set through setCallbacks.
 */
package com.zendemex.androidapp.ui.flows.login.googleloginfeature

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.CommonStatusCodes
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class GoogleLoginPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle,
) : BasePresenter<GoogleLoginContract.View>() {

    /**
     * Optional receiver of successful sign-ins; while it is null, a valid token is dropped without
     * any message.
     */
    private var callbacks: GoogleLoginContract.Callbacks? = null

    fun setCallbacks(callbacks: GoogleLoginContract.Callbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Rereads the repository's configuration rather than reusing an earlier one, so visibility
     * follows the state after the change.
     */
    fun onCountryChangeCompleted() {
        checkGoogleState(configurationRepository.configuration)
    }

    fun onGoogleSignInResultReceive(googleSignInResult: Result) {
        // With no attached view nothing happens, not even the success path, so a result that
        // arrives after detach is lost.
        val view = view ?: return
        when (googleSignInResult.statusCode) {
            CommonStatusCodes.SUCCESS, CommonStatusCodes.SUCCESS_CACHE ->
                onGoogleAccountReceived(googleSignInResult)
            CommonStatusCodes.ERROR ->
                view.showError(stringProvider.getString(GOOGLE_LOGIN_ERROR_TRY_LATER))
            CommonStatusCodes.NETWORK_ERROR ->
                view.showError(stringProvider.getString(KEY_NO_INTERNET_CONNECTION))
            // A user cancel shows nothing; any other code, such as the Int.MIN_VALUE the view
            // sends when no status could be read, is only logged.
            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {}
            else ->
                Timber.tag(TAG).e("Error connecting google account. Status code is ${googleSignInResult.statusCode}")
        }
    }

    private fun onGoogleAccountReceived(googleSignInResult: Result) {
        val accountId = googleSignInResult.userId.orEmpty()
        val idToken = googleSignInResult.token.orEmpty()
        // Both values must be non-empty; a success missing either one ends here with nothing shown
        // to the user.
        if (accountId.isNotEmpty() && idToken.isNotEmpty()) {
            callbacks?.onGoogleTokenReceive(accountId, idToken)
        }
    }

    override fun onPostAttach() {
        super.onPostAttach()
        val configuration = configurationRepository.configuration
        checkGoogleState(configuration)
    }

    private fun checkGoogleState(configurations: Configurations) {
        // The button is shown only when the toggle reports the feature enabled; with no view
        // attached, the result is discarded.
        val showButton = universalToggle.isFeatureEnabled(configurations.features.googleLogin)
        view?.showButton(showButton)
    }

    /**
     * Status code plus nullable account id and token, built by the view from the sign-in intent.
     */
    data class Result(val statusCode: Int, val userId: String?, val token: String?)

    companion object {
        private val TAG = "GoogleLoginPresenter"
        private const val GOOGLE_LOGIN_ERROR_TRY_LATER = "googleLogin.error.tryLater"
        private const val KEY_NO_INTERNET_CONNECTION = "SYDALIO_NO_INTERNET_CONNECTION"
    }
}
