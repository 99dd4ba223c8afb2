/*
 * Copies the manage-week feature flags from the current configuration into an
 * EditDeliveryFeatureInfo.
 */
package com.zendemex.core.editdelivery.domain.usecase

import com.zendemex.core.editdelivery.domain.model.EditDeliveryFeatureInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ManageWeekFeature
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetEditDeliveryFeatureInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, EditDeliveryFeatureInfo> {
    /**
     * Single.just takes an already computed value, so the configuration is read when get is
     * called, not when the Single is subscribed.
     */
    override fun get(params: Unit): Single<EditDeliveryFeatureInfo> =
        Single.just(getEditDeliveryFeatureInfoWithRcs(manageWeekFeature()))

    private fun getEditDeliveryFeatureInfoWithRcs(manageWeekFeature: ManageWeekFeature) =
        EditDeliveryFeatureInfo(
            reschedule = manageWeekFeature.reschedule,
            donate = manageWeekFeature.donate,
            resize = manageWeekFeature.resize,
        )

    /**
     * A missing manageWeek section falls back to ManageWeekFeature(), so the flags come from that
     * type's defaults instead of causing an error.
     */
    private fun manageWeekFeature() =
        configurationRepository.configuration.features.manageWeek ?: ManageWeekFeature()
}
