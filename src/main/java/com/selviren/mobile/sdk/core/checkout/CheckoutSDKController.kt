package com.selviren.mobile.sdk.core.checkout

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import com.selviren.mobile.DebugManager
import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.checkout.KlarnaCheckoutView
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.analytics.model.payload.checkout.CheckoutApiSetSnippetPayload
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.analyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.log.log
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.toAny
import com.selviren.mobile.sdk.core.webview.listeners.WebViewDownloadListener

/**
 * Root of the checkout SDK component tree; every lateinit manager must be assigned before its
 * getter is called, or access throws UninitializedPropertyAccessException.
 */
internal class CheckoutSDKController : RootComponent {
    /** The Webview used to load snippets in the checkout SDK. */
    internal lateinit var webView: WebView

    /** Reference to the Klarna Component given by the host application. Its getter has its own JVM name, apart from getKlarnaComponent(). */
    @get:JvmName("klarnaComponentReference")
    internal var klarnaComponent: KlarnaComponent? by WeakReferenceDelegate()

    /** Reference to the KlarnaCheckoutView given by the host application. */
    internal var checkoutView: KlarnaCheckoutView? by WeakReferenceDelegate()

    /** The snippet loaded **/
    internal var snippet: String? = null

    /** Used to time the load of the snippet */
    internal var loadTimer: Long = 0

    /** Manages functionality related to networking */
    private lateinit var networkManager: NetworkManager

    /** Manages functionality of the Analytics Module */
    private val analyticsManager = AnalyticsManager()

    /** Manages all functionality related to config **/
    private lateinit var configManager: ConfigManager

    /** Manages functionalities related to assets */
    private lateinit var assetsController: AssetsController

    /** Manages functionalities related to debugging **/
    private lateinit var debugManager: DebugManager

    /** Manages all functionalities related to host app options **/
    private lateinit var optionsController: OptionsController

    /** Manages all functionalities related to permissions **/
    private lateinit var permissionsController: PermissionsController

    /** Manages functionality of the Experiments Module */
    private lateinit var experimentsManager: ExperimentsManager

    /** Manages API features */
    private lateinit var apiFeaturesManager: ApiFeaturesManager

    /** Controller for the sandbox browser. */
    private lateinit var sandboxBrowserController: SandboxBrowserController

    /** Target of checkReturnUrl. */
    private val commonSDKController = CommonSDKController()

    override fun getAnalyticsManager(): AnalyticsManager {
        return analyticsManager
    }

    override fun getApiFeaturesManager(): ApiFeaturesManager {
        return apiFeaturesManager
    }

    override fun getAssetsController(): AssetsController {
        return assetsController
    }

    override fun getConfigManager(): ConfigManager {
        return configManager
    }

    override fun getDebugManager(): DebugManager {
        return debugManager
    }

    override fun getExperimentsManager(): ExperimentsManager {
        return experimentsManager
    }

    override fun getKlarnaComponent(): KlarnaComponent? {
        return klarnaComponent
    }

    override fun getNetworkManager(): NetworkManager {
        return networkManager
    }

    override fun getOptionsController(): OptionsController {
        return optionsController
    }

    override fun getParentComponent(): SdkComponent? {
        return super.getParentComponent()
    }

    override fun getPermissionsController(): PermissionsController {
        return permissionsController
    }

    override fun getSandboxBrowserController(): SandboxBrowserController? {
        return if (::sandboxBrowserController.isInitialized) sandboxBrowserController else null
    }

    override fun setParentComponent(parentComponent: SdkComponent?) {
        super.setParentComponent(parentComponent)
    }

    /**
     * Re-adding the view with its own or full-size params forces the parent to measure it afresh;
     * a detached view only receives the params.
     */
    private fun relayoutWebView(webView: WebView) {
        val webViewParams = webView.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        (webView.parent as? ViewGroup)?.let { parent ->
            parent.removeView(webView)
            // Removing before adding is required because addView throws if the view already has a
            // parent.
            parent.addView(webView, webViewParams)
        } ?: run {
            webView.layoutParams = webViewParams
        }
        webView.requestLayout()
    }

    /**
     * Clears clients and installs a fresh download listener so nothing set for a previous page
     * keeps handling events before the next load.
     */
    private fun resetWebView() {
        webView.webViewClient = null
        webView.webChromeClient = null
        webView.setDownloadListener(WebViewDownloadListener(this, webView, false))

        relayoutWebView(webView)
    }

    /** Context or host context of the SDK **/
    fun getHostContext(): Context {
        // Falls back to the WebView's context when the checkout view has been collected or never
        // set, since it is only weakly held.
        return (checkoutView?.context
            ?: webView.context)
    }

    /** Proxy to allow checkReturnUrl to be called with parent object */
    fun checkReturnUrl(returnURL: String): Throwable? {
        return commonSDKController.checkReturnUrl(returnURL)
    }

    /**
     * Load the snippet in the provided checkout view and update the checkout view
     * **/
    fun loadSnippet(snippet: String) {
        // Only a detached WebView is reset and attached; an attached one keeps its clients and
        // position across snippet loads.
        if (webView.parent == null) {
            resetWebView()
            // If the checkout view is gone, the WebView stays detached but the snippet is still
            // loaded.
            checkoutView?.addView(webView)
        }
        this.snippet = snippet
        // The same timestamp both times the load and is formatted into the base URL, so each load
        // gets a distinct origin string.
        loadTimer = System.currentTimeMillis()
        val baseURL = getHostContext().getString(R.string.checkout_base_url, loadTimer)
        // The base URL doubles as the history URL, so back navigation returns to this snippet's
        // origin rather than a blank page.
        webView.loadDataWithBaseURL(baseURL, snippet, "text/html", "utf-8", baseURL)
        log("Loaded snippet in webview")
        sendAnalyticsEvent(
            analyticsEvent(Analytics.Event.KCO_API_SET_SNIPPET)
                .withPayload(CheckoutApiSetSnippetPayload(checkoutView?.toAny()))
        )
    }
}
