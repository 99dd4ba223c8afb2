/*
 * Checks lazily, on subscription, whether weekId names the week exactly three or four weeks after
 * currentWeek.
 */
package com.zendemex.features.legacy.features.appreview.domain.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsEditInThreeOrFourWeeksUseCase :
    UseCase<IsEditInThreeOrFourWeeksUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        return Single.fromCallable {
            // The match is by string equality, so weekId must use the YearWeek.toString() format.
            // Weeks 1, 2 or 5 ahead give false.
            val week3Id = params.currentWeek.plusWeeks(3).toString()
            val week4Id = params.currentWeek.plusWeeks(4).toString()

            (params.weekId == week3Id || params.weekId == week4Id)
        }
    }

    data class Params(
        val weekId: String,
        val currentWeek: YearWeek,
    )
}
