package com.zendemex.androidapp.ui.flows.main.gettingstarted

import android.webkit.WebView

import com.zendemex.androidapp.ui.flows.web.view.client.BaseWebClient
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient

import java.net.URI

/**
 * The default web client to redirect predefined urls with Android Logic.
 */
class GettingStartedWebClient(private val gettingStartedCallback: DefaultWebClient.WebClientCallback) :
    BaseWebClient(gettingStartedCallback) {

    @Suppress("ReturnCount")
    override fun processUrlOverriding(view: WebView, url: String): Boolean =
        callback?.run {
            // An override replaces the URL and loads it in the same WebView, ahead of every other
            // rule.
            val overridenUrl = getOverriddenUrl(url)

            if (overridenUrl != null) {
                view.loadUrl(overridenUrl)
                return true
            }
            // Custom-scheme links are always treated as deep links, whatever their path.
            if (url.startsWith("zendemex://")) {
                onDeepLinkParsed(url)
                return true
            }

            // A web link counts as a deep link only when its host matches the domain pattern and
            // its path and query exactly match a listed route.
            if (ZENDEMEX_DOMAIN_REGEX.matches(url) && isUrlInHandledRoutes(url, HANDLED_ROUTES)) {
                onDeepLinkParsed(url)
                return true
            }

            // Anything not matched above but starting with an allowed prefix is handed to the
            // common handler instead of loading in the WebView.
            if (allowedUrlPatterns.any(url::startsWith)) {
                onCommonUri(url)
                return true
            }

            onLinkNotParsed(url)
            // Returning false lets the WebView load the URL itself; with no callback nothing is
            // intercepted.
            false
        } ?: false

    /**
     * Checks if provided Url present in the provided lookup list
     *
     * @param url provided url to check
     * @param handledRoutes the list of available routes
     *
     * @return true if provided Url found in the provided lookup list
     */
    private fun isUrlInHandledRoutes(url: String, handledRoutes: List<String>): Boolean {
        val uri = URI.create(url)
        // Trailing slashes are dropped and the query kept, so
        // "/account-settings/subscription-settings/" matches, while extra or reordered query
        // parameters do not.
        val absolutePathAndQuery = uri.path.trimEnd('/') + (uri.query?.let { "?$it" } ?: "")

        return handledRoutes.contains(absolutePathAndQuery)
    }

    companion object {
        private val HANDLED_ROUTES = listOf(
            "/my-account/deliveries/menu?landing=editable",
            "/account-settings/subscription-settings",
            "/my-account/deliveries/menu?showSkipHelp=true",
        )

        /**
         * The pattern matches the whole URL, so any text containing "zendemex." followed by
         * something passes.
         */
        private val ZENDEMEX_DOMAIN_REGEX = ".*\\.?hellofresh\\..+".toRegex()
    }
}
