/*
 * Handles LoadFutureMenu by observing the preview future menu and emitting a ShowFutureMenu intent
 * for each value, copying its menu, cutoff date and delivery date.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetPreviewFutureMenuUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import io.reactivex.rxjava3.core.Observable

internal class LoadHomeFutureMenuMiddleware(
    private val getPreviewFutureMenuUseCase: GetPreviewFutureMenuUseCase
) : BaseMviMiddleware<HomeIntents.Internal.FutureMenu.LoadFutureMenu, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.Internal.FutureMenu.LoadFutureMenu> =
        HomeIntents.Internal.FutureMenu.LoadFutureMenu::class.java

    override fun processIntent(
        intent: HomeIntents.Internal.FutureMenu.LoadFutureMenu,
        state: HomeState
    ): Observable<HomeIntents> {
        // The intent's subscription is not read here, because the use case is called with Unit.
        return getPreviewFutureMenuUseCase.observe(Unit)
            .map {
                HomeIntents.Internal.FutureMenu.ShowFutureMenu(
                    menu = it.menu,
                    cutoffDate = it.cutoffDate,
                    deliveryDate = it.deliveryDate
                )
            }
    }

    /**
     * A failure hides the future menu instead of emitting a generic error intent.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Internal.FutureMenu.HideFutureMenu
}
