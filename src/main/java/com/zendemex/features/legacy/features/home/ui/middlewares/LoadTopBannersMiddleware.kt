/*
 * Maps a LoadBanners intent to banner intents by observing the top banners use case, passing the
 * intent itself as its parameter. Each emitted list becomes Dismiss.All when empty. Otherwise it
 * becomes ShowBanners, wrapping the list with the header of the intent's banner segment.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeTopBannersUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.Dismiss
import com.zendemex.features.legacy.features.home.ui.models.LoadBanners
import com.zendemex.features.legacy.features.home.ui.models.ShowBanners
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadTopBannersMiddleware(
    private val getTopBannersUseCase: GetHomeTopBannersUseCase
) : BaseMviMiddleware<LoadBanners, HomeIntents, HomeState>() {

    override fun processIntent(intent: LoadBanners, state: HomeState): Observable<HomeIntents> {
        // Every emission is mapped, so an empty list arriving after non-empty ones yields
        // Dismiss.All following earlier ShowBanners.
        return getTopBannersUseCase.observe(intent)
            .map { banners ->
                if (banners.isEmpty()) Dismiss.All
                else ShowBanners(Segment.Banner(intent.bannerSegment.header, banners))
            }
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents {
        return HomeIntents.Error(throwable)
    }

    /**
     * The return type allows subclasses, but exactly LoadBanners is returned.
     */
    override fun getFilterType(): Class<out LoadBanners> {
        return LoadBanners::class.java
    }
}
