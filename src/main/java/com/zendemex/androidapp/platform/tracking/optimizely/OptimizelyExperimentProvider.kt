/*
 * Answers feature and experiment questions through the Optimizely client held by the manager. Each
 * call reads the customer's user id and attribute map from the repository again, so decisions use
 * the attributes current at that moment.
 */
package com.zendemex.androidapp.platform.tracking.optimizely

import com.zendemex.androidapp.data.customerattributes.CustomerAttributes
import com.zendemex.androidapp.data.customerattributes.CustomerAttributesRepository
import com.optimizely.ab.android.sdk.OptimizelyManager

class OptimizelyExperimentProvider(
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val optimizelyManager: OptimizelyManager
) : ExperimentProvider {

    override fun isFeatureForUserEnabled(key: String, usesFeatureVariable: Boolean): Boolean {

        val customerAttributes: CustomerAttributes = customerAttributesRepository.readCustomerAttributes()
        val userId = customerAttributes.userId
        val attributes = customerAttributes.allAttributes
        // With usesFeatureVariable set, the feature's boolean variable "android" must also be
        // true; a null variable counts as false. For example, feature enabled but variable false
        // gives false.
        val enabledByFeatureVariable = if (usesFeatureVariable) {
            optimizelyManager.optimizely.getFeatureVariableBoolean(
                key,
                "android", userId, attributes
            ) ?: false
        } else {
            true
        }

        // Evaluated in both branches, so the SDK decision runs even when the variable is already
        // false.
        val isEnabled = optimizelyManager.optimizely.isFeatureEnabled(key, userId, attributes)
        return enabledByFeatureVariable && isEnabled
    }

    override fun getExperimentVariation(experimentKey: String): String? {
        val customerAttributes: CustomerAttributes = customerAttributesRepository.readCustomerAttributes()
        val userId = customerAttributes.userId
        val attributes = customerAttributes.allAttributes
        // activate buckets the user and returns the variation, or null when the user is not
        // bucketed, which becomes a null key.
        return optimizelyManager.optimizely.run {
            activate(experimentKey, userId, attributes)
        }?.key
    }
}
