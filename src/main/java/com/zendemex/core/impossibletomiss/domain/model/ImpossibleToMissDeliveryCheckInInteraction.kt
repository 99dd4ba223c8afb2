/*
 * Records the latest check-in card interaction and the week it belongs to. EMPTY pairs a blank
 * week id with NO_INTERACTION and is used as the fallback.
 */
package com.zendemex.core.impossibletomiss.domain.model

data class ImpossibleToMissDeliveryCheckInInteraction(val weekId: String, val interactionType: InteractionType) {

    enum class InteractionType {
        POSITIVE,
        NEGATIVE,
        SEEN,
        NO_INTERACTION
    }

    companion object {

        val EMPTY = ImpossibleToMissDeliveryCheckInInteraction("", InteractionType.NO_INTERACTION)
    }
}
