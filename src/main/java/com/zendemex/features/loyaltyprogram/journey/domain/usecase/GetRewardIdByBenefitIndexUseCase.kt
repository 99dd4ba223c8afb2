/*
 * Resolves a benefit position into its id by taking the current enrollment, building its milestone
 * section and reading the benefit at that index. Only the first resulting id is returned as a
 * Single.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetRewardIdByBenefitIndexUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val getMilestoneSectionUseCase: GetMilestoneSectionUseCase
) : UseCase<Int, Int> {

    override fun get(params: Int): Single<Int> {
        val index = params

        return getCurrentEnrollment()
            .flatMap { enrollment ->
                getMilestoneSectionUseCase.observe(enrollment)
                    .map { it.benefits[index].id }
            }.firstOrError()
    }

    private fun getCurrentEnrollment(): Observable<Enrollment> = getEnrollmentUseCase
        .observe(Unit)
        .map { it as EnrollmentAvailability.Available }
        .map { it.enrollment }
}
