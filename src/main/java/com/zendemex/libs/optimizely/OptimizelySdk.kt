package com.zendemex.libs.optimizely

import android.app.Application

import io.reactivex.rxjava3.core.Completable

/**
 * App-facing entry point for experiments, feature flags and event tracking; implementations pick
 * the user from isAuthorized and customAttributes.
 */
interface OptimizelySdk {

    /**
     * Initializes the Optimizely Android SDK.
     */
    fun init(application: Application, trackers: Set<ExperimentsAllocationInterceptor>)

    /**
     * Completes when the stored user profile for this user id has been synced; errors surface
     * through the Completable.
     */
    fun syncUserProfile(userId: String): Completable

    /**
     * Clears the SDK state.
     */
    fun clear()

    /**
     * Activates the experiment for the current customer.
     *
     * @param experimentKey  Experiment key
     * @param isAuthorized If the customer is authorized or not
     * @param customAttributes A map of customer attributes to determine the experiment eligibility
     * @return String Variation that has been allocated through Optimizely or the default one
     */
    fun activateExperiment(
        experimentKey: String,
        isAuthorized: Boolean,
        customAttributes: Map<String, Any?>
    ): String?

    /**
     * Get the variation for a customerId
     *
     * @param experimentKey  Experiment key
     * @param isAuthorized If the customer is authorized or not
     * @param customAttributes A map of customer attributes to determine the experiment eligibility
     * @return String Variation allocated customerId for this experiment
     */
    fun getExperimentVariation(
        experimentKey: String,
        isAuthorized: Boolean,
        customAttributes: Map<String, Any?>
    ): String?

    /**
     * Get the value of a String experiment variable
     *
     * @param experimentKey  Experiment key
     * @param variableKey  Variable key in the specified experiment
     * @param customAttributes A map of customer attributes
     * @return String Variable value in the specified variable
     */
    fun getExperimentString(experimentKey: String, variableKey: String, customAttributes: Map<String, Any?> = emptyMap()): String?

    /**
     * Get the value of a boolean experiment variable
     *
     * @param experimentKey  Experiment key
     * @param variableKey  Variable key in the specified experiment
     * @param customAttributes A map of customer attributes
     * @return Boolean Variable value in the specified variable
     */
    fun getExperimentFlag(experimentKey: String, variableKey: String, customAttributes: Map<String, Any?> = emptyMap()): Boolean?

    /**
     * Get the value of an experiment variable
     *
     * @param experimentKey  Experiment key
     * @param variableKey  Variable key in the specified experiment
     * @param customAttributes A map of customer attributes
     * @return Map<String, Any> variable value for the variable
     */
    fun getExperimentData(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any?> = emptyMap()
    ): Map<String, Any>

    /**
     * Returns whether the feature flag with this key is on for the customer chosen by isAuthorized
     * and customAttributes.
     */
    fun isFeatureEnabled(key: String, isAuthorized: Boolean, customAttributes: Map<String, Any?> = emptyMap()): Boolean

    /**
     * Provides support to track interactions of a given user
     *
     * @param eventName  Event key tracked in Optimizely dashboard
     * @param eventTags  Named tags to associate additional data with conversion event.
     * @param userId the ID of the user
     */
    fun trackExternalUserEvent(eventName: String, eventTags: Map<String, Any?>, userId: String)

    /**
     * Provides support to track user interactions associated with an experiment
     *
     * @param eventName  Event key tracked in Optimizely dashboard
     * @param eventTags  Named tags to associate additional data with conversion event.
     */
    fun trackUserEvent(eventName: String, eventTags: Map<String, Any?>)

    /**
     * Provides support to track guest user interactions associated with an experiment (not logged-in users)
     *
     * @param eventName  Event key tracked in Optimizely dashboard
     * @param eventTags  Named tags to associate additional data with conversion event.
     */
    fun trackGuestEvent(eventName: String, eventTags: Map<String, Any?>)
}
