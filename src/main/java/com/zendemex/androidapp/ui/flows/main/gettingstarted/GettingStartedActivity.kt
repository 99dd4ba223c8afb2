/*
 * Shows a web page in the WebActivity shell with link handling specific to the getting-started
 * flow. initWebClient wraps a GettingStartedWebClient inside a DefaultWebClient and installs the
 * result. The nested Builder creates an Intent aimed at this activity and copies onto it the
 * values gathered by WebActivity.Builder.
 */
package com.zendemex.androidapp.ui.flows.main.gettingstarted

import android.content.Context
import android.content.Intent

import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient

/**
 * Displays web page for Getting Started Page
 */
class GettingStartedActivity : WebActivity() {

    override fun initWebClient() {
        // Both clients get the same webClientCallback, so URL events from either one reach a
        // single handler.
        val gettingStartedWebClient = GettingStartedWebClient(webClientCallback)
        val defaultWebClient = DefaultWebClient(
            webView,
            webClientCallback,
            true,
            gettingStartedWebClient,
        )
        setWebClient(defaultWebClient)
    }

    /**
     * Builder class for Getting Started Activity
     *
     * @param context Context
     *
     */
    class Builder(private val context: Context) : WebActivity.Builder(context) {
        /**
         * Keeps the parent builder's url, title, css, headers and screenName, and changes only the
         * target class to this activity.
         */
        override fun build(): Intent =
            Intent(context, GettingStartedActivity::class.java).also {
                setWebUrl(it, url)
                setScreenTitle(it, title)
                setWebCss(it, css)
                setWebHeaders(it, headers)
                setAnalyticsScreenName(it, screenName)
            }
    }
}
