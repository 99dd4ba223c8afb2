/*
 * Combines the week-over-week feature toggle with the experiment variation. Single.zip subscribes
 * to both and emits true only when the toggle is on and the variation is anything other than
 * CONTROL. Both sources are subscribed even when the toggle is off, and an error from either fails
 * the result.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Checks if week over week experience versions
 * should be run accounting both fs toggle and
 * the experiment variation.
 */
class IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase(
    private val isEarlyCheckInWeekOverWeekToggleEnabledUseCase: IsEarlyCheckInWeekOverWeekToggleEnabledUseCase,
    private val getEarlyCheckInWeekOverWeekExperimentVariationUseCase:
    GetEarlyCheckInWeekOverWeekExperimentVariationUseCase
) {

    fun build(params: Unit): Single<Boolean> =
        Single.zip(
            isEarlyCheckInWeekOverWeekToggleEnabledUseCase.build(Unit),
            getEarlyCheckInWeekOverWeekExperimentVariationUseCase.build(Unit),
            BiFunction { isToggleEnabled, variation ->
                isToggleEnabled && variation != EarlyCheckInWeekOverWeekExperiment.Variation.CONTROL
            }
        )
}
