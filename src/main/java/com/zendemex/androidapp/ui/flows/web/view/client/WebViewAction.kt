/*
 * Turns JSON strings sent from a web page into a WebViewAction: an Update naming an Entity, a
 * Share carrying a link, a GA Track event with renamed keys, or Unknown holding the raw input.
 * Each of the three public companion entry points hands off to one private parser. Each parser
 * catches exceptions, logs them with Timber and returns Unknown(json), so callers never see a
 * parse failure. GA and Optimizely payloads both end up as Track maps using the event_category,
 * event_action and event_label keys.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import timber.log.Timber

sealed class WebViewAction {
    enum class WebTrackingSource { GA }

    enum class Entity(val entityName: String) {
        NOT_REGISTERED(""),
        FREEBIE_COUNT("freebieCount"),
        REACTIVATION_CLOSE("reactivationClose"),
        REACTIVATION_SUCCESS_SETTINGS("reactivationSuccessSettings"),
        REACTIVATION_SUCCESS_MY_MENU("reactivationSuccessMyMenu"),
        CHANGE_PAYMENT_METHOD_CLOSE("changePaymentMethodClose");

        companion object {
            /**
             * Any name not in the table falls back to NOT_REGISTERED, so an unrecognised entity
             * still yields an Update rather than Unknown.
             */
            fun fromName(entityName: String) = values().firstOrNull { it.entityName == entityName } ?: NOT_REGISTERED
        }
    }

    data class Update(val entity: Entity) : WebViewAction()
    data class Track(val trackingSource: WebTrackingSource, val params: Map<String, Any>) : WebViewAction() {
        override fun toString(): String {
            // Prints each param on its own line, for readable log output.
            return "Action is Track; Tracking source is $trackingSource; Params map: {\n${printMapFormatted()}}"
        }

        private fun printMapFormatted(): String {
            return buildString {
                params.entries.forEach {
                    append("${it.key} : ${it.value}")
                    appendLine()
                }
            }
        }
    }

    data class Share(val link: String) : WebViewAction()
    data class Unknown(val originalJson: String = "") : WebViewAction()

    companion object {
        fun parseMobileWebViewAction(json: String): WebViewAction = parseAction(json)
        fun parseGaTrackingEvent(json: String) = parseGaEvent(json)
        fun parseOptimizelyActivateEventAsGaTracking(json: String): WebViewAction = parseOptimizelyEvent(json)

        private fun parseAction(json: String): WebViewAction {
            return try {
                val jsonObject = JsonParser.parseString(json).asJsonObject
                // If actionType is absent, the lookup gives null and asString throws, which the
                // catch below turns into Unknown.
                val actionTypeName = jsonObject["actionType"].asString
                val value = jsonObject["value"]

                when (actionTypeName) {
                    // For example, {"actionType":"update","value":"freebieCount"} gives
                    // Update(FREEBIE_COUNT).
                    ACTION_UPDATE -> createUpdateAction(value.asString)
                    // Here value must be an object with a string link, as in
                    // {"actionType":"openNativeShareModule","value":{"link":"..."}}; any other
                    // shape throws and falls to Unknown.
                    ACTION_SHARE -> createShareAction(value)
                    else -> Unknown(json)
                }
            } catch (e: Exception) {
                Timber.e(e)
                return Unknown(json)
            }
        }

        private fun createShareAction(jsonElement: JsonElement) =
            Share(jsonElement.asJsonObject[SHARE_LINK].asString)

        private fun createUpdateAction(entityName: String) =
            Update(Entity.fromName(entityName))

        private fun parseOptimizelyEvent(json: String): WebViewAction {
            return try {
                val rawMap = Gson().fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any?>>() {}.type)
                Track(WebTrackingSource.GA, mapOptimizelyKeysForFirebase(rawMap))
            } catch (e: Exception) {
                Timber.e(e)
                Unknown(json)
            }
        }

        private fun parseGaEvent(json: String): WebViewAction {
            // A cheap substring check that returns Unknown without running Gson. The
            // gaEventTrigger entry itself is copied through unchanged by mapKeysForFirebase.
            if (!json.contains("gaEventTrigger")) {
                return Unknown(json)
            }

            return try {
                // Gson reads untyped JSON numbers as Double, so numeric params arrive as Double
                // values.
                val rawMap = Gson().fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any?>>() {}.type)
                Track(WebTrackingSource.GA, mapKeysForFirebase(rawMap))
            } catch (e: Exception) {
                Timber.e(e)
                Unknown(json)
            }
        }

        private fun mapKeysForFirebase(map: Map<String, Any>): Map<String, Any> {
            val newMap = mutableMapOf<String, Any>()

            map.entries.forEach {
                // For example, {"gaEventCategory":"menu","gaEventAction":"open"} becomes
                // {"event_category":"menu","event_action":"open"}.
                val newKey = when (it.key) {
                    "gaEventCategory" -> "event_category"
                    "gaEventAction" -> "event_action"
                    "gaEventLabel" -> "event_label"
                    else -> it.key
                }
                newMap[newKey] = it.value
            }

            return newMap
        }

        private fun mapOptimizelyKeysForFirebase(map: Map<String, Any>): Map<String, Any> {
            val newMap = mutableMapOf<String, Any>()
            // The category is fixed, whatever the payload contains.
            newMap["event_category"] = "Optimizely"

            map.entries.forEach {
                // Only event, experiment and variation are kept. Experiment and variation must be
                // objects, and their key field becomes the action or label ("" if absent). A
                // non-object value throws ClassCastException, which turns into Unknown. For
                // example, {"event":"activate","experiment":{"key":"e1"},"variation":{"key":"b"}}
                // becomes category Optimizely, event activate, action e1, label b.
                when (it.key) {
                    "event" -> newMap["event"] = it.value
                    "experiment" -> newMap["event_action"] = (it.value as Map<*, *>)["key"] ?: ""
                    "variation" -> newMap["event_label"] = (it.value as Map<*, *>)["key"] ?: ""
                }
            }

            return newMap
        }

        /**
         * Matched exactly against actionType; any other value gives Unknown.
         */
        private const val ACTION_UPDATE = "update"
        private const val ACTION_SHARE = "openNativeShareModule"
        private const val SHARE_LINK = "link"
    }
}
