package com.zendemex.experimentation.provider

/**
 * Answers whether a feature key is enabled, optionally using custom attributes.
 */
interface FeatureExperimentProvider {
    /**
     * Check if the specified feature is enabled.
     * The list of [customAttributes] can be empty.
     */
    fun isEnabled(featureKey: String, customAttributes: Map<String, Any> = mapOf()): Boolean
}
