/*
 * Enumerates four problem sources that carry no data, so only their identity distinguishes them.
 */
package com.zendemex.core.deliverycheckin.domain.model

enum class DeliveryCheckInAgentsOfflineSource {
    PROBLEM_DELIVERY,
    PROBLEM_DELIVERY_CONCEPT_OF_CHOICE,
    PROBLEM_INGREDIENTS_CONCEPT_OF_CHOICE,
    PROBLEM_DELIVERY_CERT
}
