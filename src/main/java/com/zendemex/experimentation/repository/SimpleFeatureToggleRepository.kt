/*
 * Keeps local overrides of feature toggles and experiments in a disk data source, keyed by each
 * class's fully qualified Java name. Feature states are parsed back by enum constant name, and a
 * missing entry is read as REMOTE. Experiment variants are matched against the stored text by
 * their toString value.
 */
package com.zendemex.experimentation.repository

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.isRemote
import kotlin.reflect.KClass

class SimpleFeatureToggleRepository(private val diskDataSource: DiskLocalFeatureTogglesDataSource) :
    FeatureToggleRepository {

    override fun readFeatureStateForKey(key: KClass<out FeatureToggle>): FeatureToggleState {
        val featureToggleValue = diskDataSource.getSyncString(key.java.name)
        return if (featureToggleValue == null) {
            FeatureToggleState.REMOTE
        } else {
            // valueOf throws IllegalArgumentException if the stored text names no
            // FeatureToggleState constant.
            FeatureToggleState.valueOf(featureToggleValue)
        }
    }

    override fun <V : Variant> readExperimentStateForKey(key: KClass<out Experiment<out V>>, variants: Array<V>): V? {
        val experimentToggleValue = diskDataSource.getSyncString(key.java.name)
        // Returns null when nothing is stored or when no variant's toString equals the stored
        // text.
        return variants.firstOrNull { it.toString() == experimentToggleValue }
    }

    override fun persistFeatureState(key: KClass<out FeatureToggle>, state: FeatureToggleState) {
        diskDataSource.saveValueSync(key.java.name, state)
    }

    override fun persistExperimentState(key: KClass<out Experiment<*>>, variant: Variant?) {
        // When isRemote holds, the entry is removed rather than saved, and the non-null assertion
        // below is not reached.
        if (variant.isRemote) {
            diskDataSource.remove(key.java.name)
        } else {
            diskDataSource.saveValueSync(key.java.name, variant!!)
        }
    }
}
