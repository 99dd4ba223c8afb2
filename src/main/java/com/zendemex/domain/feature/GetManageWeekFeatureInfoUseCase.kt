/*
 * Reads the manage-week switches from the current configuration and copies them into a domain
 * object, which is emitted once as a Single.
 */
package com.zendemex.domain.feature

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ManageWeekFeature
import io.reactivex.rxjava3.core.Single

class GetManageWeekFeatureInfoUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
) {
    fun build(params: Unit): Single<ManageWeekFeatureInfo> =
        Single.just(getManageWeekFeatureInfoWithRcs(manageWeekFeature()))

    private fun manageWeekFeature(): ManageWeekFeature {
        val features = configurationRepository.configuration.features
        // A missing manageWeek entry falls back to a default-constructed ManageWeekFeature, so the
        // flags take its defaults.
        return features.manageWeek ?: ManageWeekFeature()
    }

    private fun getManageWeekFeatureInfoWithRcs(manageWeekFeature: ManageWeekFeature) =
        ManageWeekFeatureInfo(
            reschedule = manageWeekFeature.reschedule,
            donate = manageWeekFeature.donate,
            resize = manageWeekFeature.resize,
        )
}
