/*
 * Sealed hierarchy of check-in states, each holding the delivery date as a String; Main also
 * carries the check-in options on offer.
 */
package com.zendemex.core.deliverycheckin.domain.model

sealed class ImpossibleToMissInfo {
    data class Main(
        val deliveryCheckInOptions: List<DeliveryCheckInOption>,
        val deliveryDate: String
    ) : ImpossibleToMissInfo()

    /**
     * The nested sealed class lets a when match just the three issue variants without the outer
     * ones.
     */
    sealed class Option : ImpossibleToMissInfo() {
        data class DeliveryIssues(val deliveryDate: String) : Option()
        data class OtherIssues(val deliveryDate: String) : Option()
        data class IngredientsIssues(val deliveryDate: String) : Option()
    }

    data class AgentsOffline(
        val deliveryDate: String
    ) : ImpossibleToMissInfo()

    data class CertEligibilityFailed(
        val deliveryDate: String
    ) : ImpossibleToMissInfo()
}
