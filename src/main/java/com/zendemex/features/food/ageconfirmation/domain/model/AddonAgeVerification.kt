/*
 * Age-verification outcome: Show, in two flow variants that each carry tags, or Hide with no data.
 */
package com.zendemex.features.food.ageconfirmation.domain.model

sealed class AddonAgeVerification {

    sealed class Show(open val tags: List<String>) : AddonAgeVerification() {
        data class SelectionAndSaveFlow(override val tags: List<String>) : Show(tags)
        data class SaveFlow(override val tags: List<String>) : Show(tags)
    }

    data object Hide : AddonAgeVerification()
}
