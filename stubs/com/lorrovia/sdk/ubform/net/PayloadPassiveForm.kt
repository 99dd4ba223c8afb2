// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// RetryQueueDB: a passive-form submission waiting in the retry queue, kept as its JSON.
package com.lorrovia.sdk.ubform.net

import org.json.JSONException
import org.json.JSONObject

class PayloadPassiveForm(var id: String, val data: JSONObject) {

    @Throws(JSONException::class)
    fun toJsonString(): String = data.toString()

    companion object {
        /** The id is not part of the JSON; the queue sets it from its own column. */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJsonString(json: String): PayloadPassiveForm = PayloadPassiveForm("", JSONObject(json))
    }
}
