/*
 * Hosts a checkout page in a WebView and relays what happens there to ShopPurchasePresenter, which
 * is handed the URL, CSS and checkout type from the launching intent during onCreate. The
 * presenter drives the screen through the ShopPurchaseContract.View methods: loading URLs, running
 * scripts, showing dialogs and navigating away. loadUrl and runJavaScript use checkoutWebClient, a
 * lateinit field set only in initWebClient, so initWebClient has to run before either of them.
 * Facebook and Google sign-in results arrive through onActivityResult and are passed to the
 * presenter as user id and token pairs. WebView pause, resume and destroy follow the activity
 * lifecycle.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView

import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.databinding.AWebViewBinding
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginContract
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginPresenter
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginView
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.webclient.CheckoutWebClient
import com.zendemex.klarna.web.client.KlarnaHybridSdkWrapper
import com.zendemex.klarna.web.client.KlarnaWebClient
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.popupbridge.PopupBridge
import com.zendemex.route.MainRoute
import com.zendemex.route.NotificationOptInRoute
import com.zendemex.route.SeasonalPostPurchaseRoute
import com.zendemex.route.ShopPurchasePageRoute
import com.zendemex.sharedui.view.DialogFactory

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import timber.log.Timber

class ShopPurchaseActivity :
    Hilt_ShopPurchaseActivity(),
    ShopPurchaseContract.View,
    GoogleLoginContract.Callbacks {

    companion object {
        /**
         * Intent extra keys written by createDefaultIntent and read back in parseIntent.
         */
        private const val KEY_URL = "KEY_URL"
        private const val KEY_CSS = "KEY_CSS"
        private const val KEY_SCREEN_TITLE = "KEY_SCREEN_TITLE"
        private const val KEY_CHECKOUT_TYPE = "KEY_CHECKOUT_TYPE"
        /**
         * Request code for the Google sign-in activity; every result, whatever its code, is also
         * handed to googleLoginView.onActivityResult.
         */
        private const val REQUEST_CODE_GOOGLE = 100
        private val FB_PERMISSIONS = listOf("public_profile", "email")

        /**
         * The checkout type goes in as its enum name, and parseIntent turns it back into the enum
         * by matching that name.
         */
        fun createDefaultIntent(
            context: Context,
            url: String,
            title: String,
            css: String,
            shopPurchaseCheckoutType: ShopPurchasePageRoute.ShopPurchaseCheckoutType
        ) = Intent(context, ShopPurchaseActivity::class.java).apply {
            putExtra(KEY_URL, url)
            putExtra(KEY_CSS, css)
            putExtra(KEY_SCREEN_TITLE, title)
            putExtra(KEY_CHECKOUT_TYPE, shopPurchaseCheckoutType.name)
        }
    }

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var presenter: ShopPurchasePresenter

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var googleLoginPresenter: GoogleLoginPresenter

    @Inject
    lateinit var klarnaHybridSdkWrapper: KlarnaHybridSdkWrapper

    @Inject
    lateinit var popupBridge: PopupBridge

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Not synchronised, since the binding is only touched from activity callbacks; it is inflated
     * on first use, which is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AWebViewBinding.inflate(layoutInflater) }
    /**
     * Created on first access, which is the first onActivityResult. The Facebook callback is
     * registered inside the lazy block, before the result is dispatched to it.
     */
    private val callManager: CallbackManager by lazy { CallbackManager.Factory.create().also { setupFacebookCallback(it) } }
    /**
     * Assigned only in initWebClient; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkoutWebClient: CheckoutWebClient
    private lateinit var googleLoginView: GoogleLoginView

    /**
     * Set in parseIntent and shown as the window title by showDefaultState.
     */
    private lateinit var screenTitle: String

    /**
     * Missing URL, CSS or title extras become empty strings, but a missing or unknown checkout
     * type throws IllegalStateException and aborts onCreate.
     */
    private fun parseIntent() {
        val intent = intent
        val url = intent.getStringExtra(KEY_URL).orEmpty()
        val css = intent.getStringExtra(KEY_CSS).orEmpty()
        val shopPurchaseCheckoutType = intent.getStringExtra(KEY_CHECKOUT_TYPE)
            ?.let { type -> ShopPurchasePageRoute.ShopPurchaseCheckoutType.values().firstOrNull { it.name == type } }
            ?: error("ShopPurchaseActivity missing $KEY_CHECKOUT_TYPE")
        screenTitle = intent.getStringExtra(KEY_SCREEN_TITLE).orEmpty()
        presenter.setData(
            url = url,
            css = css,
            checkoutType = shopPurchaseCheckoutType
        )
        // Substring test on the whole URL, so "plans" anywhere, even in the query, leaves the
        // presenter's cookie setting untouched; any other URL sets clear-cookies to false.
        if (!url.contains("plans")) {
            presenter.setClearCookies(false)
        }
    }

    /**
     * parseIntent must come before the cookie toggle check and the open-screen tracking, because
     * it is where presenter.setData receives the URL, CSS and checkout type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(showHomeAsUp = true)
        parseIntent()

        initGoogleLogin()
        presenter.checkShopPurchaseCookiesToggle()

        // The popup bridge is attached to the same WebView that the checkout client drives.
        popupBridge.onCreate(this, binding.webView)

        presenter.trackOpenScreenEvent()
    }

    /**
     * The WebView is paused before the activity's own pause and resumed after its resume,
     * mirroring the two steps.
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
     * The Google login view is detached here after being attached in initGoogleLogin, so the
     * presenter does not keep the view after the activity is destroyed.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        googleLoginPresenter.detachView()
        super.onDestroy()
    }

    /**
     * The Facebook callback manager and the Google login view both receive every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callManager.onActivityResult(requestCode, resultCode, data)
        googleLoginView.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The toolbar Up button goes to the presenter instead of the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUpButtonClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is never called, so back never closes the screen by itself; the presenter decides, for
     * example through showCancelCheckoutDialog or returnToShop.
     */
    override fun onBackPressed() {
        presenter.onUpButtonClick()
    }

    override fun onNoFacebookAccountFound() {
        hideProgressView()
        showError(stringProvider.getString("SOCIAL_LOGIN_ACCOUNT_NOT_CONNECTED"))
    }

    /**
     * Clears the Facebook SDK's logged-in state.
     */
    override fun resetFacebookSession() {
        LoginManager.getInstance().logOut()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun openApp(url: String) {
        val appUri = url.toUri()

        try {
            val startAppIntent = if (url.startsWith("intent://")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } else {
                Intent(Intent.ACTION_VIEW, appUri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }
            startActivity(startAppIntent)
        } catch (e: ActivityNotFoundException) {
            // App not installed
        }
    }

    /**
     * Leave hands control to presenter.onLeaveClick, while Cancel or dismissing the dialog just
     * closes it and keeps the checkout open.
     */
    override fun showCancelCheckoutDialog() {
        DialogFactory.showDialogWithTwoButtons(
            this,
            stringProvider.getString("checkout.leave.alert.title"),
            message = stringProvider.getString("checkout.leave.alert.message"),
            positiveButtonText = stringProvider.getString("checkout.leave.alert.action.leave"),
            onPositiveClicked = {
                presenter.onLeaveClick()
            },
            negativeButtonText = stringProvider.getString("cancel"),
            onNegativeClicked = {},
            isCancelable = true
        )
    }

    override fun returnToShop() {
        finish()
    }

    override fun openSeasonalPostPurchase(deliveryDate: String, productHandle: String) {
        routeCoordinator.navigateTo(
            SeasonalPostPurchaseRoute(deliveryDate = deliveryDate, productHandle = productHandle)
        )
    }

    override fun openScreenWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * CLEAR_TASK replaces the whole task with MainActivity, and finish also ends this activity.
     */
    override fun navigateToHome() {
        startActivity(MainActivity.createStartIntent(this).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun showDefaultState() {
        title = screenTitle
    }

    override fun showEmptyState() {
        // no-op
    }

    /**
     * The no-internet layout is only made visible here; no method in this activity hides it again.
     */
    override fun showNoInternetState() {
        binding.noInternetLayout.root.isVisible = true
    }

    /**
     * shouldShowRequestPermissionRationale is true after the user has declined the notification
     * permission once without choosing not to be asked again; in that case the opt-in screen is
     * skipped.
     */
    override fun showNotificationOptIn() {
        val shouldShowPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )

        if (shouldShowPermissionRationale) return

        routeCoordinator.navigateTo(route = NotificationOptInRoute)
    }

    /**
     * The fourth argument of CheckoutWebClient.loadUrl is always passed as null from this screen.
     */
    override fun loadUrl(url: String, css: String?, accessToken: String?) {
        checkoutWebClient.loadUrl(url, css, accessToken, null)
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * The outcome arrives later in onActivityResult, goes through callManager, and ends in the
     * callback registered by setupFacebookCallback.
     */
    override fun showFacebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, FB_PERMISSIONS)
    }

    override fun showGoogleLogin() {
        // The sign-in result comes back under REQUEST_CODE_GOOGLE, and googleLoginView reports the
        // token through onGoogleTokenReceive.
        startActivityForResult(googleLoginView.googleSignInIntent, REQUEST_CODE_GOOGLE)
    }

    override fun showProgressView() {
        binding.progressView.show()
    }

    /**
     * Hiding the spinner also makes the WebView visible, including after a Facebook cancel or
     * error.
     */
    override fun hideProgressView() {
        binding.webView.isVisible = true
        binding.progressView.hide()
    }

    override fun runJavaScript(script: String) {
        checkoutWebClient.runJavaScript(script)
    }

    override fun onGoogleTokenReceive(userId: String, userToken: String) {
        presenter.onGoogleLoginSuccess(userId, userToken)
    }

    override fun onGoogleLoginFailed() {
        // no-op
    }

    override fun navigateToMyMenu(url: String) {
        // The url argument is not used; MainActivity opens on the MY_MENU tab with the same task
        // clearing as navigateToHome.
        startActivity(MainActivity.createStartIntent(this, MainRoute.NavigationTabId.MY_MENU).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /**
     * Builds the Klarna callback that turns WebView events into presenter calls, creates the
     * checkout client with the given clearCookies flag, and registers the WebView with the Klarna
     * wrapper.
     */
    override fun initWebClient(clearCookies: Boolean) {
        val klarnaCallback = object : KlarnaWebClient.KlarnaCallback() {
            // The presenter hears about the finished page before the Klarna wrapper is told about
            // the new page load.
            override fun onPageFinished(view: WebView, url: String, pageLoadTime: Long) {
                presenter.onPageFinished(url)
                klarnaHybridSdkWrapper.newPageLoad(view)
            }

            override fun onLoadResource(url: String) {
                // Every loaded resource calls forceAddEcommerceEvent; the loaded URL is not passed
                // on.
                presenter.forceAddEcommerceEvent()
            }

            override fun onDeepLinkParsed(url: String) = presenter.onDeepLinkParsed(url)

            override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                presenter.onPageLoadError()
            }

            // HTTP errors are only logged and tracked. Unlike onError, they do not call
            // presenter.onPageLoadError.
            override fun onHttpError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                Timber.tag("ShopPurchaseActivity")
                    .e(IllegalStateException("Failed to load url \"$failingUrl\" during initial checkout. Error code: $errorCode, Failure reason: $description"))
                presenter.trackUrlFailureEvent(failingUrl)
            }

            override fun getOverriddenUrl(originalUrl: String): String? = presenter.getOverriddenUrl(originalUrl)

            override fun onLinkNotParsed(url: String) = presenter.onLinkNotParsed(url)

            override fun onPageTransitioned(view: WebView, url: String, reload: Boolean) {
                presenter.trackOpenScreenEvent(url)
            }

            // The Klarna wrapper alone decides whether the WebView follows a navigation.
            override fun shouldFollowNavigation(url: String): Boolean {
                return klarnaHybridSdkWrapper.shouldFollowNavigation(url)
            }

            override fun onCommonUri(url: String) {}
        }
        checkoutWebClient = CheckoutWebClient(presenter, binding.webView, klarnaCallback, clearCookies, buildConfigProvider)
        klarnaHybridSdkWrapper.addWebView(binding.webView)
    }

    /**
     * The view has to be attached and the callbacks set before showGoogleLogin reads
     * googleSignInIntent.
     */
    private fun initGoogleLogin() {
        googleLoginView = GoogleLoginView(googleSignInClient, googleLoginPresenter, this)
        googleLoginPresenter.attachView(googleLoginView)
        googleLoginPresenter.setCallbacks(this)
    }

    /**
     * Registers on the shared LoginManager instance. A success passes the user id and token to the
     * presenter, and a cancel or error logs out and hides the progress view.
     */
    private fun setupFacebookCallback(callbackManager: CallbackManager) {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    onFacebookLoginSuccess(result.accessToken.userId, result.accessToken.token)
                }

                override fun onCancel() {
                    onFacebookLoginCanceled()
                }

                override fun onError(error: FacebookException) {
                    onFacebookLoginFailed()
                }
            }
        )
    }

    private fun onFacebookLoginSuccess(userId: String, accessToken: String) {
        presenter.onFacebookLoginComplete(userId, accessToken)
    }

    /**
     * Cancel and failure run the same two steps, only in a different order.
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
