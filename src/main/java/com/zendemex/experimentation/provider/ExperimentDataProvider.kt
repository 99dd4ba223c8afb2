package com.zendemex.experimentation.provider

/**
 * Experiment variables read by experiment and variable key; the String and Boolean getters return
 * null when no value exists, while getData always returns a map.
 */
interface ExperimentDataProvider {
    // In case that the variable type is String.
    fun getString(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any> = emptyMap()
    ): String?

    // In case that the variable type is Boolean.
    fun getBoolean(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any> = emptyMap()
    ): Boolean?

    // In case that the variable type is Map<String, Any>.
    fun getData(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any> = emptyMap()
    ): Map<String, Any>
}
