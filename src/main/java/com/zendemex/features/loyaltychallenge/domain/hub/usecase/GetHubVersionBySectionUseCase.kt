/*
 * Decides whether each hub section shows its legacy or improved version. A remote feature flag
 * gates everything: when it is off, every section is LEGACY and the experiment is never read. When
 * it is on, the current experiment variant is loaded and mapped to a version for each section. One
 * variant can therefore improve some sections while leaving others legacy.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import androidx.annotation.VisibleForTesting
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.loyaltychallenge.domain.experiment.LoyaltyHubImprovementsExperiment
import com.zendemex.features.loyaltychallenge.domain.experiment.LoyaltyHubImprovementsExperiment.Variation
import com.zendemex.features.loyaltychallenge.domain.model.HubSection
import com.zendemex.features.loyaltychallenge.domain.model.HubSectionVersion
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Verifies the given hub sections against the `loyaltyChallengeHubImprovements` Feature Flag state.
 * - returns legacy variation when the feature flag IS NOT enabled.
 * - returns the variation of the given section based on the given experiment variation.
 *
 * Let it return a [HubSectionVersion] for a given [HubSection] as a result of a given experiment
 * variation.
 *
 * @see LoyaltyHubImprovementsExperiment
 */
class GetHubVersionBySectionUseCase(
    private val universalToggle: UniversalToggle,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
) : UseCase<HubSection, HubSectionVersion> {

    override fun get(section: HubSection): Single<HubSectionVersion> {
        // The flag is read when get is called, not when the Single is subscribed to.
        if (!isHubImprovementsEnabled()) return Single.just(HubSectionVersion.LEGACY)

        // This when has no else branch, so every HubSection must have a mapping here.
        return universalToggle.loadCurrentVariant(LoyaltyHubImprovementsExperiment::class).map { variation ->
            when (section) {
                HubSection.HEADER -> variation.mapHeaderOnboarding()
                HubSection.PROGRESS -> variation.mapProgress()
                HubSection.REWARDS -> variation.mapRewards()
                HubSection.FAQ -> variation.mapFaq()
            }
        }
    }

    private fun isHubImprovementsEnabled(): Boolean {
        return rcsFeatureFlagProvider.isEnabled("loyaltyChallengeHubImprovements")
    }

    @VisibleForTesting
    fun LoyaltyHubImprovementsExperiment.Variation.mapHeaderOnboarding(): HubSectionVersion {
        return when (this) {
            // Header and progress split the same way: VARIATION_1 and VARIATION_3 improve them,
            // and CONTROL and VARIATION_2 keep them legacy.
            Variation.CONTROL, Variation.VARIATION_2 -> HubSectionVersion.LEGACY
            Variation.VARIATION_1, Variation.VARIATION_3 -> HubSectionVersion.IMPROVED
        }
    }

    @VisibleForTesting
    fun LoyaltyHubImprovementsExperiment.Variation.mapProgress(): HubSectionVersion {
        return when (this) {
            Variation.CONTROL, Variation.VARIATION_2 -> HubSectionVersion.LEGACY
            Variation.VARIATION_1, Variation.VARIATION_3 -> HubSectionVersion.IMPROVED
        }
    }

    @VisibleForTesting
    fun LoyaltyHubImprovementsExperiment.Variation.mapRewards(): HubSectionVersion {
        return when (this) {
            // Rewards split the opposite way for the middle variants. VARIATION_2 and VARIATION_3
            // improve rewards, so VARIATION_3 improves all four sections.
            Variation.CONTROL, Variation.VARIATION_1 -> HubSectionVersion.LEGACY
            Variation.VARIATION_2, Variation.VARIATION_3 -> HubSectionVersion.IMPROVED
        }
    }

    @VisibleForTesting
    fun LoyaltyHubImprovementsExperiment.Variation.mapFaq(): HubSectionVersion {
        return when (this) {
            // Only CONTROL keeps FAQ legacy. The else branch gives every other variant, including
            // any new one, the improved version.
            Variation.CONTROL -> HubSectionVersion.LEGACY
            else -> HubSectionVersion.IMPROVED
        }
    }

    private companion object
}
