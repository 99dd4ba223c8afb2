/*
 * Contract for reading and saving experiment variants and feature toggle states, with each entry
 * keyed by its experiment or toggle class.
 */
package com.zendemex.experimentation.repository

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.Variant
import kotlin.reflect.KClass

interface FeatureToggleRepository {
  /**
   * The caller supplies every candidate variant, because only their string forms are stored.
   */
  fun <V : Variant> readExperimentStateForKey(key: KClass<out Experiment<out V>>, variants: Array<V>): V?
  fun persistExperimentState(key: KClass<out Experiment<out Variant>>, state: Variant?)
  fun readFeatureStateForKey(key: KClass<out FeatureToggle>): FeatureToggleState
  fun persistFeatureState(key: KClass<out FeatureToggle>, state: FeatureToggleState)
}
