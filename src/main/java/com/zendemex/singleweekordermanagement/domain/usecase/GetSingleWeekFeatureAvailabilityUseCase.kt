/*
 * Merges the week's order management info with the live stream of whether unselected weeks should
 * be highlighted into one availability value. The management info is a one-shot Single turned into
 * an Observable, so later emissions come only from changes in the highlight stream.
 */
package com.zendemex.singleweekordermanagement.domain.usecase

import com.zendemex.core.highlightunselectedweeks.domain.usecase.ShouldHighlightUnselectedWeeksUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetSingleWeekFeatureAvailabilityUseCase(
    private val getSingleWeekOrderManagementInfoUseCase: GetSingleWeekOrderManagementInfoUseCase,
    private val shouldHighlightUnselectedWeeksUseCase: ShouldHighlightUnselectedWeeksUseCase
) : ObservableUseCase<WeekId, SingleWeekFeatureAvailabilityInfo> {

    /**
     * combineLatest emits nothing until both sources have produced a value, and
     * distinctUntilChanged drops combined results equal to the previous one.
     */
    override fun observe(params: WeekId): Observable<SingleWeekFeatureAvailabilityInfo> = Observable.combineLatest(
        getSingleWeekOrderManagementInfoUseCase.get(params).toObservable(),
        shouldHighlightUnselectedWeeksUseCase.observe(ShouldHighlightUnselectedWeeksUseCase.Params(params.subscriptionId, params.id)),
        ::SingleWeekFeatureAvailabilityInfo
    ).distinctUntilChanged()
}
