/*
 * Names the problem flow that led to AgentsOffline, stored there as sourceScreen.
 */
package com.zendemex.domain.deliverycheckin.model

enum class DeliveryCheckInAgentsOfflineSource {
    PROBLEM_DELIVERY,
    PROBLEM_DELIVERY_CONCEPT_OF_CHOICE,
    PROBLEM_INGREDIENTS_CONCEPT_OF_CHOICE,
    PROBLEM_DELIVERY_CERT,
}
