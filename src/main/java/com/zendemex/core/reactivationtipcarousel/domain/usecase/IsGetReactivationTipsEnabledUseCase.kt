/*
 * Decides whether the home reactivation tip list follow-up is active and, when it is, returns the
 * tip list from the experiment's extra data. A configuration toggle is checked first; only when it
 * is on is the experiment's current variant loaded, and only the VARIATION variant leads to the
 * tip list load.
 */
package com.zendemex.core.reactivationtipcarousel.domain.usecase

import com.zendemex.core.reactivationtipcarousel.domain.experiment.HomeReactivationTipListFollowUpExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.Tip
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsGetReactivationTipsEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val homeReactivationTipListFollowUpExperiment: HomeReactivationTipListFollowUpExperiment
) : UseCase<Unit, IsGetReactivationTipsEnabledUseCase.ReactivationTipExperimentEnabledResult> {

    override fun get(
        params: Unit
    ): Single<ReactivationTipExperimentEnabledResult> {
        // The toggle is read synchronously when get is called, so a disabled toggle answers
        // without loading any variant.
        return if (!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationTipListFollowUpToggle)) {
            Single.just(ReactivationTipExperimentEnabledResult(false))
        } else {
            universalToggle.loadCurrentVariant(HomeReactivationTipListFollowUpExperiment::class)
                .map {
                    // CONTROL maps to false.
                    it == HomeReactivationTipListFollowUpExperiment.Variation.VARIATION
                }
                .flatMap { isActive ->
                    if (isActive) {
                        loadBannerTipList()
                    } else {
                        // Inactive results carry the default empty tip list.
                        Single.just(ReactivationTipExperimentEnabledResult(isActive))
                    }
                }
        }
    }

    private fun loadBannerTipList(): Single<ReactivationTipExperimentEnabledResult> {
        return homeReactivationTipListFollowUpExperiment.loadExtraData().map {
            // The flag is fixed true here because this path is only reached after VARIATION was
            // seen.
            ReactivationTipExperimentEnabledResult(true, it.tipListData)
        }
    }

    /**
     * tipList defaults to empty, so negative results need only the flag.
     */
    data class ReactivationTipExperimentEnabledResult(
        val isFeatureEnabled: Boolean,
        val tipList: List<Tip> = emptyList()
    )
}
