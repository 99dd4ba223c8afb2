/*
 * Models one scheduled delivery as strings, flags, three status enums and nested specs, option and
 * tracking objects. Equality covers only some fields: id, default date, status, cutoff and the
 * box's people and meal counts. Hashing uses a subset of those fields, so equal objects hash
 * alike. didCutOffPass parses the cutoff string through the supplied DateTimeUtils and compares it
 * with the current time.
 */
package com.zendemex.domain.delivery.deliverydate.model

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.ZonedDateTime

class DeliveryDate(
    val id: String,
    val defaultDeliveryDate: String,
    val calculatedDeliveryDate: String,
    val productHandle: String,
    val productFamilyHandle: String,
    val deliveryOptionHandle: String,
    val holidayDelivery: String,
    private val hasHolidayShift: Boolean,
    val status: Status,
    val state: State,
    val subStatus: SubStatus,
    val cutoffDate: String,
    val boxSpecs: DeliveryDateSpecs,
    val deliveryOption: DeliveryOption,
    val subscriptionId: String,
    val trackDelivery: TrackDelivery,
    val orderId: String,
    val deliveryBlocked: Boolean,
    val isPausable: Boolean,
    val isMealChoiceEnabled: Boolean,
    private val isDonatable: Boolean,
    val isOneOffChangable: Boolean,
    val isNextDayDelivery: Boolean
) {

    /**
     * Computed once at construction from the two flags, so it is true only when both are true.
     */
    val isPausableAndEditable = isPausable && isMealChoiceEnabled

    enum class Status {
        PAUSED,
        RUNNING,
        DELIVERED,
        DONATED,
        PAYMENT_FAILED,
        CANCELLED,
        UNKNOWN;

    }

    enum class State {
        RUNNING,
        PREPARING,
        ON_THE_WAY,
        DELIVERED,
        FAILED,
        PAUSED,
        DONATED,
        CANCELLED,
        UNKNOWN
    }

    enum class SubStatus {
        COOK_IT,
        DELAYED,
        EARLY,
        RATING,
        UNKNOWN
    }

    /**
     * Fields such as calculatedDeliveryDate, state, deliveryOption and trackDelivery are not
     * compared, so two dates that differ only there count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A smart cast: after this line other is treated as a DeliveryDate, while null or any
        // other type returns false.
        other as? DeliveryDate ?: return false

        if (id != other.id) return false
        if (defaultDeliveryDate != other.defaultDeliveryDate) return false
        if (status != other.status) return false
        if (cutoffDate != other.cutoffDate) return false
        if (boxSpecs.numberOfPeople != other.boxSpecs.numberOfPeople) return false
        if (boxSpecs.meals != other.boxSpecs.meals) return false

        return true
    }

    /**
     * Hashes only id, defaultDeliveryDate and status, and equals compares each of them, so equal
     * instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + defaultDeliveryDate.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * An empty cutoff counts as already passed. The cutoff's time counts too, so on the cutoff
     * day itself this returns true once that time has gone by.
     */
    fun didCutOffPass(dateTimeUtils: DateTimeUtils): Boolean = cutoffDate.isEmpty() || dateTimeUtils.fromString(cutoffDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        .isBefore(ZonedDateTime.now())

    override fun toString(): String {
        return "DeliveryDate(id=$id, defaultDeliveryDate=$defaultDeliveryDate, calculatedDeliveryDate=$calculatedDeliveryDate, " +
            "productHandle=$productHandle, productFamilyHandle=$productFamilyHandle, deliveryOptionHandle=$deliveryOptionHandle, " +
            "holidayDelivery=$holidayDelivery, hasHolidayShift=$hasHolidayShift, status=$status, state=$state, " +
            "subStatus=$subStatus, cutoffDate=$cutoffDate, boxSpecs=$boxSpecs, deliveryOption=$deliveryOption, " +
            "subscriptionId=$subscriptionId, trackDelivery=$trackDelivery, orderId=$orderId, deliveryBlocked=$deliveryBlocked, " +
            "isPausable=$isPausable, isMealChoiceEnabled=$isMealChoiceEnabled, isDonatable=$isDonatable, " +
            "isOneOffChangable=$isOneOffChangable, isNextDayDelivery=$isNextDayDelivery)"
    }

    companion object {
        /**
         * Placeholder built from blanks, UNKNOWN enums and false flags; its specs carry
         * numberOfPeople -1, so isValidNumberOfPeople is false, and its empty cutoff makes
         * didCutOffPass return true.
         */
        val EMPTY = DeliveryDate("", "", "", "", "", "", "", false, Status.UNKNOWN, State.UNKNOWN,
            SubStatus.UNKNOWN, "", DeliveryDateSpecs.EMPTY, DeliveryOption("", "", "", -1), "",
            TrackDelivery("", "", "", "", ""), "",
            false, false, false,
            false, false, false)
    }
}
