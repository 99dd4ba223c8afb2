/*
 * Checks whether a week id equals the current week moved forward by exactly three or four weeks.
 */
package com.zendemex.appreview.domain.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsEditInThreeOrFourWeeksUseCase : UseCase<IsEditInThreeOrFourWeeksUseCase.Params, Boolean> {
    override fun get(params: Params): Single<Boolean> = Single.fromCallable {
        // The comparison works on strings, so weekId must match the YearWeek.toString() format.
        // Any other week, including the current one, gives false.
        val weekInThreeWeeks = params.currentWeek.plusWeeks(3).toString()
        val weekInFourWeeks = params.currentWeek.plusWeeks(4).toString()
        params.weekId == weekInThreeWeeks || params.weekId == weekInFourWeeks
    }

    data class Params(val weekId: String, val currentWeek: HFCalendar.YearWeek)
}
