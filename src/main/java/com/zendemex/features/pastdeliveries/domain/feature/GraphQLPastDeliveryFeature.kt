/*
 * Contract for asking whether the GraphQL past-deliveries feature is enabled.
 */
package com.zendemex.features.pastdeliveries.domain.feature

interface GraphQLPastDeliveryFeature {
    fun isEnabled(): Boolean
}
