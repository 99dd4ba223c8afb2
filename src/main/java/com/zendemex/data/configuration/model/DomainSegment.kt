/*
 * Mirrors the API segment variants as domain models. Here the header is required rather than
 * nullable, and the banner variant holds one top banner instead of a list.
 */
package com.zendemex.data.configuration.model

sealed class DomainSegment {

    data class GreetingSegment(
            val headline: String = "",
            val message: String = ""
    ) : DomainSegment()

    data class DeliveriesSegment(
            val header: Header,
            val weekIndexes: List<Int>
    ) : DomainSegment()

    /**
     * Unlike the other variants, this header is private, but it still counts in equals and
     * hashCode.
     */
    data class BannerSegment(
            private val header: Header,
            val topHomeBannerApiModel: HomeBannerApiModel
    ) : DomainSegment()

    data class PromotionalSegment(
            val header: Header,
            val homeBannerApiModels: List<HomeBannerApiModel>
    ) : DomainSegment()

}
