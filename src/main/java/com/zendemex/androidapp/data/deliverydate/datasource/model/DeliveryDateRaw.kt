/*
 * Holds one delivery record, with JSON keys named by its Gson annotations and private setters, so
 * its values come from deserialization rather than from this class. Equality uses only id,
 * deliveryDate, status and cutoffDate, so records that differ only in product, tracking or other
 * fields still compare equal. toLocalDate turns the deliveryDate string into a calendar date.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import org.threeten.bp.LocalDate

class DeliveryDateRaw {
    @SerializedName("id")
    lateinit var id: String
        private set

    @SerializedName("deliveryDate")
    lateinit var deliveryDate: String
        private set

    @SerializedName("holidayDelivery")
    var holidayDelivery: String? = null
        private set

    @SerializedName("status")
    var status: DeliveryDate.Status? = null
        private set

    @SerializedName("state")
    var state: DeliveryDate.State? = null
        private set

    @SerializedName("subStatus")
    var subStatus: DeliveryDate.SubStatus? = null
        private set

    @SerializedName("cutoffDate")
    var cutoffDate: String? = null
        private set

    @SerializedName("product")
    var product: DeliveryDateProductTypeRaw? = null
        private set

    @SerializedName("deliveryOption")
    var deliveryOption: DeliveryOptionRaw? = null
        private set

    @SerializedName("subscriptionId")
    var subscriptionId: String? = null
        private set

    @SerializedName("allowedActions")
    var allowedActions: AllowedActionsRaw? = null
        private set

    @SerializedName("tracking")
    var tracking: TrackingRaw? = null
        private set

    @SerializedName("availableOneOffOptions")
    private var availableOneOffOptions: Array<AvailableOneOffOptionRaw>? = null

    @SerializedName("orderId")
    var orderId: String? = null
        private set

    @SerializedName("deliveryBlocked")
    var deliveryBlocked: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateRaw) return false

        if (id != other.id) return false
        if (deliveryDate != other.deliveryDate) return false
        if (status != other.status) return false
        if (cutoffDate != other.cutoffDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Leaving cutoffDate out keeps the contract, because records that are equal under equals
        // share id, deliveryDate and status and so get the same hash.
        var result = id.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Parses deliveryDate as a date and time followed by a zone offset such as +0100, then keeps
     * only the date part through toLocalDate.
     */
    fun toLocalDate(dateTimeUtils: DateTimeUtils): LocalDate =
        dateTimeUtils
            .fromString(this.deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ")
            .toLocalDate()

    override fun toString(): String {
        return "DeliveryDateRaw(id=$id, deliveryDate=$deliveryDate, holidayDelivery=$holidayDelivery, status=$status, state=$state, subStatus=$subStatus, cutoffDate=$cutoffDate, product=$product, deliveryOption=$deliveryOption, subscriptionId=$subscriptionId, allowedActions=$allowedActions, tracking=$tracking, availableOneOffOptions=${availableOneOffOptions.contentToString()}, orderId=$orderId, deliveryBlocked=$deliveryBlocked)"
    }
}
