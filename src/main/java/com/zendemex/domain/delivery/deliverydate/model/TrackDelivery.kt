/*
 * Holds a delivery's tracking id, link, code, date and estimated time as strings, and compares and
 * hashes them by all five fields.
 */
package com.zendemex.domain.delivery.deliverydate.model

class TrackDelivery(
    val id: String,
    val link: String,
    val code: String,
    val date: String,
    val estimatedTime: String
) {
    /**
     * Tracking counts as available whenever a link is present, whatever the id or code hold. The
     * all-blank instance inside DeliveryDate.EMPTY returns false.
     */
    fun hasTracking(): Boolean = link.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as? TrackDelivery ?: return false

        if (id != other.id) return false
        if (link != other.link) return false
        if (code != other.code) return false
        if (date != other.date) return false
        if (estimatedTime != other.estimatedTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + estimatedTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackDelivery(id=$id, link=$link, code=$code, date=$date, estimatedTime=$estimatedTime)"
    }
}
