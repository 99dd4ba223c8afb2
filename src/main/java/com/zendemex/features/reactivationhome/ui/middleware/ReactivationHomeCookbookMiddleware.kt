/*
 * Loads the cookbook home banner and turns it into either an Ignore event or a ShowCookbook event.
 * The use case result is converted to an Observable and switch-mapped. A banner equal to
 * CookbookHomeBanner.EMPTY yields Ignore, so nothing is shown. Any other banner is mapped to a UI
 * model for the reactivation subscription type.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.core.cookbookcta.domain.mapper.CookbookCtaUiModelMapper
import com.zendemex.core.cookbookcta.domain.model.CookbookHomeBanner
import com.zendemex.core.cookbookcta.domain.model.CookbookSubscriptionType
import com.zendemex.core.cookbookcta.domain.usecase.GetCookbookHomeBannerUseCase
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationHomeCookbookMiddleware(
    private val getCookbookHomeBannerUseCase: GetCookbookHomeBannerUseCase,
    private val cookbookCtaUiModelMapper: CookbookCtaUiModelMapper,
) : SimpleMiddleware<ReactivationHomeCommand.LoadCookBook, ReactivationHomeEvent.Internal> {

    override fun execute(command: ReactivationHomeCommand.LoadCookBook): Observable<ReactivationHomeEvent.Internal> {

        // The command's content plays no part here, because the use case is always called with
        // Unit.
        return getCookbookHomeBannerUseCase.get(Unit)
            .toObservable()
            .switchMap { model ->
                if (model == CookbookHomeBanner.EMPTY) {
                    Observable.just(ReactivationHomeEvent.Internal.Ignore)
                } else {
                    Observable.just(
                        ReactivationHomeEvent.Internal.ShowCookbook(
                            cookbookCtaUiModelMapper.apply(
                                cookbookHomeBanner = model, subscriptionType = CookbookSubscriptionType.REACTIVATION
                            )
                        )
                    )
                }
            }
    }
}
