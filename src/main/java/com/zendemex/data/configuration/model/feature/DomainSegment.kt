/*
 * Defines a closed set of screen segment kinds, so a when over DomainSegment must cover each
 * subclass; three of them carry a Header with their banners or week indexes.
 */
package com.zendemex.data.configuration.model.feature

sealed class DomainSegment {
    data class GreetingSegment(
        val headline: String = "",
        val message: String = ""
    ) : DomainSegment()

    data class BannerSegment(
        private val header: Header,
        val topHomeBannerApiModel: HomeBannerApiModel
    ) : DomainSegment()

    data class PromotionalSegment(
        val header: Header,
        val homeBannerApiModels: List<HomeBannerApiModel>
    ) : DomainSegment()

    data class DeliveriesSegment(
        val header: Header,
        val weekIndexes: List<Int>
    ) : DomainSegment()


    /**
     * Carries no data, so one shared instance stands for every reactivation segment.
     */
    object ReactivationSegment : DomainSegment()
}
