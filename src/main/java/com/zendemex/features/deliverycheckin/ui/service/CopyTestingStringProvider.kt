/*
 * Resolves copy for a copy-testing experiment: the caller's key is first rewritten for the given
 * variation, then looked up in StringProvider along with the delivery date.
 */
package com.zendemex.features.deliverycheckin.ui.service

import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInCopyTestingExperiment
import com.zendemex.localisation.StringProvider

class CopyTestingStringProvider(
    private val stringProvider: StringProvider,
) {
    fun getString(
        key: String,
        variation: String = DeliveryCheckInCopyTestingExperiment.Variation.CONTROL.key,
        deliveryDate: String = "",
    ) = stringProvider.getString(resolveKeyByVariation(key, variation), deliveryDate)

    // Non-control variations look up keys prefixed with the lowercased variation name
    private fun resolveKeyByVariation(key: String, variation: String): String {
        // For example, with variation "B" and key "title" the lookup key becomes "b.title", while
        // the control variation (the default) leaves "title" unchanged.
        return if (variation == DeliveryCheckInCopyTestingExperiment.Variation.CONTROL.key) key
        else "${variation.lowercase()}.$key"
    }
}
