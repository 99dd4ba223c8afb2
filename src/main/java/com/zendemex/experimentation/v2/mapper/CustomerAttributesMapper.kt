package com.zendemex.experimentation.v2.mapper

import com.zendemex.data.customer.CustomerAttributes

/**
 * Customer attributes persisted locally have additional keys which should not be a part of experimentation.
 * This mapper provides experimentation user attributes based on [CustomerAttributes].
 * */
class CustomerAttributesMapper {

    fun toCustomerExperimentationAttributes(attributes: CustomerAttributes): Map<String, Any> {
        return attributes.getOnlyCustomerExperimentationKeys()
    }

    /**
     * Drops internal bookkeeping keys and null values, so the result only carries attributes that
     * are meant for experiment targeting.
     */
    private fun CustomerAttributes.getOnlyCustomerExperimentationKeys() =
        allAttributes
            .filterKeys { key ->
                key !in INTERNAL_ATTRIBUTE_KEYS
            }.filterValues {
                it != null
            }.mapValues {
                // Safe cast after the null filter; it narrows the map's value type from Any? to
                // Any.
                it.value as Any
            }

    private companion object {
        private val INTERNAL_ATTRIBUTE_KEYS = setOf(
            "user_id",
            "is_qa",
            "user_agent",
            "platform",
            "environment",
            "current_app_version",
            "previous_app_version",
            "app_first_open",
            "public_id"
        )
    }
}
