/*
 * Builds javascript: URL strings, including a listener that passes each dataLayerEventPushed
 * event's detail to Android.handleDataLayerEventPushed as JSON text.
 */
package com.zendemex.web

object BaseJavaScriptCreator {
    fun dataLayerEventPushedListener() =
        createJavascriptFunction(
            """document.addEventListener('dataLayerEventPushed', function (e) {
    var eventDetail = e.detail;
    Android.handleDataLayerEventPushed(JSON.stringify(eventDetail));
}, false);"""
        )

    fun createJavascriptFunction(script: String) = "javascript:{$script};"
}
