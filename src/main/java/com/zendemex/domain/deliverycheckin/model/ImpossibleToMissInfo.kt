/*
 * Sealed set of delivery check-in prompt states: Main carries the offered options, the four Option
 * objects name a chosen answer, and two more standalone objects complete the set.
 */
package com.zendemex.domain.deliverycheckin.model

sealed class ImpossibleToMissInfo {
    data class Main(val deliveryCheckInOptions: List<DeliveryCheckInOption>) :
        ImpossibleToMissInfo()
    sealed class Option : ImpossibleToMissInfo() {
        object Positive : Option()
        object DeliveryIssues : Option()
        object IngredientsIssues : Option()
        object OtherIssues : Option()
    }
    object AgentsOffline : ImpossibleToMissInfo()
    object CertEligibilityFailed : ImpossibleToMissInfo()
}
