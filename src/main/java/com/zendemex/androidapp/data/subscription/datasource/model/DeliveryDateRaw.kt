/*
 * Models one delivery date with read-only properties and a private allowedActions object. The is…
 * methods turn the flags in allowedActions into booleans that read false when that object is
 * absent. Equality and hashing use only id, deliveryDate and status. toLocalDate parses
 * deliveryDate through the passed DateTimeUtils.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import com.zendemex.androidapp.util.DateTimeUtils
import org.threeten.bp.LocalDate

class DeliveryDateRaw {
    var id: String? = null
        private set
    var deliveryDate: String? = null
        private set
    var status: StatusRaw? = null
        private set
    var state: StateRaw? = null
        private set
    var subStatus: SubStatusRaw? = null
        private set
    var holidayDelivery: String? = null
        private set
    var holidayMessage: String? = null
        private set
    var cutoffDate: String? = null
        private set
    var product: DeliveryDateProductTypeRaw? = null
        private set
    var deliveryOption: DeliveryOptionRaw? = null
        private set
    private var subscriptionId: String? = null
    private var allowedActions: AllowedActionsRaw? = null
    var tracking: TrackingRaw? = null
        private set
    private var availableOneOffOptions: Array<AvailableOneOffOptionRaw>? = null
    var orderId: String? = null
        private set
    var deliveryBlocked: Boolean = false
        private set

    /**
     * Like the other flag methods below, this falls back to false when allowedActions is null, so
     * a missing object reads as "not allowed".
     */
    fun isPausable(): Boolean {
        return allowedActions?.let {
            it.pause
        } ?: false
    }

    fun isMealChoiceEnabled(): Boolean {
        return allowedActions?.let {
            it.mealSwap
        } ?: false
    }

    fun isDonatable(): Boolean {
        return allowedActions?.let {
            it.donate
        } ?: false
    }

    fun isOneOffChangable(): Boolean {
        return allowedActions?.let {
            it.oneOffChange
        } ?: false
    }

    /**
     * True only when both flags hold: pause=true with mealSwap=false gives false.
     */
    fun isPausableAndEditable(): Boolean {
        return isPausable() && isMealChoiceEnabled()
    }

    /**
     * Two instances that differ only in state, tracking, product or any other field still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeliveryDateRaw) {
            return false
        }

        if (id != other.id) return false
        if (deliveryDate != other.deliveryDate) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id or deliveryDate hashes as 0, matching equals, which accepts nulls there.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * The !! throws a NullPointerException when deliveryDate is null. The string must fit the
     * pattern with a time and zone offset, and only the date part is kept.
     */
    fun toLocalDate(dateTimeUtils: DateTimeUtils): LocalDate {
        return dateTimeUtils.fromString(deliveryDate!!, "yyyy-MM-dd'T'HH:mm:ssZ").toLocalDate()
    }

    enum class StateRaw {
        RUNNING,
        PREPARING,
        ON_THE_WAY,
        DELIVERED,
        FAILED,
        PAUSED,
        DONATED,
        CANCELLED
    }

    enum class SubStatusRaw {
        COOK_IT,
        RATING
    }

    enum class StatusRaw {
        PAUSED,
        RUNNING,
        DELIVERED,
        DONATED,
        RECEIVED,
        PAYMENT_FAILED,
        DELIVERY_FAILED,
        PREPARING,
        SHIPPED,
        CANCELLED,
        UNKNOWN
    }

    override fun toString(): String {
        // contentToString prints the option array's elements rather than its identity, and prints
        // "null" when the array is absent.
        return "DeliveryDateRaw(id=$id, deliveryDate=$deliveryDate, status=$status, state=$state, subStatus=$subStatus, holidayDelivery=$holidayDelivery, holidayMessage=$holidayMessage, cutoffDate=$cutoffDate, product=$product, deliveryOption=$deliveryOption, subscriptionId=$subscriptionId, allowedActions=$allowedActions, tracking=$tracking, availableOneOffOptions=${availableOneOffOptions.contentToString()}, orderId=$orderId, deliveryBlocked=$deliveryBlocked)"
    }
}
