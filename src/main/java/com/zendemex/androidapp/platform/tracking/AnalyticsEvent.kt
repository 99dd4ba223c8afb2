package com.zendemex.androidapp.platform.tracking

import com.zendemex.androidapp.platform.tracking.events.EcommerceEvent

/**
 * The Analytics Event class has the structure of each of the events which are logged
 * in the analytics tracking system.
 * <p>
 * Each object has to be initiated with a screenName that represents the screen where the event
 * is taken place and a eventName which explains the actual user action.
 */
class AnalyticsEvent {
    val screenName: String
    val eventName: String
    val action: String
    /**
     * Both maps keep null values; callers may add them through the builder methods.
     */
    val parameters: MutableMap<String, Any?> = HashMap()
    val currencyParameters: MutableMap<String, Any?> = HashMap()
    var ecommerceEvent: EcommerceEvent? = null

    constructor(screenName: String, eventName: String, action: String = "") {
        this.screenName = screenName
        this.eventName = eventName
        this.action = action
    }

    fun addParameter(parameterName: String, value: Any?): AnalyticsEvent {
        parameters[parameterName] = value
        return this
    }

    fun addParameters(map: Map<String, Any?>): AnalyticsEvent {
        parameters.putAll(map)
        return this
    }

    fun getParameter(name: String): Any? {
        return parameters[name]
    }

    fun addCurrencyParameter(parameterName: String, value: Any?): AnalyticsEvent {
        currencyParameters[parameterName] = value
        return this
    }

    /**
     * action and ecommerceEvent are not included in this text.
     */
    override fun toString(): String {
        return "AnalyticsEvent{" +
                "screenName='" + screenName + '\'' +
                ", eventName='" + eventName + '\'' +
                ", parameters=" + parameters +
                ", currencyParameters=" + currencyParameters
    }

    /**
     * Returns a deep copy of this event with the possibility of redefining the screenName, eventName or action
     */
    fun deepCopy(
        screenName: String = this.screenName,
        eventName: String = this.eventName,
        action: String = this.action
    ): AnalyticsEvent {
        val evNew = AnalyticsEvent(screenName, eventName, action)
        // The parameter map is copied, but the values themselves are shared with the original
        // event.
        evNew.addParameters(HashMap(parameters))
        for ((key, value) in currencyParameters) {
            // Entries are copied into a new map one by one; ecommerceEvent is shared with the
            // original event.
            evNew.addCurrencyParameter(key, value)
        }
        evNew.ecommerceEvent = ecommerceEvent
        return evNew
    }

    /**
     * Equality and hashCode use only screenName, eventName and action, so events differing only in
     * parameters compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AnalyticsEvent) return false
        return screenName == o.screenName &&
            eventName == o.eventName &&
            action == o.action
    }

    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }
}
