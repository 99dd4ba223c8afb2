/*
 * Models a closed set of five segment kinds under one sealed base, which keeps id and type private
 * and exposes only header.
 */
package com.zendemex.data.configuration.model.feature

sealed class ApiSegment(private val id: String? = "", private val type: String? = "", val header: Header? = null) {

    data class GreetingSegment(
        val headline: String = "",
        val message: String = ""
    ) : ApiSegment()

    /**
     * Defaults to weeks 1 and 2 when none are given.
     */
    data class DeliveriesSegment(
        val weeks: List<Int> = listOf(1, 2)
    ) : ApiSegment()

    class ReactivationSegment : ApiSegment()

    /**
     * Passes explicit nulls, so id and type are null here rather than the base's empty strings;
     * equality and hash use only banners, so two instances with null banners are equal and both
     * hash to 0.
     */
    class PromotionalSegment protected constructor() : ApiSegment(null, null, null) {
        var banners: List<HomeBannerApiModel>? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromotionalSegment) return false
            return banners == other.banners
        }

        override fun hashCode(): Int = banners.hashCode()

        override fun toString(): String = "PromotionalSegment(banners=$banners)"
    }

    /**
     * Mirrors PromotionalSegment but compares only priorities.
     */
    class BannerSegment protected constructor() : ApiSegment(null, null, null) {
        var priorities: List<HomeBannerApiModel>? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerSegment) return false
            return priorities == other.priorities
        }

        override fun hashCode(): Int = priorities.hashCode()

        override fun toString(): String = "BannerSegment(priorities=$priorities)"
    }
}
