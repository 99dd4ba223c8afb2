/*
 * Shows one WebView inside a Compose screen, configured from intent extras that the companion's
 * newIntent writes and parseIntent reads back. onCreate creates the WebView and sets the content.
 * It then loads the extras into the view model, wraps the WebView in a
 * MobileWebViewActionWebClient built from view-model collaborators, and starts collecting action
 * events. Events are handled only while the activity is at least STARTED, and the WebView's pause,
 * resume and destroy follow the activity's lifecycle.
 */
package com.zendemex.features.webbrowser.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendemex.deeplink.DeepLinkRouteFactory
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.web.MobileWebViewActionWebClient
import com.zendemex.web.client.WebClient
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WebBrowserActivity : Hilt_WebBrowserActivity() {

    /**
     * Assigned in initWebClient during onCreate; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var webClient: WebClient
    private lateinit var webView: WebView
    private val viewModel by viewModels<WebBrowserViewModel>()

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var deeplinkModelBuilder: DeepLinkModel.Builder

    @Inject
    internal lateinit var deepLinkRouteFactory: DeepLinkRouteFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The one WebView instance is shared by the screen and the web client, so both act on the
        // same view.
        webView = WebView(this)
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            WebBrowserScreen(
                webView = webView,
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                },
                state = uiState,
                onDebugViewCreated = { it.attach(webClient as MobileWebViewActionWebClient) },
            )
        }
        // parseIntent must feed the view model before the client is built from it; if it calls
        // finish, the next two calls still run.
        parseIntent()
        initWebClient(webView)
        handleActionEvents()
    }

    override fun onStart() {
        super.onStart()
        logInfo("STARTED")
        viewModel.onStart()
    }

    override fun onPause() {
        // Pauses and resumes the WebView in step with the activity.
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onStop() {
        super.onStop()
        logInfo("STOPPED")
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        // Destroyed after the view model's onDestroy and before super; the view must not be used
        // after this.
        webView.destroy()
        super.onDestroy()
    }

    private fun initWebClient(webView: WebView) {
        webClient = MobileWebViewActionWebClient(
            eventProcessor = viewModel.webEventProcessor,
            webView = webView,
            webClientCallback = viewModel.webClientCallback,
            baseWebClient = viewModel.baseWebClient,
        )
    }

    /**
     * repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts it
     * on the next start, so events emitted while stopped are not handled here unless the flow
     * keeps them.
     */
    private fun handleActionEvents() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.actionEvent.collect { event ->
                when (event) {
                    is WebBrowserEvent.LoadUrl -> {
                        // url, accessToken and headers come from the UI state at the moment the
                        // event is handled, not when it was emitted.
                        with(viewModel.uiState.value) {
                            webClient.loadUrl(url, null, accessToken, headers)
                        }
                    }

                    is WebBrowserEvent.NavigateToViewIntent -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.uri))
                        // The chooser makes the system offer an app picker even when a default
                        // handler for the URI exists.
                        startActivity(Intent.createChooser(intent, ""))
                    }

                    is WebBrowserEvent.NavigateToDeeplink -> {
                        // The event URL becomes a model through the injected builder, then the
                        // factory maps that model to a route for the coordinator.
                        val route = deepLinkRouteFactory
                            .fromDeepLink(deeplinkModelBuilder.fromUrl(event.url))
                        routeCoordinator.navigateTo(route)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun parseIntent() {
        // Android 13 (TIRAMISU) and later use the typed getSerializableExtra; older versions use
        // the untyped overload with a safe cast.
        val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_URL, BrowserUrl::class.java)
        } else {
            intent.getSerializableExtra(KEY_URL) as? BrowserUrl
        }
        if (url != null) {
            val title =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(KEY_SCREEN_TITLE, Title::class.java)
                } else {
                    intent.getSerializableExtra(KEY_SCREEN_TITLE) as? Title
                }

            val headers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(KEY_HEADERS, java.io.Serializable::class.java)
            } else {
                intent.getSerializableExtra(KEY_HEADERS)
            }

            // Missing extras fall back: title to an empty Title.Text, headers to
            // staticPagesHeaders when absent or not a Map, the screen name to an empty string, and
            // both flags to false.
            @Suppress("UNCHECKED_CAST")
            viewModel.init(
                WebBrowserInitParams(
                    url = url,
                    title = title ?: Title.Text(""),
                    headers = (headers as? Map<String, String>) ?: staticPagesHeaders,
                    screenName = intent.getStringExtra(KEY_SCREEN_NAME) ?: "",
                    cleanTheWebStorageOnDestroy = intent.getBooleanExtra(KEY_CLEAN_WEB_STORAGE, false),
                    inDebug = intent.getBooleanExtra(KEY_IN_DEBUG, false),
                ),
            )
        } else {
            // Without a BrowserUrl there is nothing to load, so the activity closes.
            finish()
        }
    }

    private fun logInfo(message: String) {
        // For example, logInfo("STARTED") logs "STARTED. URL: " followed by the current UI-state
        // URL.
        Timber.tag("WebBrowserActivity").i("$message. URL: ${viewModel.uiState.value.url}")
    }

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_HEADERS = "KEY_HEADERS"
        private const val KEY_SCREEN_TITLE = "KEY_SCREEN_TITLE"
        private const val KEY_SCREEN_NAME = "KEY_SCREEN_NAME"
        private const val KEY_CLEAN_WEB_STORAGE = "KEY_CLEAN_WEB_STORAGE"
        private const val KEY_IN_DEBUG = "KEY_IN_DEBUG"

        /**
         * Used only when the intent carries no header map.
         */
        private val staticPagesHeaders = hashMapOf(
            "X-Hide-Fields" to "[\"header\", \"footer\"]",
            "X-Ignore-Tags" to "true",
        )

        fun newIntent(
            context: Context,
            url: BrowserUrl,
            title: Title,
            headers: Map<String, String>,
            screenName: String,
            cleanTheWebStorageOnDestroy: Boolean,
            inDebug: Boolean = false,
        ) = Intent(context, WebBrowserActivity::class.java).apply {
            putExtra(KEY_URL, url)
            putExtra(KEY_SCREEN_TITLE, title)
            // The map passed in must also implement Serializable, otherwise this cast throws
            // ClassCastException.
            putExtra(KEY_HEADERS, headers as Serializable)
            putExtra(KEY_SCREEN_NAME, screenName)
            putExtra(KEY_CLEAN_WEB_STORAGE, cleanTheWebStorageOnDestroy)
            putExtra(KEY_IN_DEBUG, inDebug)
        }
    }
}
