/*
 * Keeps locally overridden feature toggle and experiment states on disk, keyed by the toggle's or
 * experiment's JVM class name. Reads go through getSyncString and writes through saveValueSync or
 * remove, so a missing key means no local override.
 */
package com.zendemex.androidapp.data.localfeaturetoggles

import com.zendemex.androidapp.data.localfeaturetoggles.datasource.DiskLocalFeatureTogglesDataSource
import com.zendemex.data.configuration.model.feature.FeatureToggle
import com.zendemex.data.configuration.model.feature.FeatureToggleState
import kotlin.reflect.KClass

class SimpleFeatureToggleRepository(
    private val diskDataSource: DiskLocalFeatureTogglesDataSource
) : FeatureToggleRepository {

    /**
     * A missing entry yields REMOTE; a stored string that is not a FeatureToggleState name makes
     * valueOf throw IllegalArgumentException.
     */
    override fun readFeatureStateForKey(key: KClass<out FeatureToggle>): FeatureToggleState {
        val rawValue = diskDataSource.getSyncString(key.java.name)
        return if (rawValue == null) {
            FeatureToggleState.REMOTE
        } else {
            FeatureToggleState.valueOf(rawValue)
        }
    }

    override fun <V : Variant> readExperimentStateForKey(
        key: KClass<out Experiment<V>>,
        variants: Array<V>
    ): V? {
        // Returns the first variant whose toString equals the stored text, or null when nothing is
        // stored or nothing matches.
        val rawValue = diskDataSource.getSyncString(key.java.name)
        variants.forEach {
            if (it.toString() == rawValue) return it
        }
        return null
    }

    override fun persistFeatureState(
        key: KClass<out FeatureToggle>,
        state: FeatureToggleState
    ) {
        diskDataSource.saveValueSync(key.java.name, state)
    }

    override fun persistExperimentState(
        key: KClass<out Experiment<Variant>>,
        variant: Variant?
    ) {
        // A remote variant deletes the entry, so a later readExperimentStateForKey returns null.
        if (variant.isRemote) {
            diskDataSource.remove(key.java.name)
        } else {
            diskDataSource.saveValueSync(key.java.name, variant!!)
        }
    }
}
