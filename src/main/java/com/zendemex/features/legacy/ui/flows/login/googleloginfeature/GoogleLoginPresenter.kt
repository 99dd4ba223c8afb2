/*
 * Decides whether the Google login button is shown and interprets the sign-in result passed in by
 * the view. Button visibility follows a feature toggle read from the current configuration. It is
 * checked once the view attaches and again after a country change. A result is dispatched by
 * status code: success passes a non-empty user id and token to the callbacks, while failures show
 * an error, notify the callbacks, or both.
 */
package com.zendemex.features.legacy.ui.flows.login.googleloginfeature

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.CommonStatusCodes
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class GoogleLoginPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle
) : BasePresenter<GoogleLoginContract.View>() {

    /**
     * Null until setCallbacks is called; every use is null-safe, so events that arrive earlier
     * reach nobody.
     */
    private var callbacks: GoogleLoginContract.Callbacks? = null

    override fun onPostAttach() {
        super.onPostAttach()
        checkGoogleState(configurationRepository.configuration)
    }

    fun setCallbacks(callbacks: GoogleLoginContract.Callbacks?) {
        this.callbacks = callbacks
    }

    /**
     * call this only after country change is complete
     */
    fun onCountryChangeCompleted() {
        checkGoogleState(configurationRepository.configuration)
    }

    fun onGoogleSignInResultReceive(googleSignInResult: Result) {
        // With no attached view the whole result is ignored, including the callbacks.
        val view = view ?: return
        val statusCode = googleSignInResult.statusCode
        when (statusCode) {
            CommonStatusCodes.SUCCESS,
            CommonStatusCodes.SUCCESS_CACHE -> onGoogleAccountReceived(googleSignInResult)
            CommonStatusCodes.NETWORK_ERROR -> view.showError(stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION"))
            CommonStatusCodes.ERROR -> {
                callbacks?.onGoogleLoginFailed()
                view.showError(stringProvider.getString("googleLogin.error.tryLater"))
            }
            // the user cancelled the sign-in, nothing to report
            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> Unit
            else -> {
                callbacks?.onGoogleLoginFailed()
                Timber.tag("GoogleLoginPresenter").e("Error connecting google account. Status code is $statusCode")
            }
        }
    }

    private fun onGoogleAccountReceived(googleSignInAccount: Result) {
        val userId = googleSignInAccount.userId ?: ""
        val token = googleSignInAccount.token ?: ""
        // A success with either value empty is dropped without calling onGoogleLoginFailed.
        if (userId.isNotEmpty() && token.isNotEmpty()) {
            callbacks?.onGoogleTokenReceive(userId, token)
        }
    }

    private fun checkGoogleState(configurations: Configurations) {
        val googleShowing = universalToggle.isFeatureEnabled(configurations.features.googleLogin)
        view?.showButton(googleShowing)
    }

    data class Result(val statusCode: Int, val userId: String?, val token: String?)
}
