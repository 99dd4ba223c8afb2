/*
 * Actions handed to the browser screen, such as tracking a page open or an HTTP error, and
 * navigating to a deep link or an external URI.
 */
package com.zendemex.features.webbrowser.ui

sealed class WebBrowserEvent {
    object NoAction : WebBrowserEvent()

    object LoadUrl : WebBrowserEvent()

    object TrackOpenScreen : WebBrowserEvent()

    data class TrackHttpError(val url: String, val errorCode: Int, val description: CharSequence) :
        WebBrowserEvent()

    data class NavigateToDeeplink(val url: String) : WebBrowserEvent()

    data class NavigateToViewIntent(val uri: String) : WebBrowserEvent()
}
