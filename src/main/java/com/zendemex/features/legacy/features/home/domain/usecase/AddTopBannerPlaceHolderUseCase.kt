package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.model.feature.HeaderRaw
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Adds an empty top banner segment at the configured position when the order names the top banner
 * and no banner segment was mapped.
 */
class AddTopBannerPlaceHolderUseCase : UseCase<AddTopBannerPlaceHolderUseCase.Params, List<Segment>> {

    override fun get(params: Params): Single<List<Segment>> = Single.fromCallable {
        val segments = params.segments.toMutableList()
        if (segments.filterIsInstance<Segment.Banner>().isEmpty() && params.order.contains(TOP_BANNER)) {
            segments.add(
                params.order.indexOf(TOP_BANNER).coerceAtMost(segments.size),
                Segment.Banner(HeaderRaw.EMPTY, listOf(HomeBannerRaw.EMPTY))
            )
        }
        segments
    }

    data class Params(
        val order: List<String>,
        val segments: List<Segment>
    )

    private companion object {
        private const val TOP_BANNER = "topBanner"
    }
}
