/*
 * Reorders addons by a weight per group type taken from the configured addon toggle, but only when
 * that toggle is present, has a non-empty display order and is enabled; otherwise the input list
 * is returned unchanged. The configuration and toggle are read inside fromCallable, so they are
 * checked on each subscription rather than when build is called.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.AddonRawOld
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class SortAddonsUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Params): Single<List<AddonRawOld>> = Single.fromCallable {
        val addonToggle = configurationRepository.configuration.features.addonToggle
        if (addonToggle != null && addonToggle.displayOrder.isNotEmpty()) {
            if (universalToggle.isFeatureEnabled(addonToggle)) {
                return@fromCallable getAddonsOrderedByWeight(params.addons, addonToggle.displayOrder)
            }
        }
        return@fromCallable params.addons
    }

    // Group types missing from the display order get the lowest weight.
    private fun getAddonsOrderedByWeight(addons: List<AddonRawOld>, displayOrder: Map<String, Int>): List<AddonRawOld> =
        addons.sortedByDescending {
            // sortedByDescending is stable: with displayOrder {a=2, b=5}, groups come out b, then
            // a, then unlisted types, and addons with equal weight keep their input order.
            displayOrder[it.groupType] ?: -1
        }

    class Params(val addons: List<AddonRawOld>)
}
