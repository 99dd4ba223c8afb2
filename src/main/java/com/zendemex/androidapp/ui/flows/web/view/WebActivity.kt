/*
 * Hosts a WebView screen. Its URL, CSS, headers, title, analytics screen name and storage-clearing
 * flag travel as Intent extras: the nested Builder writes them through the companion's Intent
 * extension properties, and parseIntent reads them back. onCreate reads the Intent first, then
 * inflates the layout and wires a DefaultWebClient whose callback forwards page events to the
 * injected WebPresenter. The presenter drives the screen back through the WebContract.View
 * methods: it asks for the URL, loads it with an access token, toggles progress and the
 * no-internet layout, and adds or removes JavaScript interfaces.
 */
package com.zendemex.androidapp.ui.flows.web.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.core.view.isVisible
import com.zendemex.androidapp.databinding.AWebViewBinding
import com.zendemex.androidapp.deeplink.usecase.NextScreen
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.web.WebContract
import com.zendemex.androidapp.ui.flows.web.presenter.WebPresenter
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient
import com.zendemex.di.Injectable
import javax.inject.Inject

open class WebActivity : ToolbarActivity(), WebContract.View, Injectable {

    @Inject
    lateinit var webPresenter: WebPresenter

    /**
     * Unsynchronized lazy, so the first access, whether through setContentView or through webView,
     * inflates the layout once.
     */
    private val binding: AWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        AWebViewBinding.inflate(layoutInflater)
    }

    /**
     * Resolving this also forces the binding, so touching webView before setContentView still
     * inflates the same layout instance.
     */
    protected val webView: WebView by lazy { binding.webView }
    protected lateinit var webClient: DefaultWebClient
    protected val noInternetLayout: View by lazy { binding.noInternetLayout.root }

    private var url: String = ""
    private var css: String? = null
    private var screenTitle: String? = null
    private var screenName: String = ""

    /**
     * Set by onPageFinished and never reset here, so it records that some page has finished at
     * least once.
     */
    protected var isLoadingFinished: Boolean = false

    private var shouldCleanTheWebStorageOnDestroy: Boolean = false
    private var headers: HashMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout exists and only reads extras. A blank URL calls finish(), but
        // onCreate carries on, so the toolbar and client are still set up.
        parseIntent()
        setContentView(binding.root)
        setupToolbar(true)
        initWebClient()
        binding.progressView.setContent(webView)
        binding.progressView.hideContentOnProgress = true
    }

    /**
     * Subclasses may supply another client, but they must assign webClient, because
     * showDataFromUrl and runJavaScript read this lateinit field.
     */
    open fun initWebClient() {
        webClient = DefaultWebClient(
            webView = webView,
            webClientCallback = webClientCallback
        )
    }

    /**
     * Built during construction, before onCreate, so initWebClient can pass it in. A page start
     * hides the no-internet layout, and errors, finished pages, deep links and common URIs go to
     * the presenter.
     */
    protected val webClientCallback: DefaultWebClient.WebClientCallback =
        object : DefaultWebClient.WebClientCallback {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                noInternetLayout.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String, appExecutionTimeMillis: Long) {
                isLoadingFinished = true
                webPresenter.onPageFinished()
            }

            override fun onDeepLinkParsed(url: String) = webPresenter.onDeepLinkClicked(url)

            override fun getOverriddenUrl(originalUrl: String): String? = null

            override fun onLoadResource(url: String) = Unit

            override fun onError(
                view: WebView,
                errorCode: Int,
                description: CharSequence,
                failingUrl: String
            ) {
                webPresenter.onPageLoadError()
            }

            override fun onLinkNotParsed(url: String) = Unit

            override fun onCommonUri(url: String) {
                webPresenter.onHandleCommonUri(url)
            }
        }

    override fun onStart() {
        super.onStart()
        // The first onStart after onCreate sees false, so the presenter hears onStart only when
        // the screen comes back after a page has loaded.
        if (isLoadingFinished) {
            webPresenter.onStart()
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        // clean the web storage if it's set to true
        checkAndCleanWebStorage()

        // Storage is cleared first. After destroy the WebView must not be used again.
        webView.destroy()
    }

    private fun checkAndCleanWebStorage() {
        if (shouldCleanTheWebStorageOnDestroy) {
            // Clears JavaScript storage for every origin in the app's WebViews, not only for the
            // page shown here.
            WebStorage.getInstance().deleteAllData()
        }
    }

    private fun parseIntent() {
        // A missing extra becomes "". For example, Builder.build with no url() stores a null
        // extra, which reads back as "" and triggers finish().
        url = intent.webUrl ?: ""
        css = intent.webCss
        screenTitle = intent.screenTitle
        // Expects the headers extra to be present, as Builder.build always writes it. Without it,
        // the unchecked cast in webHeaders fails.
        headers = intent.webHeaders
        screenName = intent.analyticsScreenName
        shouldCleanTheWebStorageOnDestroy = intent.shouldCleanTheWebStorageOnDestroy
        if (url.isBlank()) {
            finish()
        }

        if (screenName.isNotBlank()) {
            // Needs webPresenter injected already, since reading the lateinit property before
            // injection throws.
            getPresenter()?.screenName = screenName
        }
    }

    override fun getPresenter(): WebPresenter {
        return webPresenter
    }

    override fun getUrl(): String {
        return url
    }

    override fun showDataFromUrl(url: String, accessToken: String) {
        // The presenter supplies the URL and token, and the CSS and headers come from the Intent
        // parsed in onCreate.
        webClient.loadUrl(url, css, accessToken, headers)
    }

    override fun openNextScreen(nextScreen: NextScreen) {
        nextScreen.launch(this)
    }

    override fun addJavaScriptInterface(interfaceName: String) {
        // Exposes the presenter object itself to page JavaScript under the given name.
        webView.addJavascriptInterface(webPresenter, interfaceName)
    }

    override fun runJavaScript(script: String) {
        webClient.runJavaScript(script)
    }

    override fun removeJavaScriptInterface(interfaceName: String) {
        webView.removeJavascriptInterface(interfaceName)
    }

    override fun openUriWithViewIntent(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Wraps the view intent in a chooser with an empty title.
        startActivity(Intent.createChooser(intent, ""))
    }

    override fun showDefaultState() {
        // Null when the Builder set no title.
        title = screenTitle
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    override fun isNoInternetConnectionShown(): Boolean {
        return noInternetLayout.isVisible
    }

    override fun showNoInternetState() {
        noInternetLayout.visibility = View.VISIBLE
    }

    open class Builder(private val context: Context) {

        protected var url: String? = null
        protected var title: String? = null
        protected var css: String? = null
        protected var screenName = ""
        protected var headers: HashMap<String, String> = HashMap()
        /**
         * Fixed headers for static pages.
         */
        private val staticPagesHeaders: HashMap<String, String> = hashMapOf(
            "X-Hide-Fields" to "[\"header\", \"footer\"]",
            "X-Ignore-Tags" to "true"
        )
        private var cleanTheWebStorageOnDestroy = false

        fun url(url: String) = apply { this.url = url }

        fun title(title: String) = apply { this.title = title }

        fun css(css: String?) = apply { this.css = css }

        /**
         * Replaces, rather than merges, any headers already set, and shares this map by reference.
         */
        fun withStaticPageHeaders() = apply {
            headers = staticPagesHeaders
        }

        fun screenName(name: String) = apply { this.screenName = name }

        fun cleanWebStorageOnDestroy(cleanTheWebStorageOnDestroy: Boolean) = apply {
            this.cleanTheWebStorageOnDestroy = cleanTheWebStorageOnDestroy
        }

        /**
         * Subclasses may override this to target another activity or add extras.
         */
        open fun build(): Intent {
            return Intent(context, WebActivity::class.java).apply {
                webUrl = url
                screenTitle = title
                webCss = css
                // Always written, even when empty, so the webHeaders getter finds a map.
                webHeaders = headers
                analyticsScreenName = screenName
                shouldCleanTheWebStorageOnDestroy = cleanTheWebStorageOnDestroy
            }
        }
    }

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_SCREEN_TITLE = "KEY_SCREEN_TITLE"
        private const val KEY_SCREEN_NAME = "KEY_SCREEN_NAME"
        private const val KEY_CSS = "KEY_CSS"
        private const val KEY_HEADERS = "KEY_HEADERS"
        private const val KEY_CLEAN_WEB_STORAGE = "KEY_CLEAN_WEB_STORAGE"

        var Intent.webUrl: String?
            get() = getStringExtra(KEY_URL)
            set(value) {
                putExtra(KEY_URL, value)
            }

        var Intent.screenTitle: String?
            get() = getStringExtra(KEY_SCREEN_TITLE)
            set(value) {
                putExtra(KEY_SCREEN_TITLE, value)
            }

        /**
         * Falls back to "" so parseIntent's isNotBlank check skips a missing name.
         */
        var Intent.analyticsScreenName: String
            get() = getStringExtra(KEY_SCREEN_NAME) ?: ""
            set(value) {
                putExtra(KEY_SCREEN_NAME, value)
            }

        var Intent.webCss: String?
            get() = getStringExtra(KEY_CSS)
            set(value) {
                putExtra(KEY_CSS, value)
            }

        /**
         * Stored as a Serializable HashMap, so reading it back needs the unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        var Intent.webHeaders: HashMap<String, String>
            get() = getSerializableExtra(KEY_HEADERS) as HashMap<String, String>
            set(value) {
                putExtra(KEY_HEADERS, value)
            }

        var Intent.shouldCleanTheWebStorageOnDestroy: Boolean
            get() = getBooleanExtra(KEY_CLEAN_WEB_STORAGE, false)
            set(value) {
                putExtra(KEY_CLEAN_WEB_STORAGE, value)
            }
    }
}
