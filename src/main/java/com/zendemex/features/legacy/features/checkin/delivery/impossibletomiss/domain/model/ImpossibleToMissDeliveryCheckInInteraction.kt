/*
 * Pairs a week id with the kind of delivery check-in interaction recorded for it.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model

data class ImpossibleToMissDeliveryCheckInInteraction(
    val weekId: String,
    val interactionType: InteractionType
) {

    enum class InteractionType {
        POSITIVE,
        NEGATIVE,
        SEEN,
        NO_INTERACTION
    }

    companion object {
        /**
         * Uses NO_INTERACTION and serves as the default value of the interaction flag.
         */
        val EMPTY = ImpossibleToMissDeliveryCheckInInteraction(
            weekId = "",
            interactionType = InteractionType.NO_INTERACTION
        )
    }
}
