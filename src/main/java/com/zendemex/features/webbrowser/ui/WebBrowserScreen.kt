/*
 * Builds a browser screen in Compose, with a toolbar showing the state's title above a full-size
 * area that hosts a WebView the caller supplies. An offline notice, a progress indicator and a
 * debug panel are layered over that area, each according to a flag in WebBrowserState. The screen
 * only reads state and reports back through two callbacks: one for back navigation and one that
 * hands over the debug view once it is built.
 */
package com.zendemex.features.webbrowser.ui

import android.webkit.WebView
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.webbrowser.R
import com.zendemex.web.platform.actions.debugger.MobileActionsDebugView

@Composable
fun WebBrowserScreen(
    webView: WebView,
    onBackPressed: () -> Unit,
    state: WebBrowserState,
    onDebugViewCreated: (MobileActionsDebugView) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ActionBar(
            onBackPressed = onBackPressed,
            title = state.title,
        )
        // Passes the state's flags down unchanged, so every overlay decision is made inside
        // WebBrowser.
        WebBrowser(
            webView = webView,
            url = state.url,
            noInternet = state.noInternet,
            inProgress = state.inProgress,
            inDebug = state.inDebug,
            onDebugViewCreated = onDebugViewCreated,
        )
    }
}

@Composable
private fun ActionBar(onBackPressed: () -> Unit, title: String) {
    ZestToolbar(
        onNavigationIconClick = onBackPressed,
        title = title,
        modifier = Modifier.semantics {
            // Exposes the title as the toolbar's accessibility description, so assistive tools and
            // UI tests can find the bar by that text.
            contentDescription = title
        },
    )
}

@Composable
private fun WebBrowser(
    webView: WebView,
    url: String,
    noInternet: Boolean,
    inProgress: Boolean,
    inDebug: Boolean,
    onDebugViewCreated: (MobileActionsDebugView) -> Unit,
) {
    // Box draws its children in order, so the offline layout covers the WebView, the progress
    // indicator sits above both, and the debug view is drawn last. The centre alignment is what
    // centres the progress indicator.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        WebView(webView, url, inProgress)
        if (noInternet) {
            NoInternetLayout()
        }
        if (inProgress) {
            ZestProgressIndicator()
        }
        if (inDebug) {
            DebugView(onDebugViewCreated)
        }
    }
}

@Composable
fun WebView(
    webView: WebView,
    url: String,
    inProgress: Boolean,
) {
    // The factory runs only when this view first enters composition, so the supplied WebView is
    // attached and given the url once. No update block is given, so a later url or redraw does not
    // call loadUrl again.
    AndroidView(
        factory = {
            webView.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                loadUrl(url)
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .testTag("web-browser")
            .alpha(isVisible(!inProgress)),
    )
}

@Composable
fun DebugView(onCreated: (MobileActionsDebugView) -> Unit = {}) {
    AndroidView(
        factory = {
            MobileActionsDebugView(it).apply {
                // Uses full width and content height. The Compose modifier also fills the width
                // and paints the error-coloured strip behind it.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )
                // Called inside the factory, so the caller gets the instance once per view
                // creation, before it is shown.
                onCreated(this)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.error500),
    )
}

@Composable
fun NoInternetLayout() {
    // The opaque neutral background filling the whole Box hides the WebView drawn beneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ZestColor.Functional.neutral100),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_wifi_crossed_outline_24),
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.CenterHorizontally),
            )
            Text(
                text = "There is an issue with your internet connection.",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular,
            )
        }
    }
}

/**
 * Maps true to fully opaque and false to transparent. With inProgress true, the WebView gets
 * isVisible(false) = 0f, so it stays laid out and keeps loading while hidden under the indicator.
 */
private fun isVisible(condition: Boolean) = if (condition) 1f else 0f
