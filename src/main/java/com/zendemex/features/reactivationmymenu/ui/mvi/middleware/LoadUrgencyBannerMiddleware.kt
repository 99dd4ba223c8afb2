/*
 * Decides whether the urgency banner is shown. A LoadUrgencyBanner intent triggers one flag
 * lookup, and the flag is turned into ShowUrgencyBanner when true or Ignored when false. Failures
 * are wrapped in an Error intent.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.reactivationmymenu.domain.usecase.IsReactivationMyMenuUrgencyBannerEnabledUseCase
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import io.reactivex.rxjava3.core.Observable

class LoadUrgencyBannerMiddleware(
    private val isReactivationMyMenuUrgencyBannerEnabledUseCase: IsReactivationMyMenuUrgencyBannerEnabledUseCase
) : BaseMviMiddleware<
        ReactivationMyMenuIntents.LoadUrgencyBanner,
        ReactivationMyMenuIntents,
        ReactivationMyMenuState>() {

    override fun getFilterType() = ReactivationMyMenuIntents.LoadUrgencyBanner::class.java

    override fun getErrorHandler(throwable: Throwable): ReactivationMyMenuIntents =
        ReactivationMyMenuIntents.Error(throwable)

    /**
     * The use case returns a Single, so each intent yields exactly one result intent or an error
     * and then completes, unlike the observe-based loaders beside it.
     */
    override fun processIntent(
        intent: ReactivationMyMenuIntents.LoadUrgencyBanner,
        state: ReactivationMyMenuState
    ): Observable<ReactivationMyMenuIntents> =
        isReactivationMyMenuUrgencyBannerEnabledUseCase.get(Unit)
            .map { getIntentResult(it) }
            .toObservable()

    /**
     * For example, a flag of true gives ShowUrgencyBanner and false gives Ignored, which carries
     * no data.
     */
    private fun getIntentResult(
        isBannerEnabled: Boolean
    ): ReactivationMyMenuIntents = if (isBannerEnabled) ReactivationMyMenuIntents.ShowUrgencyBanner
    else ReactivationMyMenuIntents.Ignored
}
