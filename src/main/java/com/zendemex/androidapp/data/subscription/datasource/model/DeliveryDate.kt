/*
 * Models one scheduled delivery with its status, product, options, tracking and allowed actions,
 * and carries it across an Android Parcel. Each nullable nested object or enum is written behind a
 * 1/0 presence int, and the Parcel constructor reads the same fields in the same order, so
 * writeToParcel and that constructor must change together. Permission checks come from the
 * optional AllowedActions and default to false when it is absent. Equality covers only the id, the
 * date string and the status.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

import com.zendemex.androidapp.util.DateTimeUtils

import org.threeten.bp.LocalDate

class DeliveryDate(
    val id: String,
    val deliveryDate: String,
    val status: Status?,
    val holidayDelivery: String?,
    val holidayMessage: String?,
    val cutoffDate: String?,
    val product: DeliveryDateProductType?,
    val deliveryOption: DeliveryOption?,
    private val subscriptionId: String?,
    private val allowedActions: AllowedActions?,
    val tracking: Tracking?,
    val subStatus: SubStatus?,
    private val availableOneOffOptions: Array<AvailableOneOffOption>?,
    val orderId: String?,
    val deliveryBlocked: Boolean
) : Parcelable {

    /**
     * True only when tracking is present and both its trackingId and trackingLink are non-null;
     * the smart cast after the safe call lets the second check skip another null test.
     */
    val hasTrackingInfo: Boolean
        get() = tracking?.trackingId != null && tracking.trackingLink != null

    /**
     * Each flagged field reads an int first and reads its payload only if that int is nonzero.
     * Enums come back by name through valueOf, which throws IllegalArgumentException for an
     * unknown name. The one-off options read a count and then that many items, built in index
     * order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) Status.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) DeliveryDateProductType.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) DeliveryOption.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) AllowedActions.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Tracking.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SubStatus.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) parcel.readInt()
            .run { Array(this) { AvailableOneOffOption.CREATOR.createFromParcel(parcel) } }
        else null,
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * A null allowedActions yields false here and in the three checks below.
     */
    val isPausable: Boolean
        get() = allowedActions?.pause ?: false

    val isMealChoiceEnabled: Boolean
        get() = allowedActions?.mealSwap ?: false

    val isDonatable: Boolean
        get() = allowedActions?.donate ?: false

    val isOneOffChangable: Boolean
        get() = allowedActions?.oneOffChange ?: false

    /**
     * Requires both pause and meal swap to be allowed; if either is false or allowedActions is
     * null, the result is false.
     */
    val isPausableAndEditable: Boolean
        get() = isPausable && isMealChoiceEnabled

    /**
     * Two deliveries are equal when id, deliveryDate and status match, even if tracking, product,
     * actions or any other field differ; hashCode uses the same three fields to stay consistent.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        if (o !is DeliveryDate) {
            return false
        }

        val that = o

        if (id != that.id) {
            return false
        }

        if (deliveryDate != that.deliveryDate) {
            return false
        }

        return status == that.status
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Both conditions must hold, so a DELIVERED delivery whose subStatus is RATING or null is not
     * ready.
     */
    fun isReadyToCook(): Boolean {
        return subStatus == SubStatus.COOK_IT && status == Status.DELIVERED
    }

    /**
     * Parses the raw deliveryDate string with the pattern shown through DateTimeUtils and keeps
     * only the calendar date of the parsed value.
     */
    fun toLocalDate(dateTimeUtils: DateTimeUtils): LocalDate {
        return dateTimeUtils.fromString(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ").toLocalDate()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DeliveryDate(id=$id, " +
                "deliveryDate=$deliveryDate, " +
                "status=$status, " +
                "holidayDelivery=$holidayDelivery, " +
                "holidayMessage=$holidayMessage, " +
                "cutoffDate=$cutoffDate, " +
                "product=$product, " +
                "deliveryOption=$deliveryOption, " +
                "subscriptionId=$subscriptionId, " +
                "allowedActions=$allowedActions, " +
                "tracking=$tracking, " +
                "subStatus=$subStatus, " +
                "availableOneOffOptions=${availableOneOffOptions.contentToString()}, " +
                "orderId=$orderId, " +
                "deliveryBlocked=$deliveryBlocked)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deliveryDate)

        // Status goes out as a presence int followed by its name, which the constructor reads back
        // with Status.valueOf.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }

        // Plain nullable strings need no flag because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(holidayDelivery)
        parcel.writeString(holidayMessage)
        parcel.writeString(cutoffDate)

        if (product != null) {
            parcel.writeInt(1)
            product.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (deliveryOption != null) {
            parcel.writeInt(1)
            deliveryOption.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(subscriptionId)

        if (allowedActions != null) {
            parcel.writeInt(1)
            allowedActions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (tracking != null) {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (subStatus != null) {
            parcel.writeInt(1)
            parcel.writeString(subStatus.name)
        } else {
            parcel.writeInt(0)
        }

        // The layout is flag 1, then the size, then each option's two strings. For example, two
        // options write 1, 2 and then four strings, while a null array writes only 0.
        if (availableOneOffOptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(availableOneOffOptions.size)
            for (availableOneOffOption in availableOneOffOptions) {
                availableOneOffOption.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(orderId)
        // Stored as 1 or 0; the constructor treats any nonzero int as true.
        parcel.writeInt(if (deliveryBlocked) 1 else 0)
    }

    /**
     * Parcelable on its own by writing its name; createFromParcel maps the name back with valueOf.
     */
    enum class Status : Parcelable {
        PAUSED, RUNNING, DELIVERED, DONATED, RECEIVED, PAYMENT_FAILED, DELIVERY_FAILED, PREPARING, SHIPPED, CANCELLED, UNKNOWN;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Status> {
                override fun createFromParcel(parcel: Parcel): Status = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Only COOK_IT is checked in this class, by isReadyToCook.
     */
    enum class SubStatus : Parcelable {
        COOK_IT, RATING;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubStatus> {
                override fun createFromParcel(parcel: Parcel): SubStatus = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<SubStatus?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDate> {
            override fun createFromParcel(parcel: Parcel): DeliveryDate = DeliveryDate(parcel)

            override fun newArray(size: Int): Array<DeliveryDate?> = arrayOfNulls(size)
        }
    }
}
