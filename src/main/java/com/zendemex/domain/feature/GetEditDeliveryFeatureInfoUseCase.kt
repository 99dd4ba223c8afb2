/*
 * Builds the set of allowed delivery edits (reschedule, donate, resize) from the configured
 * manage-week feature and emits it as a Single.
 */
package com.zendemex.domain.feature

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ManageWeekFeature
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetEditDeliveryFeatureInfoUseCase(private val configurationRepository: ConfigurationRepository) : UseCase<Unit, EditDeliveryFeatureInfo> {

    override fun get(params: Unit): Single<EditDeliveryFeatureInfo> {
        // The configuration is read when get is called, not at subscription.
        return Single.just(getEditDeliveryFeatureInfoWithRcs(manageWeekFeature()))
    }

    private fun getEditDeliveryFeatureInfoWithRcs(feature: ManageWeekFeature): EditDeliveryFeatureInfo {
        return EditDeliveryFeatureInfo(
            reschedule = feature.reschedule,
            donate = feature.donate,
            resize = feature.resize
        )
    }

    private fun manageWeekFeature(): ManageWeekFeature {
        // When the configuration has no manage-week entry, a default ManageWeekFeature stands in
        // so that the flags are always defined.
        return configurationRepository.configuration.features.manageWeek ?: ManageWeekFeature()
    }
}
