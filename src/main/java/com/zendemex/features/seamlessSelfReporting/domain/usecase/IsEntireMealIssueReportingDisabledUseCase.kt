/*
 * Reports whether entire-meal issue reporting is off, read from the seamless self-reporting
 * feature configuration.
 */
package com.zendemex.features.seamlessSelfReporting.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsEntireMealIssueReportingDisabledUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val entireMealReportingDisabled = configurationRepository.configuration.features.seamlessSelfReporting?.entireMealReportingDisabled
        // A missing feature block or a null flag both give true, so reporting is treated as
        // disabled unless the configuration explicitly sets false.
        return Single.just(entireMealReportingDisabled ?: true)
    }

}
