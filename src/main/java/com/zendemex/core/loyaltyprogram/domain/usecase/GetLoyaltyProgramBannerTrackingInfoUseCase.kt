/*
 * Builds tracking data for the loyalty banner by combining one value each from the customer
 * repository, the enrollment use case and the banner use case. firstOrError cuts each source to
 * its first emission, and zip waits for all three before it maps them. If a source completes
 * without a value, the Single fails with NoSuchElementException. Tracking info is produced only
 * for an Available enrollment; in any other case the Single fails.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.mapper.LoyaltyProgramBannerTrackingMapper
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo
import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramNotAvailableException
import com.zendemex.core.loyaltyprogram.home.domain.usecase.GetLoyaltyProgramBannerUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetLoyaltyProgramBannerTrackingInfoUseCase(
    private val customerRepository: CustomerRepository,
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val getLoyaltyProgramBannerUseCase: GetLoyaltyProgramBannerUseCase,
    private val getLoyaltyProgramBannerTrackingBannerMapper: LoyaltyProgramBannerTrackingMapper
) : UseCase<Unit, LoyaltyProgramBannerTrackingInfo> {

    override fun get(params: Unit): Single<LoyaltyProgramBannerTrackingInfo> =
        Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getEnrollmentUseCase.observe(Unit).firstOrError(),
            getLoyaltyProgramBannerUseCase.observe(Unit).firstOrError()
        ) { customer, enrollment, programBanner ->
            if (enrollment !is EnrollmentAvailability.Available) {
                // The exception is thrown inside the zip function, so it reaches subscribers as
                // onError on the returned Single rather than being thrown out of get.
                throw LoyaltyProgramNotAvailableException
            } else {
                LoyaltyProgramBannerTrackingInfo(
                    enrollmentId = enrollment.enrollment.id.toString(),
                    loyalty = customer.boxesReceived,
                    bannerStatus = getLoyaltyProgramBannerTrackingBannerMapper.apply(programBanner)
                )
            }
        }
}
