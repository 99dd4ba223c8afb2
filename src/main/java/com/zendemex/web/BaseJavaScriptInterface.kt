/*
 * Bridge method that a page script calls with a data-layer event's detail serialized as JSON.
 */
package com.zendemex.web

import android.webkit.JavascriptInterface

interface BaseJavaScriptInterface {
    @JavascriptInterface
    fun handleDataLayerEventPushed(eventDetailJson: String)
}
