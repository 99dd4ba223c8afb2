/*
 * Stores experiment variants and feature toggle states on disk through the shared data source,
 * keyed by the class's Java binary name. Experiments are saved as the variant's string form and
 * read back by matching that string against the variants the caller passes in.
 */
package com.zendemex.experimentation.repository

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.isRemote
import kotlin.reflect.KClass

class DefaultFeatureToggleRepository(
  private val diskDataSource: DiskLocalFeatureTogglesDataSource
) : FeatureToggleRepository {

  /**
   * Returns the first variant whose toString equals the stored string, or null when nothing is
   * stored or no variant matches.
   */
  override fun <V : Variant> readExperimentStateForKey(key: KClass<out Experiment<out V>>, variants: Array<V>): V? {
    val syncStringStoredTreatment = diskDataSource.getSyncString(key.java.name)
    // Check matching variant with the stored key of the experiment
    variants.forEach { variant ->
      if (variant.toString() == syncStringStoredTreatment) return variant
    }
    return null
  }

  /**
   * A state for which isRemote holds deletes the stored key rather than saving anything.
   */
  override fun persistExperimentState(key: KClass<out Experiment<out Variant>>, state: Variant?) {
    if (state.isRemote) {
      diskDataSource.remove(key.java.name)
    } else {
      diskDataSource.saveValueSync(key = key.java.name, obj = state!!)
    }
  }

  /**
   * A missing key reads as REMOTE; a stored string that is not an enum constant name makes valueOf
   * throw.
   */
  override fun readFeatureStateForKey(key: KClass<out FeatureToggle>): FeatureToggleState {
    val featureToggleStateStored = diskDataSource.getSyncString(key.java.name)
    return if (featureToggleStateStored == null) FeatureToggleState.REMOTE
    else FeatureToggleState.valueOf(featureToggleStateStored)
  }

  override fun persistFeatureState(key: KClass<out FeatureToggle>, state: FeatureToggleState) {
    diskDataSource.saveValueSync(key.java.name, state)
  }
}
