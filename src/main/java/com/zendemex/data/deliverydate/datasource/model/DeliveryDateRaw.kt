/*
 * Carries one delivery-date record as received from the data source, with JSON keys mapped for
 * both Gson and kotlinx serialization, and status and sub-status read through their own
 * serializers. Callers turn the raw delivery date string into a LocalDate through toLocalDate. The
 * custom equals and hashCode compare records on a subset of fields, so records that differ only in
 * product, tracking or allowed actions count as equal.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.deliverydate.datasource.serializer.StatusSerializer
import com.zendemex.data.deliverydate.datasource.serializer.SubStatusSerializer
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

@Serializable
data class DeliveryDateRaw(
    @SerializedName("id")
    val id: String,
    @SerializedName("deliveryDate")
    val deliveryDate: String,
    @SerializedName("holidayDelivery")
    val holidayDelivery: String?,
    @SerializedName("status")
    @Serializable(with = StatusSerializer::class)
    val status: DeliveryDate.Status?,
    @SerializedName("state")
    val state: DeliveryDate.State?,
    @SerializedName("subStatus")
    @Serializable(with = SubStatusSerializer::class)
    val subStatus: DeliveryDate.SubStatus?,
    @SerializedName("cutoffDate")
    val cutoffDate: String?,
    @SerializedName("product")
    val product: DeliveryDateProductTypeRaw?,
    @SerializedName("deliveryOption")
    val deliveryOption: DeliveryDateOptionRaw?,
    @SerializedName("subscriptionId")
    val subscriptionId: Int?,
    @SerializedName("allowedActions")
    val allowedActions: AllowedActionsRaw?,
    @SerializedName("tracking")
    val tracking: TrackingRaw?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("deliveryBlocked")
    val deliveryBlocked: Boolean,
) {
    /**
     * Requires deliveryDate to match the pattern below, a timestamp with a zone offset. The parsed
     * value is cut down to its date, so the time of day and the offset are dropped.
     */
    fun toLocalDate(dateTimeUtils: DateTimeUtils): LocalDate {
        return dateTimeUtils.fromString(
            deliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        ).toLocalDate()
    }

    // Equality only considers id, delivery date, status and cutoff date.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateRaw) return false
        if (id != other.id) return false
        if (deliveryDate != other.deliveryDate) return false
        if (status != other.status) return false
        if (cutoffDate != other.cutoffDate) return false
        return true
    }

    /**
     * Hashes only id, deliveryDate and status. Leaving out cutoffDate still keeps equal objects on
     * equal hashes; records that differ only in cutoffDate are unequal but share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
