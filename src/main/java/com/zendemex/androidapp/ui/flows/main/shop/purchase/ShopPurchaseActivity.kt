/*
 * Runs a shop checkout inside a WebView and passes page events, social-login results and
 * navigation to ShopPurchasePresenter, which drives what the screen shows. The launching Intent
 * carries the url, css, title and checkout type, which parseIntent hands to the presenter.
 * onCreate must call parseIntent before initWebClient, because parsing sets the cookie flag that
 * is read once when the web client is built. Facebook results come back through a CallbackManager
 * fed from onActivityResult. Google results come back through GoogleLoginView and
 * onGoogleTokenReceive, and both logins end in presenter calls.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import com.braintreepayments.popupbridge.PopupBridge
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.androidapp.databinding.AWebViewBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginContract
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginPresenter
import com.zendemex.androidapp.ui.flows.login.googleloginfeature.GoogleLoginView
import com.zendemex.androidapp.ui.flows.seasonal.postpurchase.SeasonalPostPurchase
import com.zendemex.androidapp.ui.flows.seasonal.postpurchase.SeasonalPostPurchaseActivity
import com.zendemex.androidapp.ui.flows.web.view.client.CheckoutWebClient
import com.zendemex.androidapp.ui.flows.web.view.client.KlarnaWebClient
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.Constants
import com.zendemex.androidapp.util.FacebookSdkInitializer
import com.zendemex.androidapp.util.KlarnaHybridSdkWrapper
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class ShopPurchaseActivity :
    ToolbarActivity(),
    ShopPurchaseContract.View,
    GoogleLoginContract.Callbacks, Injectable {
    @Inject
    lateinit var presenter: ShopPurchasePresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var googleLoginPresenter: GoogleLoginPresenter

    @Inject
    lateinit var klarnaHybridSdkWrapper: KlarnaHybridSdkWrapper

    @Inject
    lateinit var facebookSdkInitializer: FacebookSdkInitializer

    /**
     * Set from the Intent in parseIntent and applied as the title by showDefaultState; reading it
     * before onCreate throws because it is lateinit.
     */
    private lateinit var screenTitle: String

    private lateinit var callManager: CallbackManager

    private lateinit var checkoutWebClient: CheckoutWebClient

    private lateinit var googleLoginView: GoogleLoginView

    /**
     * Read only once, when CheckoutWebClient is built, so changing it after initWebClient has no
     * effect.
     */
    private var clearCookies = true

    /**
     * Not synchronized, so it must be touched only on the main thread; first access inflates the
     * layout during setContentView.
     */
    private val binding: AWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        AWebViewBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The extra keys must match the ones parseIntent reads; the checkout type travels as its
         * enum name and is restored with valueOf.
         */
        fun createDefaultIntent(
            context: Context,
            url: String,
            title: String,
            css: String,
            shopPurchaseCheckoutType: ShopPurchaseCheckoutType
        ): Intent {
            return Intent(context, ShopPurchaseActivity::class.java).apply {
                putExtra("KEY_URL", url)
                putExtra("KEY_CSS", css)
                putExtra("KEY_SCREEN_TITLE", title)
                putExtra("KEY_CHECKOUT_TYPE", shopPurchaseCheckoutType.name)
            }
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * The Facebook SDK is initialized before initLoginManager uses LoginManager, and parseIntent
     * runs before initWebClient so clearCookies is final when the client reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        facebookSdkInitializer.init(this)
        setContentView(binding.root)
        setupToolbar(true)
        parseIntent()
        initLoginManager()
        initWebClient()
        // Attaches PopupBridge to the same WebView the checkout client drives.
        PopupBridge.newInstance(this, binding.webView)
    }

    /**
     * The WebView is paused before super.onPause and resumed after super.onResume, wrapping the
     * base lifecycle.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Destroys the WebView and detaches the Google presenter before super.onDestroy, so neither
     * outlives the activity.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        googleLoginPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Every result is handed to both the Facebook CallbackManager and GoogleLoginView, which
     * relies on both lateinit fields having been set in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callManager.onActivityResult(requestCode, resultCode, data)
        googleLoginView.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGoogleTokenReceive(userId: String, userToken: String) {
        presenter.onGoogleLoginSuccess(userId, userToken)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onUpButtonClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is never called, so back alone never closes the screen; only the presenter's response
     * (for example returnToShop) does.
     */
    override fun onBackPressed() {
        presenter.onUpButtonClick()
    }

    override fun onNoFacebookAccountFound() {
        hideProgressView()
        showError(stringProvider.getString("SOCIAL_LOGIN_ACCOUNT_NOT_CONNECTED"))
    }

    override fun resetFacebookSession() {
        LoginManager.getInstance().logOut()
    }

    override fun showDefaultState() {
        setTitle(screenTitle)
    }

    override fun showNoInternetState() {
        binding.noInternetLayout.root.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
    }

    override fun loadUrl(url: String, css: String?, script: String?) {
        checkoutWebClient.loadUrl(url, css, script, null)
    }

    override fun runJavaScript(script: String) {
        checkoutWebClient.runJavaScript(script)
    }

    override fun openApp(url: String) {
        val uri = Uri.parse(url)
        try {
            val intent = when {
                url.startsWith("intent://") -> Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                else -> Intent(Intent.ACTION_VIEW, uri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // do nothing
        }
    }

    override fun showFacebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, Constants.FB_PERMISSIONS)
    }

    override fun showGoogleLogin() {
        // Uses request code 100; the result comes back through onActivityResult to
        // googleLoginView.
        startActivityForResult(googleLoginView.googleSignInIntent, 100)
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun showProgressView() {
        binding.progressView?.show()
    }

    /**
     * Also makes the WebView visible, so hiding progress is what first reveals the loaded page.
     */
    override fun hideProgressView() {
        binding.webView.visibility = View.VISIBLE
        binding.progressView?.hide()
    }

    /**
     * Leave forwards to presenter.onLeaveClick, and cancel only dismisses the dialog.
     */
    override fun showCancelCheckoutDialog() {
        DialogFactory.showDialogWithTwoButtons(
            this,
            stringProvider.getString("checkout.leave.alert.title"),
            null,
            stringProvider.getString("checkout.leave.alert.message"),
            stringProvider.getString("checkout.leave.alert.action.leave"),
            { presenter.onLeaveClick() },
            stringProvider.getString("cancel"),
            {},
            true
        )
    }

    override fun returnToShop() {
        finish()
    }

    override fun openSeasonalPostPurchase(seasonalPostPurchase: SeasonalPostPurchase) {
        startActivity(SeasonalPostPurchaseActivity.newIntent(this, seasonalPostPurchase))
    }

    /**
     * url, css and title fall back to empty strings when absent. A missing checkout type throws
     * IllegalStateException via error, and an unknown name throws from valueOf, so both crash
     * onCreate.
     */
    private fun parseIntent() {
        intent.apply {
            val url = getStringExtra("KEY_URL").orEmpty()
            val css = getStringExtra("KEY_CSS").orEmpty()
            val checkoutType = getStringExtra("KEY_CHECKOUT_TYPE")
                ?.let { ShopPurchaseCheckoutType.valueOf(it) }
                ?: error("ShopPurchaseActivity missing KEY_CHECKOUT_TYPE")
            screenTitle = getStringExtra("KEY_SCREEN_TITLE").orEmpty()
            presenter.setData(url, css, checkoutType)
            // Example: a url containing "/plans/" leaves clearCookies true, while a url ending in
            // "/cart" sets it false and cookies are kept.
            if (!url.contains("plans")) {
                clearCookies = false
            }
        }
    }

    /**
     * Builds the checkout client around the presenter and wraps its page events in a
     * KlarnaCallback. Most events go to the presenter, and the Klarna wrapper gets page-load and
     * navigation checks.
     */
    private fun initWebClient() {
        checkoutWebClient = CheckoutWebClient(
            webPresenter = presenter,
            webView = binding.webView,
            callback = object : KlarnaWebClient.KlarnaCallback {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                }

                // The presenter is told first, then the Klarna wrapper is notified of the new page
                // on the same WebView.
                override fun onPageFinished(webView: WebView, url: String, timeout: Long) {
                    presenter.onPageFinished(url)
                    klarnaHybridSdkWrapper.newPageLoad(webView)
                }

                override fun onError(
                    view: WebView,
                    errorCode: Int,
                    description: CharSequence,
                    failingUrl: String
                ) {
                    presenter.onPageLoadError()
                }

                override fun onCommonUri(url: String) {
                }

                override fun onLinkNotParsed(url: String) {
                    presenter.onLinkNotParsed(url)
                }

                // Whether a navigation proceeds is decided only by the Klarna wrapper.
                override fun shouldFollowNavigation(url: String): Boolean {
                    return klarnaHybridSdkWrapper.shouldFollowNavigation(url)
                }

                // A null return from the presenter means no replacement url.
                override fun getOverriddenUrl(originalUrl: String): String? {
                    return presenter.getOverriddenUrl(originalUrl)
                }

                // Unlike openApp, there is no ActivityNotFoundException guard here.
                override fun onDeepLinkParsed(url: String) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

                // Called for every resource the page loads, so the presenter receives this call
                // many times per page.
                override fun onLoadResource(url: String) {
                    presenter.forceAddEcommerceEvent()
                }
            },
            removeCookies = clearCookies
        )
        val view: WebView = binding.webView
        // Registers the WebView with the Klarna wrapper after the client is built.
        klarnaHybridSdkWrapper.addWebView(view)
    }

    /**
     * Registers the Facebook callback on a fresh CallbackManager, then creates GoogleLoginView and
     * attaches it to googleLoginPresenter, with this activity receiving its token callback.
     */
    private fun initLoginManager() {
        callManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    onFacebookLoginSuccess(
                        loginResult.accessToken.userId,
                        loginResult.accessToken.token
                    )
                }

                override fun onCancel() {
                    onFacebookLoginCanceled()
                }

                override fun onError(exception: FacebookException) {
                    onFacebookLoginFailed()
                }
            }
        )
        googleLoginView = GoogleLoginView(googleSignInClient, googleLoginPresenter, this)
        googleLoginPresenter.apply {
            attachView(googleLoginView)
            setCallbacks(this@ShopPurchaseActivity)
        }
    }

    private fun onFacebookLoginSuccess(userId: String, userToken: String) {
        presenter.onFacebookLoginComplete(userId, userToken)
    }

    /**
     * Cancel and error both log out of Facebook and hide progress, so the next attempt starts with
     * no session.
     */
    private fun onFacebookLoginCanceled() {
        LoginManager.getInstance().logOut()
        hideProgressView()
    }

    private fun onFacebookLoginFailed() {
        hideProgressView()
        LoginManager.getInstance().logOut()
    }
}
