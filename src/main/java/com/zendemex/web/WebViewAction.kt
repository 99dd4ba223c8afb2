/*
 * Turns JSON strings sent from a web page into typed WebViewAction values that native code can
 * branch on. Three public entry points in the companion each handle one kind of message. App
 * actions keyed by "actionType" become Update, Redirection, Store or Share. GA event maps and
 * Optimizely activation events both become Track with GA-style parameter keys. Each entry point
 * catches any Exception while parsing, logs it with Timber and returns Unknown holding the raw
 * JSON, while the Direction and Entity enums map wire strings back to constants, falling back to
 * NOT_REGISTERED.
 */
package com.zendemex.web

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import timber.log.Timber

sealed class WebViewAction {

    /**
     * Wire strings the web page sends; the Entity and Direction enums take most of their
     * actionValue from here.
     */
    object WebViewActionConstants {

        object ActionName {
            const val UPDATE = "update"
            const val REDIRECTION = "redirection"
            const val OPEN_NATIVE_SHARE_MODULE = "openNativeShareModule"
            const val STORE = "store"
        }

        object Entity {
            const val NOT_REGISTERED = ""
            const val FREEBIE_COUNT = "freebieCount"
            const val SUBSCRIPTION = "subscription"
            const val DELIVERY = "delivery"
            const val MENU = "menu"
            const val FREE_ADD_ONS_SUCCESS = "freeAddonsForLifeSuccess"
        }

        object Direction {
            const val REACTIVATION_CLOSE = "reactivationClose"
            const val REACTIVATION_SUCCESS_SETTINGS = "reactivationSuccessSettings"
            const val REACTIVATION_SUCCESS_MY_MENU = "reactivationSuccessMyMenu"
            const val NOT_REGISTERED = ""
            const val CANCEL_SUBSCRIPTION = "onCancelSubscriptionClick"
            const val REACTIVATE_SUBSCRIPTION = "onReactivateSubscriptionClick"
            const val MY_MENU_WITH_UNLOCK_MISSING_WEEK = "myMenuWithUnlockMissingWeek"
            const val MAIL_SUBSCRIPTION_CONFIRMATION = "onMailSubscriptionBackClick"
            const val CANCELED_SUBSCRIPTION_CUSTOMER_LOGIN_CLICK = "onCanceledSubscriptionCustomerLoginClick"
            const val CHANGE_PAYMENT_METHOD_CLOSE = "changePaymentMethodClose"
            const val CHANGE_PAYMENT_METHOD_SUCCESS = "changePaymentMethodSuccess"
            const val PAUSE_MY_DELIVERIES = "onPauseMyDeliveriesClick"
        }

    }

    companion object {
        /**
         * Entry point for action messages shaped as an object with "actionType" and "value"; see
         * parseAction for how each type is dispatched.
         */
        fun parseMobileWebViewAction(json: String): WebViewAction = parseAction(json)

        /**
         * Only messages whose raw text contains gaEventTrigger can become Track; everything else
         * is Unknown.
         */
        fun parseGaTrackingEvent(json: String): WebViewAction = parseGaEvent(json)

        /**
         * Reads an Optimizely activation event and relabels it as a GA Track, so it reaches the
         * same tracking path as GA events.
         */
        fun parseOptimizelyActivateEventAsGaTracking(json: String): WebViewAction = parseOptimizelyEvent(json)

        /**
         * Any failure inside the try ends as Unknown(json): malformed JSON, a root that is not an
         * object, a missing actionType (asString on null), or a missing value that hits !!.
         */
        private fun parseAction(json: String): WebViewAction {
            try {
                val jsonObject = JsonParser.parseString(json).asJsonObject
                val actionName = jsonObject.get("actionType").asString
                val actionValue = jsonObject.get("value")
                return when (actionName) {
                    WebViewActionConstants.ActionName.UPDATE -> {
                        // Example: value "delivery" gives Update(DELIVERY), while "launchTopUp"
                        // matches no Entity, falls to the redirection check below and yields
                        // Redirection(LAUNCH_TOP_UP).
                        val updateAction = createUpdateAction(actionValue!!.asString)
                        // An update value with no known entity may still name a redirection
                        if (updateAction.entity == Entity.NOT_REGISTERED) {
                            val redirectionAction = createRedirectionAction(actionValue.asString)
                            if (redirectionAction.direction != Direction.NOT_REGISTERED) {
                                redirectionAction
                            } else {
                                // Neither enum matched, so the caller gets Update(NOT_REGISTERED)
                                // rather than Unknown.
                                updateAction
                            }
                        } else updateAction
                    }
                    // STORE and OPEN_NATIVE_SHARE_MODULE expect a JSON object as value, unlike
                    // UPDATE and REDIRECTION, which read it as a plain string.
                    WebViewActionConstants.ActionName.STORE ->
                        createStoreAction(actionValue!!)
                    WebViewActionConstants.ActionName.OPEN_NATIVE_SHARE_MODULE ->
                        createShareAction(actionValue!!)
                    // An unrecognised direction name yields Redirection(NOT_REGISTERED), not
                    // Unknown.
                    WebViewActionConstants.ActionName.REDIRECTION ->
                        createRedirectionAction(actionValue!!.asString)
                    else -> Unknown(json)
                }
            } catch (e: Exception) {
                Timber.e(e)
                return Unknown(json)
            }
        }

        /**
         * Only one Info is kept, and keys are checked in the fixed order subscriptionId, weekId,
         * reactivationVoucher, freeAddonsForLifeFailed. So a value holding both weekId "w2" and
         * subscriptionId "s1" gives SubscriptionId("s1"). A value that is not a JSON object throws
         * here and ends as Unknown in parseAction.
         */
        private fun createStoreAction(infoValue: JsonElement): WebViewAction {
            val subscriptionId = infoValue.asJsonObject.get("subscriptionId")
            val weekId = infoValue.asJsonObject.get("weekId")
            val reactivationVoucher = infoValue.asJsonObject.get("reactivationVoucher")
            val freeAddonsForLifeFailed = infoValue.asJsonObject.get("freeAddonsForLifeFailed")

            val info = when {
                subscriptionId != null -> Info.SubscriptionId(subscriptionId.asString)
                weekId != null -> Info.WeekId(weekId.asString)
                reactivationVoucher != null -> Info.Voucher(reactivationVoucher.asString)
                freeAddonsForLifeFailed != null -> Info.AddonsForLifePatchFailed(freeAddonsForLifeFailed.asBoolean)
                else -> Info.NotRegistered
            }

            return Store(info)
        }

        private fun createShareAction(value: JsonElement): WebViewAction {
            // A missing link key gives null, and asString then throws, so parseAction returns
            // Unknown instead of a Share.
            val link = value.asJsonObject["link"].asString
            return Share(link)
        }

        private fun createUpdateAction(entityName: String) =
            Update(
                Entity.fromName(entityName)
            )

        /**
         * Also reused by the UPDATE branch as a fallback when no Entity matches.
         */
        private fun createRedirectionAction(directionName: String) =
            Redirection(
                Direction.fromName(directionName)
            )

        private fun parseOptimizelyEvent(json: String): WebViewAction {
            return try {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic Map type available at runtime
                // for Gson.
                val typeToken = object : TypeToken<Map<String, Any>>() {}
                val optimizelyEventParams = gson.fromJson<Map<String, Any>>(json, typeToken.type)

                // A non-map experiment or variation value throws ClassCastException in the mapper,
                // which is caught below and becomes Unknown.
                Track(
                    WebTrackingSource.GA,
                    mapOptimizelyKeysForFirebase(optimizelyEventParams)
                )
            } catch (e: Exception) {
                Timber.e(e)
                Unknown(json)
            }
        }

        private fun parseGaEvent(json: String): WebViewAction {
            // The substring test runs before any parsing. Text that mentions gaEventTrigger
            // anywhere, even inside a value, goes on to parsing, and a map without it is rejected
            // unparsed.
            return if (json.contains("gaEventTrigger")) {
                try {
                    val gson = Gson()
                    val typeToken = object : TypeToken<Map<String, Any>>() {}
                    val gaEventParams = gson.fromJson<Map<String, Any>>(json, typeToken.type)

                    // Keys are renamed but not filtered, so gaEventTrigger and every other key
                    // stay in params.
                    Track(
                        WebTrackingSource.GA,
                        mapKeysForFirebase(gaEventParams)
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    Unknown(json)
                }
            } else {
                Unknown(json)
            }
        }

        /**
         * Builds a fresh map rather than renaming keys: only event, experiment and variation are
         * read, and all other input keys are dropped. Example:
         * {"event":"x","experiment":{"key":"e1"},"variation":{"key":"v1"},"id":5} becomes
         * {event_category=Optimizely, event=x, event_action=e1, event_label=v1}.
         */
        private fun mapOptimizelyKeysForFirebase(map: Map<String, Any>): Map<String, Any> {
            val mappedMap = mutableMapOf<String, Any>()

            // Optimizely keys are reshaped into GA-style event parameters
            mappedMap["event_category"] = "Optimizely"

            map.forEach {
                // A nested map with no "key" entry, or a null one, gives an empty string instead
                // of null.
                when (it.key) {
                    "event" -> mappedMap["event"] = it.value
                    "experiment" -> mappedMap["event_action"] = (it.value as Map<*, *>)["key"] ?: ""
                    "variation" -> mappedMap["event_label"] = (it.value as Map<*, *>)["key"] ?: ""
                }
            }
            return mappedMap
        }

        /**
         * Example: {"gaEventCategory":"c","gaEventTrigger":"t"} becomes
         * {"event_category":"c","gaEventTrigger":"t"}. If the input holds both gaEventAction and
         * event_action, mapKeys keeps the value of whichever entry comes later in iteration.
         */
        fun mapKeysForFirebase(map: Map<String, Any>): Map<String, Any> {
            return map.mapKeys {
                when (it.key) {
                    "gaEventCategory" -> "event_category"
                    "gaEventAction" -> "event_action"
                    "gaEventLabel" -> "event_label"
                    else -> it.key
                }
            }
        }
    }

    /**
     * Payload of a Store action; createStoreAction picks exactly one variant per message.
     */
    sealed class Info {
        data class SubscriptionId(val subscriptionId: String) : Info()
        data class WeekId(val weekId: String) : Info()
        data class Voucher(val voucher: String) : Info()
        data class AddonsForLifePatchFailed(val freeAddonsForLifeFailed: Boolean) : Info()

        /**
         * Used when none of the four known keys is present in the store value.
         */
        object NotRegistered : Info()
    }

    enum class Direction(val actionValue: String) {
        REACTIVATION_CLOSE(WebViewActionConstants.Direction.REACTIVATION_CLOSE),
        REACTIVATION_SUCCESS_SETTINGS(WebViewActionConstants.Direction.REACTIVATION_SUCCESS_SETTINGS),
        REACTIVATION_SUCCESS_MY_MENU(WebViewActionConstants.Direction.REACTIVATION_SUCCESS_MY_MENU),
        /**
         * Shares its actionValue with REACTIVATION_SUCCESS_MY_MENU. Because fromName returns the
         * first match in declaration order, that string resolves to REACTIVATION_SUCCESS_MY_MENU.
         */
        UPDATE_VOUCHER(WebViewActionConstants.Direction.REACTIVATION_SUCCESS_MY_MENU),
        NOT_REGISTERED(WebViewActionConstants.Direction.NOT_REGISTERED),
        CANCEL_SUBSCRIPTION(WebViewActionConstants.Direction.CANCEL_SUBSCRIPTION),
        REACTIVATE_SUBSCRIPTION(WebViewActionConstants.Direction.REACTIVATE_SUBSCRIPTION),
        MY_MENU_WITH_UNLOCK_MISSING_WEEK(WebViewActionConstants.Direction.MY_MENU_WITH_UNLOCK_MISSING_WEEK),
        MAIL_SUBSCRIPTION_CONFIRMATION(WebViewActionConstants.Direction.MAIL_SUBSCRIPTION_CONFIRMATION),
        CANCELED_SUBSCRIPTION_CUSTOMER_LOGIN_CLICK(WebViewActionConstants.Direction.CANCELED_SUBSCRIPTION_CUSTOMER_LOGIN_CLICK),
        CHANGE_PAYMENT_METHOD_CLOSE(WebViewActionConstants.Direction.CHANGE_PAYMENT_METHOD_CLOSE),
        CHANGE_PAYMENT_METHOD_SUCCESS(WebViewActionConstants.Direction.CHANGE_PAYMENT_METHOD_SUCCESS),
        PAUSE_MY_DELIVERIES(WebViewActionConstants.Direction.PAUSE_MY_DELIVERIES),
        /**
         * These two wire values are written inline rather than taken from WebViewActionConstants.
         */
        INITIATE_NATIVE_CHANGE_PAYMENT_METHODS("initiateNativeChangePaymentMethods"),
        LAUNCH_TOP_UP("launchTopUp");

        companion object {
            fun fromName(directionName: String): Direction {
                // Scans all constants on each call and matches names exactly, including case;
                // anything unmatched becomes NOT_REGISTERED.
                return values().firstOrNull { it.actionValue == directionName } ?: NOT_REGISTERED
            }
        }
    }

    enum class Entity(val actionValue: String) {
        NOT_REGISTERED(WebViewActionConstants.Entity.NOT_REGISTERED),
        FREEBIE_COUNT(WebViewActionConstants.Entity.FREEBIE_COUNT),
        SUBSCRIPTION(WebViewActionConstants.Entity.SUBSCRIPTION),
        DELIVERY(WebViewActionConstants.Entity.DELIVERY),
        MENU(WebViewActionConstants.Entity.MENU),
        FREE_ADD_ONS_SUCCESS(WebViewActionConstants.Entity.FREE_ADD_ONS_SUCCESS);

        companion object {
            fun fromName(entityName: String): Entity {
                // Same exact, case-sensitive lookup as Direction.fromName.
                return values().firstOrNull { it.actionValue == entityName } ?: NOT_REGISTERED
            }
        }
    }

    enum class WebTrackingSource {
        GA
    }

    data class Update(val entity: Entity) : WebViewAction()
    data class Redirection(val direction: Direction) : WebViewAction()
    data class Store(val info: Info) : WebViewAction()
    /**
     * Keeps the raw input text that failed to parse or named no known action.
     */
    data class Unknown(val originalJson: String = "") : WebViewAction()
    data class Share(val link: String) : WebViewAction()

    /**
     * A plain class with hand-written equals, hashCode and toString instead of a data class, so
     * that toString prints the params one entry per line. Two Tracks are equal when their source
     * and params maps are equal.
     */
    class Track(
        val trackingSource: WebTrackingSource,
        val params: Map<String, Any>
    ) : WebViewAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Track) return false

            if (trackingSource != other.trackingSource) return false
            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            var result = trackingSource.hashCode()
            // Combines the same two fields that equals compares, so equal Tracks get equal hash
            // codes.
            result = 31 * result + params.hashCode()
            return result
        }

        /**
         * Example: source GA with params {event=x} prints the header line, then "event : x" on its
         * own line, then the closing brace.
         */
        override fun toString(): String {
            return "Action is Track; Tracking source is $trackingSource; Params map: {\n${printMapFormatted()}}"
        }

        private fun printMapFormatted(): String {
            val builder = StringBuilder()
            // appendLine ends every entry with a newline, so the closing brace lands on its own
            // line. An empty map prints just the opening brace, a newline and the closing brace.
            params.forEach {
                builder.appendLine("${it.key} : ${it.value}")
            }
            return builder.toString()
        }
    }
}
