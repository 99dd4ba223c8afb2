/*
 * Turns the live enrollment stream into a stream of journey screens. For each availability
 * emission, an available enrollment is combined with its box-road section, its milestone section
 * and a header mapped from the same enrollment. Any other availability ends the stream with
 * LoyaltyProgramNotAvailableException.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.JourneyHeaderSectionMapper
import com.zendemex.features.loyaltyprogram.journey.domain.model.JourneyInfo
import com.zendemex.features.loyaltyprogram.journey.domain.model.LoyaltyProgramNotAvailableException
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetJourneyInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val getJourneyBoxRoadSectionUseCase: GetJourneyBoxRoadSectionUseCase,
    private val headerSectionMapper: JourneyHeaderSectionMapper,
    private val getMilestoneSectionUseCase: GetMilestoneSectionUseCase
) : ObservableUseCase<Unit, JourneyInfo> {

    override fun observe(params: Unit): Observable<JourneyInfo> = getEnrollmentUseCase.observe(Unit)
        .switchMap {
            when (it) {
                is EnrollmentAvailability.Available -> Observable.zip(
                    getJourneyBoxRoadSectionUseCase.get(it.enrollment).toObservable(),
                    getMilestoneSectionUseCase.observe(it.enrollment)
                ) { boxRoadSection, milestoneSection ->
                    JourneyInfo(
                        boxRoad = boxRoadSection,
                        header = headerSectionMapper(it.enrollment),
                        milestone = milestoneSection
                    )
                }
                else -> Observable.error(LoyaltyProgramNotAvailableException)
            }
        }
}
