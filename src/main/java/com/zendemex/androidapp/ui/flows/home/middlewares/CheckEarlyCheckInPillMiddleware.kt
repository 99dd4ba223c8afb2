/*
 * Decides whether to show the early check-in pill whenever ShowDeliveryStatus arrives. If the
 * visibility use case emits true, it fetches days to cutoff, picks pluralized text, and emits a
 * show intent followed by a tracking intent. If it emits false, it emits a hide intent for that
 * week. Errors become HomeIntents.Error through getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.IsEarlyCheckInPillVisibleUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInInfoUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable

internal class CheckEarlyCheckInPillMiddleware(
    private val isEarlyCheckInPillVisibleUseCase: IsEarlyCheckInPillVisibleUseCase,
    private val getEarlyCheckInInfoUseCase: GetEarlyCheckInInfoUseCase,
    private val stringProvider: StringProvider
) : BaseMiddleware<HomeIntents.Internal.ShowDeliveryStatus, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.Internal.ShowDeliveryStatus> =
        HomeIntents.Internal.ShowDeliveryStatus::class.java

    override fun processIntent(
        intent: HomeIntents.Internal.ShowDeliveryStatus,
        state: HomeState
    ): Observable<HomeIntents> {
        // This relies on component order in domainModel: the first component is weekId and the
        // second is subscriptionId. Reordering that type would silently swap them.
        val (weekId, subscriptionId) = intent.domainModel
        return isEarlyCheckInPillVisibleUseCase.build(
            IsEarlyCheckInPillVisibleUseCase.Params(subscriptionId, weekId)
        ).flatMap { isVisible ->
            if (isVisible) {
                // The info lookup runs once for each true emitted by the visibility use case.
                getDaysToCutoff(subscriptionId, weekId).flatMap { daysToCutoff ->
                    val text = getPillText(daysToCutoff)
                    // The order is fixed: the pill content is emitted first and TrackPillDisplayed
                    // after it. A hidden pill is never tracked.
                    Observable.just(
                        HomeIntents.Internal.ShowEarlyCheckInPill(weekId, text),
                        HomeIntents.EarlyCheckInTracking.TrackPillDisplayed
                    )
                }
            } else {
                Observable.just(HomeIntents.Internal.HideEarlyCheckInPill(weekId))
            }
        }
    }

    /**
     * Keeps only the first component of the early check-in info and converts it to an Observable
     * so it can be flatMapped into the visibility chain.
     */
    private fun getDaysToCutoff(subscriptionId: String, weekId: String): Observable<Int> =
        getEarlyCheckInInfoUseCase.build(GetEarlyCheckInInfoUseCase.Params(subscriptionId, weekId))
            .map { (daysToCutOff) -> daysToCutOff }
            .toObservable()

    /**
     * For example, 0 picks the zero key and 1 the one key. 3 picks the other key and passes 3 as
     * its argument. Negative values also fall to the other key.
     */
    private fun getPillText(daysToCutoff: Int) =
        when (daysToCutoff) {
            0 -> stringProvider.getString("earlyCheckIn.pill.text[zero]")
            1 -> stringProvider.getString("earlyCheckIn.pill.text[one]")
            else -> stringProvider.getString("earlyCheckIn.pill.text[other]", daysToCutoff)
        }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error =
        HomeIntents.Error(throwable)
}
