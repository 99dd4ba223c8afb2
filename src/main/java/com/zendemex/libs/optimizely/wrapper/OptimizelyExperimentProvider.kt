/*
 * Evaluates Optimizely feature flags, experiment variations and feature variables for the current
 * customer. It reads attributes from AttributesProvider and passes a user ID plus a merged
 * attribute map to the Optimizely client held by OptimizelyManager. Logged-in calls use the
 * customer's userId and readCustomerAttributes, while guest calls use publicId and
 * readPublicCustomerAttributes. Attributes are read afresh on every call, so results follow
 * whatever the provider returns at that moment. The Boolean, String and JSON variable getters have
 * only a logged-in path.
 */
package com.zendemex.libs.optimizely.wrapper

import com.zendemex.libs.optimizely.AttributesProvider
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.optimizelyjson.OptimizelyJSON

class OptimizelyExperimentProvider(
    private val attributesProvider: AttributesProvider,
    private val optimizelyManager: OptimizelyManager
) {

    /**
     * Custom attributes are added last with Kotlin's map plus, so on a duplicate key the caller's
     * value replaces the provider's; for example, provider {country=DE} plus custom {country=FR}
     * sends country=FR.
     */
    fun isFeatureForUserEnabled(key: String, customAttributes: Map<String, Any?>): Boolean {
        val allAttributes = getAllAttributes()
        return optimizelyManager.optimizely.isFeatureEnabled(
            key,
            allAttributes.userId,
            allAttributes.allAttributes + customAttributes
        )
    }

    /**
     * Guest variant: the public attributes supply both the bucketing ID (publicId) and the
     * attribute map.
     */
    fun isFeatureForGuestEnabled(key: String, customAttributes: Map<String, Any?>): Boolean {
        val attributes = attributesProvider.readPublicCustomerAttributes()
        return optimizelyManager.optimizely.isFeatureEnabled(
            key,
            attributes.publicId,
            attributes.allAttributes + customAttributes
        )
    }

    fun getExperimentVariation(
        experimentKey: String,
        isGuest: Boolean,
        customAttributes: Map<String, Any?>
    ): String? {
        val attributes =
            if (isGuest) attributesProvider.readPublicCustomerAttributes() else getAllAttributes()

        // userId and publicId are both read from whichever Attributes object was chosen above, so
        // the ID always matches its attribute source.
        val finalUserId = if (isGuest) attributes.publicId else attributes.userId

        // getVariation returns the bucketed Variation without sending an impression; a null
        // Variation gives a null key.
        return optimizelyManager.optimizely.getVariation(
            experimentKey,
            finalUserId,
            attributes.allAttributes + customAttributes
        )?.key
    }

    fun activateExperiment(
        experimentKey: String,
        isGuest: Boolean,
        customAttributes: Map<String, Any?>
    ): String? {
        val attributes =
            if (isGuest) attributesProvider.readPublicCustomerAttributes() else getAllAttributes()

        val finalUserId = if (isGuest) attributes.publicId else attributes.userId

        // Unlike getExperimentVariation, activate also sends an impression event for the user;
        // only the variation key is returned.
        return optimizelyManager.optimizely.activate(
            experimentKey,
            finalUserId,
            attributes.allAttributes + customAttributes
        )?.key
    }

    fun getExperimentBoolean(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any?>
    ): Boolean? {
        val allAttributes = getAllAttributes()
        return optimizelyManager.optimizely.getFeatureVariableBoolean(
            experimentKey,
            variableKey,
            allAttributes.userId,
            allAttributes.allAttributes + customAttributes
        )
    }

    fun getExperimentString(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any?>
    ): String? {
        val allAttributes = getAllAttributes()
        return optimizelyManager.optimizely.getFeatureVariableString(
            experimentKey,
            variableKey,
            allAttributes.userId,
            allAttributes.allAttributes + customAttributes
        )
    }

    fun getExperimentJson(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any?>
    ): OptimizelyJSON? {
        val allAttributes = getAllAttributes()

        return optimizelyManager.optimizely.getFeatureVariableJSON(
            experimentKey,
            variableKey,
            allAttributes.userId,
            allAttributes.allAttributes + customAttributes
        )
    }

    /**
     * Attribute source shared by every logged-in (non-guest) path in this class.
     */
    private fun getAllAttributes(): AttributesProvider.Attributes {
        return attributesProvider.readCustomerAttributes()
    }
}
