package com.zendemex.experimentation

import io.reactivex.rxjava3.core.Completable

interface ExperimentProvider {

    /**
     * Feature toggle results are cached per key by the proxy, so repeated calls return the first
     * answer.
     */
    fun isFeatureEnabled(key: String): Boolean

    /**
     * Reads the flag for the signed-in customer; a guest gets defaultFlag. The result is cached per
     * key only when cacheTheResult is true.
     */
    fun isFeatureForUserEnabled(
        stringFlag: String,
        defaultFlag: Boolean = false,
        activateExperiment: Boolean = false,
        cacheTheResult: Boolean = false
    ): Boolean

    /**
     * Returns null when no variation applies; activation happens by default unless shouldActivate
     * is false.
     */
    fun getExperimentVariation(
        experimentKey: String,
        shouldActivate: Boolean = true,
        customAttributes: Map<String, Any> = emptyMap()
    ): String?

    fun activateExperiment(experimentKey: String, customAttributes: Map<String, Any> = emptyMap())

    fun getExperimentFlag(experimentKey: String, variableKey: String): Boolean?

    fun getExperimentData(experimentKey: String, variableKey: String): Map<String, Any?>

    fun getExperimentString(experimentKey: String, variableKey: String): String?

    fun syncExperimentData(userId: String): Completable

    /**
     * Drops both SDK state and cached results, so later reads query the SDK again.
     */
    fun clear()
}
