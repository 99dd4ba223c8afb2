@file:JvmName("AnalyticsEventKt")

package com.zendemex.tracking

/**
 * Adds GTM parameters to the [AnalyticsEvent].
 *
 * @param gaEventAction the value sent as event_action
 *
 * @param gaEventLabel should represent the page/screen in which the event is taking place
 *
 * @param gaEventCategory the value of the category; the event name is used when it is null
 *
 * @param gaEventNonInteraction should be set to true if an event is sent from a non-interactive context
 */
fun AnalyticsEvent.addGtmParams(
    gaEventAction: String,
    gaEventLabel: String,
    gaEventCategory: String? = null,
    gaEventNonInteraction: Boolean = false
): AnalyticsEvent {
    // These keys overwrite any earlier parameters with the same names. event_category falls back
    // to eventName, e.g. "optOutTracking".
    val parameters = hashMapOf(
        "event" to "gaEventTrigger",
        "event_action" to gaEventAction,
        "event_category" to (gaEventCategory ?: eventName),
        "event_label" to gaEventLabel,
        "gaEventNonInteraction" to gaEventNonInteraction
    )

    addParameters(parameters)
    return this
}

@JvmName("addGtmParamsOf")
fun addGtmParams(
    event: AnalyticsEvent,
    gaEventAction: String,
    gaEventLabel: String,
    gaEventCategory: String? = null,
    gaEventNonInteraction: Boolean = false
): AnalyticsEvent = event.addGtmParams(gaEventAction, gaEventLabel, gaEventCategory, gaEventNonInteraction)

/**
 * Adds GA4 GTM parameters to the [AnalyticsEvent].
 * The event name is used as category when [gaEventCategory] is null.
 */
fun AnalyticsEvent.addGA4GtmParams(
    gaEventTitle: String,
    gaEventName: String,
    gaEventAction: String,
    gaEventLabel: String,
    gaEventCategory: String?
): AnalyticsEvent {

    // Unlike addGtmParams, no gaEventNonInteraction flag is set, and "event" comes from the
    // caller.
    val parameters = hashMapOf(
        "event" to gaEventTitle,
        "event_name" to gaEventName,
        "event_category" to (gaEventCategory ?: eventName),
        "event_action" to gaEventAction,
        "event_label" to gaEventLabel
    )

    this.addParameters(parameters)
    return this
}

/**
 * Order matters: the key and tribe are set before the lambda, so the lambda can still override
 * either.
 */
fun AnalyticsEvent.withGa4(tribe: Tribe, lambda: AnalyticsEvent.() -> Unit): AnalyticsEvent {
    this.screenIdentifierKey = "screen"
    this.addTribe(tribe)
    lambda.invoke(this)
    return this
}
