/*
 * Holds one analytics event: a screen name, event name and action fixed at construction, plus
 * parameter and currency-parameter maps. Callers fill the maps through chaining add methods, each
 * of which returns the same instance. Extensions such as addGtmParams and withGa4 write into the
 * same maps. deepCopy builds a new event with its own maps, optionally under a different screen,
 * event name or action. equals and hashCode cover every field, so a default deepCopy compares
 * equal to its source.
 */
package com.zendemex.tracking

import com.zendemex.tracking.events.EcommerceEvent

class AnalyticsEvent(val screenName: String, val eventName: String, val action: String = "") {

    var ecommerceEvent: EcommerceEvent? = null
    val parameters: MutableMap<String, Any?> = hashMapOf()
    /**
     * Names the key that identifies the screen. It defaults to "screenName", withGa4 switches it
     * to "screen", and deepCopy carries it over.
     */
    var screenIdentifierKey = "screenName"
    /**
     * Kept apart from parameters and filled only through addCurrencyParameter.
     */
    val currencyParameters: MutableMap<String, Any?> = hashMapOf()

    fun addParameter(parameterName: String, value: Any?): AnalyticsEvent {
        parameters[parameterName] = value
        return this
    }

    fun addParameters(map: Map<String, Any?>): AnalyticsEvent {
        parameters.putAll(map)
        return this
    }

    fun addTribe(tribe: Tribe): AnalyticsEvent {
        parameters["tribe"] = tribe.value
        return this
    }

    fun addBrand(): AnalyticsEvent {
        parameters["brand"] = "ZendeMex"
        return this
    }

    /**
     * Returns null both when the name is absent and when it was stored with a null value.
     */
    fun getParameter(name: String) = parameters[name]

    fun addCurrencyParameter(parameterName: String, value: Any?): AnalyticsEvent {
        currencyParameters[parameterName] = value
        return this
    }

    override fun toString(): String {
        return "AnalyticsEvent{" +
                "screenName='" + screenName + '\'' +
                ", eventName='" + eventName + '\'' +
                ", parameters=" + parameters +
                ", currencyParameters=" + currencyParameters +
                ", screenIdentifierKey=" + screenIdentifierKey +
                ", ecommerceEvent=" + ecommerceEvent
    }

    /**
     * Intended to create deep copy of this analytics event class
     * but with modified fields
     */
    fun deepCopy(
        screenName: String = this.screenName,
        eventName: String = this.eventName,
        action: String = this.action
    ): AnalyticsEvent {
        // ecommerceEvent and screenIdentifierKey are carried over; the ecommerceEvent instance is
        // shared, not cloned.
        val event = AnalyticsEvent(screenName, eventName, action)
        event.ecommerceEvent = ecommerceEvent
        event.screenIdentifierKey = screenIdentifierKey

        // The copy gets its own parameter map, so later adds on either event do not show up in the
        // other, though the values themselves are shared.
        event.addParameters(parameters.toMutableMap())
        currencyParameters.forEach {
            event.addCurrencyParameter(
                parameterName = it.key,
                value = it.value
            )
        }

        return event
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AnalyticsEvent)
            return false

        val event = other

        return this.screenName == event.screenName &&
                this.eventName == event.eventName &&
                this.action == event.action &&
                this.parameters == event.parameters &&
                this.screenIdentifierKey == event.screenIdentifierKey &&
                this.currencyParameters == event.currencyParameters &&
                this.ecommerceEvent == event.ecommerceEvent
    }

    /**
     * Sums the hashes of the same fields that equals compares, so equal events give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return screenName.hashCode() + eventName.hashCode() + action.hashCode() + parameters.hashCode() +
            screenIdentifierKey.hashCode() + currencyParameters.hashCode() + (ecommerceEvent?.hashCode() ?: 0)
    }

    companion object
}
