/*
 * Turns a MobileAppAction into JavaScript that dispatches a mobileAppAction CustomEvent on the
 * document, with the action name as detail.event and an optional detail.value.
 */
package com.zendemex.web

import com.zendemex.androidapp.ui.flows.web.view.client.MobileAppAction
import org.json.JSONObject

class MobileAppActionEventBuilder {

    fun create(action: MobileAppAction): String {
        // String values are JSON-quoted and JSONObjects are inlined as their JSON text, while
        // empty strings and other types add no value field; for example, name close with value x
        // gives event: "close" ,value: "x".
        val value = when (val value = action.value) {
            is String -> if (value.isEmpty()) valueGeneratorEmpty() else valueGeneratorString(value)
            is JSONObject -> valueGeneratorJson(value)
            else -> ""
        }
        return eventWithValue(action.name, value)
    }


    // Quoted and escaped so the value cannot break out of the generated script
    private fun valueGeneratorString(value: String) = ",value: ${JSONObject.quote(value)}"

    private fun valueGeneratorJson(value: JSONObject) = ",value: $value"

    private fun eventWithValue(name: String, value: Any?) =
        """
           const mobileAppAction = new CustomEvent('mobileAppAction', {
                detail: {
                    event: "$name" $value
                },
            });
            document.dispatchEvent(mobileAppAction); 
        """.trimIndent()

    private fun valueGeneratorEmpty() = ""
}
