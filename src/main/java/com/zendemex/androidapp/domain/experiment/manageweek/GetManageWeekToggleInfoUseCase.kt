/*
 * Decides whether the manage-week feature shows its variation. It combines the configuration's
 * toggle with the UniversalToggle feature check and wraps the result in an already-computed
 * Single.
 */
package com.zendemex.androidapp.domain.experiment.manageweek

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekToggleInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ManageWeekToggle
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetManageWeekToggleInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    /**
     * Single.just takes an already evaluated argument, so the toggle is read when build is called,
     * not when the Single is subscribed.
     */
    fun build(params: Params): Single<ManageWeekToggleInfo> = Single.just(
        getVariantWithRcs(manageWeekToggle())
    )

    private fun getVariantWithRcs(toggle: ManageWeekToggle): ManageWeekToggleInfo {
        return when {
            !universalToggle.isFeatureEnabled(toggle) -> ManageWeekToggleInfo.Control()
            // A feature that is enabled but has all three actions off still returns Control, so a
            // Variation always has at least one action set to true.
            !toggle.reschedule && !toggle.donate && !toggle.resize -> ManageWeekToggleInfo.Control()
            else -> ManageWeekToggleInfo.Variation(
                reschedule = toggle.reschedule,
                donate = toggle.donate,
                resize = toggle.resize
            )
        }
    }

    private fun manageWeekToggle(): ManageWeekToggle =
        configurationRepository.configuration.features.manageWeek ?: ManageWeekToggle(false)

    class Params
}
