package com.zendemex.domain.earlycheckin.model

/**
 * Status of early check-in for display in My Deliveries screen
 */
sealed class MyDeliveriesEarlyCheckInStatus {

    /**
     * No early checkin required
     */
    object None : MyDeliveriesEarlyCheckInStatus()

    /**
     * Used to know which delivery card to expand / scroll to
     */
    sealed class Highlight(@Transient open val deliveryDateId: String) : MyDeliveriesEarlyCheckInStatus() {
        /**
         * Normal default state for deliveryDate
         */
        data class None(override val deliveryDateId: String) : Highlight(deliveryDateId)

        /**
         * Edit delivery allowed for deliveryDate
         */
        data class EditDelivery(override val deliveryDateId: String) : Highlight(deliveryDateId)
    }

    /**
     * Used for Simple early checkin tooltip
     */
    data class Simple(val daysLeftUntilCutoff: Int) : MyDeliveriesEarlyCheckInStatus()

    /**
     * Used for Detailed early checkin tooltip
     */
    data class Details(
        val daysLeftUntilCutoff: Int,
        val deliveryDate: String,
        val deliveryDateId: String
    ) : MyDeliveriesEarlyCheckInStatus()
}
