/*
 * Connects a Button to the Google sign-in flow. A click launches the sign-in client's intent from
 * the activity, or from the fragment when no activity was given. onActivityResult turns the
 * returned intent into a presenter Result. The presenter is attached in the constructor and calls
 * back into this view through showButton and showError.
 */
package com.zendemex.androidapp.ui.flows.login.googleloginfeature

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.di.Injectable

class GoogleLoginView(
    private val googleSignInClient: GoogleSignInClient,
    private val presenter: GoogleLoginPresenter,
    private val activity: Activity? = null,
    private val fragment: Fragment? = null,
) : GoogleLoginContract.View,
    Injectable {
    private lateinit var button: Button

    init {
        // At least one host is required, because both launching sign-in and the toast's context
        // come from it.
        if (activity == null && fragment == null) {
            throw IllegalArgumentException("One of activity/fragment must be non-null")
        }

        // Attached during construction, so presenter calls such as showButton can arrive before
        // initButton has run.
        presenter.attachView(this)
    }

    fun initButton(button: Button) {
        this.button = button
        button.setOnClickListener {
            if (activity != null) {
                activity.startActivityForResult(googleSignInIntent, REQUEST_CODE_GOOGLE_ACCOUNT_PICKER)
            } else fragment?.startActivityForResult(googleSignInIntent, REQUEST_CODE_GOOGLE_ACCOUNT_PICKER)
        }
    }

    override fun showButton(visible: Boolean) {
        // A visibility request made before a button is stored is dropped, not replayed, so the
        // button keeps its layout visibility until the next request.
        if (::button.isInitialized) {
            button.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The getter asks the client for a new intent on every access.
     */
    val googleSignInIntent: Intent
        get() = googleSignInClient.signInIntent

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for this request code that carry data are handled; a null intent or any
        // other request code is ignored.
        if (requestCode == REQUEST_CODE_GOOGLE_ACCOUNT_PICKER && data != null) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            // A missing result or status becomes Int.MIN_VALUE, which the presenter only logs; a
            // missing id or token becomes an empty string, which blocks the success callback.
            presenter.onGoogleSignInResultReceive(
                GoogleLoginPresenter.Result(
                    result?.status?.statusCode ?: Int.MIN_VALUE,
                    result?.signInAccount?.id.orEmpty(),
                    result?.signInAccount?.idToken.orEmpty()
                )
            )
        }
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(activity ?: fragment?.activity, errorMessage, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val REQUEST_CODE_GOOGLE_ACCOUNT_PICKER = 100
    }
}
