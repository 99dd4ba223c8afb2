/*
 * Shows the commercial email preferences web page in a WebActivity and wires a second presenter
 * into it. initWebClient installs a DefaultWebClient whose callbacks forward page events. When a
 * page finishes, loading is marked done, and then the web presenter and the email preferences
 * presenter are notified; the latter injects its listener script into the loaded page. Errors,
 * common URIs and deep links go only to the web presenter. The nested Builder produces the
 * launching Intent.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account.preferences

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

/**
 * This activity is responsible for displaying the commercial email preferences page.
 */

class EmailPreferencesActivity : WebActivity(), EmailPreferencesContract.View {

    @Inject lateinit var emailPrefsPresenter: EmailPreferencesPresenter

    override fun getPresenters(): List<MvpPresenter<*>> {
        return listOf(webPresenter, emailPrefsPresenter)
    }

    override fun initWebClient() {
        val webClient = DefaultWebClient(webView, object:DefaultWebClient.WebClientCallback{
            override fun onPageStarted(view: WebView, url: String, icon: Bitmap?) {
                // Each new page start hides the no-internet layout, so an earlier error view does
                // not stay over fresh content.
                noInternetLayout.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String, loadedTime: Long) {
                setLoadingFinished(true)
                webPresenter.onPageFinished()
                emailPrefsPresenter.onPageFinished()
            }

            override fun onCommonUri(url: String) {
                webPresenter.onHandleCommonUri(url)
            }

            override fun onLoadResource(url: String) { }
            override fun getOverriddenUrl(originalUrl: String): String? = null
            override fun onDeepLinkParsed(url: String) {
                webPresenter.onDeepLinkClicked(url)
            }

            override fun onLinkNotParsed(url: String) { }
            override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                webPresenter.onPageLoadError()
            }

        })
        setWebClient(webClient)
    }

    class Builder(private val context: Context) : WebActivity.Builder(context) {
        /**
         * Copies the url, title, css, headers and screen name gathered by the base builder into an
         * Intent that targets this activity rather than the base one.
         */
        override fun build(): Intent {
            val intent = Intent(context, EmailPreferencesActivity::class.java)
            setWebUrl(intent, url)
            setScreenTitle(intent, title)
            setWebCss(intent, css)
            setWebHeaders(intent, headers)
            setAnalyticsScreenName(intent, screenName)
            return intent
        }

    }
}
