/*
 * Models the segment variants in API form. Every variant gives all its fields defaults and passes
 * no arguments to the base constructor, so a variant built directly has an empty id and type and a
 * null header.
 */
package com.zendemex.data.configuration.model

sealed class ApiSegment(
        @Suppress("unused")
        private val id: String = "",
        @Suppress("unused")
        private val type: String = "",
        val header: Header? = null
) {

    data class GreetingSegment(
            val headline: String = "",
            val message: String = ""
    ) : ApiSegment()

    /**
     * When no list is given, the week numbers default to 1 and 2.
     */
    data class DeliveriesSegment(
            val weeks: List<Int> = listOf(1, 2)
    ) : ApiSegment()

    data class BannerSegment(
            val priorities: List<HomeBannerApiModel>? = null
    ) : ApiSegment()

    data class PromotionalSegment(
            val banners: List<HomeBannerApiModel>? = null
    ) : ApiSegment()
}
