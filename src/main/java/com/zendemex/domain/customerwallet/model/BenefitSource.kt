package com.zendemex.domain.customerwallet.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the source types of customer benefits.
 *
 * @property DEFAULT Indicates the standard benefit source for customers.
 * @property AMAZON_PRIME Indicates a benefit coming from Amazon Prime.
 */
@Serializable
enum class BenefitSource {
    /**
     * These SerialName values are the wire names; renaming the enum constants keeps serialized
     * data compatible only while these strings stay unchanged.
     */
    @SerialName("default")
    DEFAULT,

    @SerialName("amazonPrime")
    AMAZON_PRIME,
}
