package com.zendemex.features.webbrowser.ui

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.webbrowser.domain.GetWebViewAccessTokenUseCase
import com.zendemex.features.webbrowser.domain.WebStorageRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.support.weburl.UrlGenerator
import com.zendemex.system.services.NetworkHelper
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import com.zendemex.web.client.implementation.BaseWebClient
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.net.URI
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * ViewModel responsible for handling the logic of the web browser screen.
 *
 * This ViewModel manages the state of the WebView, including URL loading, title updating,
 * access token fetching, network connectivity, and handling WebView events and callbacks.
 * It coordinates with various use cases and helpers to provide the necessary data and
 * functionality for the web browser screen.
 *
 * It exposes the UI state ([WebBrowserState]) and an event ([WebBrowserEvent]) flow
 * for the view to observe and react to changes.
 *
 * @property getWebViewAccessTokenUseCase Use case to retrieve the access token for authenticated WebViews.
 * @property urlGenerator Generator to construct full URLs from parameters.
 * @property stringProvider Provides localized string resources.
 * @property webStorageRepository Repository for managing WebView data storage (e.g., clearing after use).
 * @property webViewTrackingHelper Helper for sending tracking events from the WebView.
 * @property networkHelper Helper for checking network connectivity.
 * @property buildConfigProvider Provides build-specific configuration values.
 */
class WebBrowserViewModel(
    private val getWebViewAccessTokenUseCase: GetWebViewAccessTokenUseCase,
    private val urlGenerator: UrlGenerator,
    private val stringProvider: StringProvider,
    private val webStorageRepository: WebStorageRepository,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val networkHelper: NetworkHelper,
    private val buildConfigProvider: BuildConfigProvider
) : ViewModel() {

    private val _uiState = MutableStateFlow(value = WebBrowserState.EMPTY)

    /**
     * The current UI state of the web browser screen, represented as a [StateFlow].
     */
    val uiState: StateFlow<WebBrowserState> = _uiState.asStateFlow()

    /**
     * A StateFlow drops an assignment equal to its current value, so setting the same object event
     * twice in a row reaches collectors only once.
     */
    private val _actionEvent = MutableStateFlow<WebBrowserEvent>(value = WebBrowserEvent.NoAction)

    /**
     * A [StateFlow] that emits events from the web browser, such as screen tracking requests
     * or errors, for the view to handle.
     */
    val actionEvent: StateFlow<WebBrowserEvent> = _actionEvent.asStateFlow()

    /**
     * A callback interface for handling WebView client events.
     */
    val webClientCallback: WebBrowserClientCallback = WebBrowserClientCallback(
        uiState = _uiState,
        actionEvent = _actionEvent,
        isNetworkConnected = networkHelper::hasNetworkConnection
    )

    /**
     * An interface for processing mobile-specific actions originating from WebView events.
     */
    val webEventProcessor = object : MobileWebViewActionInterface {
        override fun onMobileActionEventReceived(action: WebViewAction) {
            if (action is WebViewAction.Track) {
                webViewTrackingHelper.sendTrackAction(action)
            }
        }
    }

    /**
     * A custom [BaseWebClient] instance that defines custom callback handling and URL processing logic.
     */
    val baseWebClient = object : BaseWebClient(
        callback = webClientCallback,
        buildConfigProvider = buildConfigProvider
    ) {
        override fun processUrlOverriding(view: WebView, url: String): Boolean {
            // The brand is inserted unescaped, so any regex characters in it act as pattern
            // syntax. The pattern matches the whole URL, so the brand followed by a dot may appear
            // anywhere, not only in the host.
            val brandDomainRegex = ".*\\.?" + buildConfigProvider.brand + "\\..+"
            return if (brandDomainRegex.toRegex().matches(url) &&
                isUrlInHandledRoutes(url = url, handledRoutes = HANDLED_ROUTES)
            ) {
                // Returning true keeps the WebView from loading the URL; the link is handed to the
                // callback as a deep link instead. When the callback is null, nothing handles the
                // link but loading is still cancelled.
                callback?.onDeepLinkParsed(url)
                true
            } else {
                super.processUrlOverriding(view, url)
            }
        }
    }

    private val compositeDisposable = CompositeDisposable()

    private var accessTokenDisposable: Disposable? = null

    /**
     * Tracking runs through actionEvent, so the client callback can request it by setting an event
     * without holding the tracking helper.
     */
    init {
        viewModelScope.launch {
            actionEvent.collect {
                when (it) {
                    is WebBrowserEvent.TrackHttpError -> onTrackHttpError(it)
                    WebBrowserEvent.TrackOpenScreen -> onTrackOpenScreen()
                    else -> {}
                }
            }
        }
    }

    /**
     * Initializes the ViewModel with the provided [WebBrowserInitParams].
     *
     * @param params The initialization parameters for the web browser.
     */
    fun init(params: WebBrowserInitParams) {
        // The state is filled before connectivity and token work begin, so later updates copy a
        // state that already holds the URL, headers and screen name.
        initState(params = params)
        checkInternetConnection()
        getAccessToken()
    }

    private fun initState(params: WebBrowserInitParams): Unit =
        _uiState.update {
            it.copy(
                url = getUrl(params.url),
                title = getTitle(params.title),
                headers = params.headers,
                screenName = params.screenName,
                cleanTheWebStorageOnDestroy = params.cleanTheWebStorageOnDestroy,
                inDebug = params.inDebug,
            )
        }

    private fun getUrl(browserUrl: BrowserUrl): String = when (browserUrl) {
        is BrowserUrl.Full -> browserUrl.url
        is BrowserUrl.HostLess -> urlGenerator.appendPathAndLocaleToBaseUrl(
            path = browserUrl.url,
            params = browserUrl.params
        )
    }

    private fun getTitle(title: Title): String = when (title) {
        is Title.Text -> title.title
        is Title.Localised -> stringProvider.getString(title.key)
    }

    private fun getAccessToken() {
        // This runs on every reconnect as well as at init; a new token request cancels the
        // previous one, so only the latest clears the loading flag.
        accessTokenDisposable?.let { compositeDisposable.remove(it) }
        _uiState.update { it.copy(inProgress = true) }
        getWebViewAccessTokenUseCase
            .get(Unit)
            .withDefaultSchedulers()
            .doFinally { _uiState.update { it.copy(inProgress = false) } }
            .subscribe(
                ::onAccessTokenGranted,
                Timber::e
            )
            .also { accessTokenDisposable = it }
            .addTo(compositeDisposable)
    }

    private fun isUrlInHandledRoutes(
        url: String,
        handledRoutes: List<String>
    ): Boolean {
        // URI.create throws IllegalArgumentException on a malformed URL, and that exception
        // escapes from processUrlOverriding.
        val uri = URI.create(url)
        val deeplinkPathAndQuery = uri.path?.trimEnd('/') + (uri.query?.let { "?$it" }.orEmpty())
        return handledRoutes.contains(deeplinkPathAndQuery)
    }

    private fun checkInternetConnection() {
        networkHelper.getInternetConnectedObservable()
            .withDefaultSchedulers()
            .subscribe(
                { onConnectivityChanged(it) },
                { Timber.d(it) }
            )
            .addTo(compositeDisposable)
    }

    private fun onConnectivityChanged(isConnected: Boolean) {
        // A connected value fetches the token again, and the first value delivered triggers a
        // second request right after the one made in init.
        if (isConnected) getAccessToken()
        _uiState.update { it.copy(noInternet = !isConnected) }
    }

    private fun onAccessTokenGranted(token: String) {
        _uiState.update { it.copy(accessToken = token) }
        // The token is stored before LoadUrl is emitted, so a view reacting to LoadUrl already
        // sees the token in the state.
        _actionEvent.value = WebBrowserEvent.LoadUrl
    }

    internal fun onTrackOpenScreen() {
        val screenName = _uiState.value.screenName
        // A blank screen name means this screen sends no open-screen event.
        if (screenName.isNotBlank()) {
            webViewTrackingHelper.sendOpenScreenEvent(screenName)
        }
    }

    /**
     * Handles tracking of HTTP errors that occur in the WebView.
     * Specifically logs and sends tracking events for errors on the 'Order History' screen.
     *
     * @param event The [WebBrowserEvent.TrackHttpError] containing details about the error.
     */
    fun onTrackHttpError(event: WebBrowserEvent.TrackHttpError) {
        // HTTP errors on screens other than the one with this exact name are neither logged nor
        // tracked.
        if (uiState.value.screenName != ORDER_HISTORY_SCREEN_NAME) return

        Timber.tag("OrderHistory").e(
            IllegalStateException(
                "Failed to load url \"${event.url}\" during CIPR. " +
                    "Error code: ${event.errorCode}, " +
                    "Failure reason: ${event.description}"
            )
        )

        webViewTrackingHelper.sendUrlFailureEvent(failingUrl = event.url, eventCategory = "CIPR Flow")
    }

    /**
     * Called when the web browser screen starts. Sends a signal to track screen opening.
     */
    fun onStart() {
        // If the current event is already TrackOpenScreen, the assignment would not emit, so the
        // open screen is tracked directly.
        if (_actionEvent.value == WebBrowserEvent.TrackOpenScreen) {
            onTrackOpenScreen()
        } else {
            _actionEvent.value = WebBrowserEvent.TrackOpenScreen
        }
    }

    /**
     * Called when the web browser screen is destroyed. Clears WebView storage if configured to do so.
     */
    fun onDestroy() {
        // The flag is read from the current state, so it only has effect after init has copied the
        // params.
        if (uiState.value.cleanTheWebStorageOnDestroy) webStorageRepository.clearData()
    }

    override fun onCleared() {
        // Clearing disposes the token and connectivity subscriptions so neither updates state
        // after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    private companion object {
        private const val ORDER_HISTORY_SCREEN_NAME = "Order History"

        private val HANDLED_ROUTES = listOf(
            "/my-account/deliveries/menu?landing=editable",
            "/account-settings/subscription-settings",
            "/my-account/deliveries/menu?showSkipHelp=true",
            "/settings/plan"
        )
    }
}
