/*
 * Drives the menu sorting experiment for the configured country. Both the variant and the extra
 * sorting data come from the same country key. The variant is VARIATION when that flag is enabled.
 * loadExtraData separately reads a sort-key list and a badge flag from the experiment payload.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class MenuSortingExperiment(
    private val experimentProvider: ExperimentProvider,
    private val configurationRepository: ConfigurationRepository
) : Experiment<MenuSortingExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return if (experimentProvider.isFeatureEnabled(buildFeatureFlagKey())) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    /**
     * Both payload reads happen eagerly at call time under one key, so the items and the badge
     * always belong to the same country.
     */
    fun loadExtraData(): Single<MenuSortingExperimentData> {
        val featureKey = buildFeatureFlagKey()
        val sortingItems = getExperimentData(featureKey)
        // An absent "new_badge" value (null) falls back to false.
        val showBadge = experimentProvider.getExperimentFlag(featureKey, SHOW_BADGE_KEY) ?: false
        return Single.just(MenuSortingExperimentData(sortingItems, showBadge))
    }

    /**
     * The payload for the "sort_by" entry is scanned for the "keys" entry. A missing entry, or a
     * value that is not a list, yields an empty list. The instance check confirms only List,
     * because element types are erased at runtime.
     */
    private fun getExperimentData(featureKey: String) =
        experimentProvider.getExperimentData(featureKey, "sort_by")
            .entries
            .filter { it.key == SORTING_ITEMS_KEY }
            .map { it.value }
            .filterIsInstance<List<String>>()
            .firstOrNull()
            .orEmpty()

    private fun buildFeatureFlagKey(): String {
        // For example, "NL" gives "menu_sorting_nl".
        return "$FLAG_PREFIX${configurationRepository.country.code.lowercase()}"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    private companion object {
        private const val FLAG_PREFIX: String = "menu_sorting_"
        private const val SHOW_BADGE_KEY = "new_badge"
        private const val SORTING_ITEMS_KEY = "keys"
    }
}
