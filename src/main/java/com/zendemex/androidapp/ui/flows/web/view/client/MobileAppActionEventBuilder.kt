/*
 * Turns a MobileAppAction into a script that dispatches a 'mobileAppAction' CustomEvent on the
 * page's document. MobileWebViewActionWebClient runs that script through runJavaScript.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

class MobileAppActionEventBuilder {
    fun create(action: MobileAppAction): String {
        // An empty value leaves out the value field entirely, so ScreenOpened yields a detail with
        // only event "screenView". Name and value are placed between double quotes as given.
        return when (action.value.length) {
            0 -> event(action.name)
            else -> eventWithValue(action.name, action.value)
        }
    }

    private fun eventWithValue(eventName: String, eventValue: String) = """
           const mobileAppAction = new CustomEvent('mobileAppAction', {
                detail: {
                    event: "$eventName",
                    value: "$eventValue"
                },
            });
            document.dispatchEvent(mobileAppAction); 
        """.trimIndent()

    private fun event(eventName: String) = """
           const mobileAppAction = new CustomEvent('mobileAppAction', {
                detail: {
                    event: "$eventName"
                },
            });
            document.dispatchEvent(mobileAppAction); 
        """.trimIndent()

}
