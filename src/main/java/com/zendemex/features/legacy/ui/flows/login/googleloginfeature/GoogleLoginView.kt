/*
 * Wires a button to launch the Google sign-in intent, converts the returned activity result into a
 * presenter Result, and shows errors as long toasts. It can be hosted by an Activity or a
 * Fragment. The constructor requires at least one of them and attaches this view to the presenter
 * at once. The host must call initButton with its button and forward onActivityResult, since
 * results reach this class only through that call.
 */
package com.zendemex.features.legacy.ui.flows.login.googleloginfeature

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * Implementation class should be responsible for:
 * (1) forwarding activity result to [GoogleLoginPresenter]
 * (2) displaying button
 * (3) showing error.
 */

class GoogleLoginView(
    private val googleSignInClient: GoogleSignInClient,
    private val presenter: GoogleLoginPresenter,
    private val activity: Activity? = null,
    private val fragment: Fragment? = null
) : GoogleLoginContract.View {

    companion object {
        /**
         * Matched in onActivityResult to pick the sign-in result out of any other results the host
         * forwards.
         */
        private const val RC_GOOGLE_SIGN_IN = 100
    }

    private var button: Button? = null

    init {
        // When both are given the activity wins, both for launching the intent and as the toast
        // context.
        requireNotNull(activity ?: fragment) { "One of activity/fragment must be non-null" }
        presenter.attachView(this)
    }

    fun initButton(button: Button) {
        this.button = button
        button.setOnClickListener {
            // The fragment is used only when activity is null, because a non-null activity makes
            // this expression Unit rather than null.
            activity?.startActivityForResult(googleSignInIntent, RC_GOOGLE_SIGN_IN)
                ?: fragment?.startActivityForResult(googleSignInIntent, RC_GOOGLE_SIGN_IN)
        }
    }

    override fun showButton(show: Boolean) {
        button?.visibility = if (show) View.VISIBLE else View.GONE
    }

    val googleSignInIntent: Intent
        get() {
            return googleSignInClient.signInIntent
        }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, or with no data, are ignored and the presenter is never
        // told.
        if (requestCode != RC_GOOGLE_SIGN_IN || data == null) return

        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        val googleSignInAccount = result?.signInAccount
        // Missing parts get defaults: no status becomes Int.MIN_VALUE, which reaches the
        // presenter's fallback branch, and a missing id or token becomes an empty string, which
        // the presenter's success path skips.
        val googleResult = GoogleLoginPresenter.Result(
            result?.status?.statusCode ?: Int.MIN_VALUE,
            googleSignInAccount?.id ?: "",
            result?.signInAccount?.idToken ?: ""
        )
        presenter.onGoogleSignInResultReceive(googleResult)
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(activity ?: fragment?.activity, errorMessage, Toast.LENGTH_LONG).show()
    }
}
