/*
 * Storage contract for toggle and experiment state, keyed by Kotlin class. Feature toggles read
 * and write a FeatureToggleState; experiment reads take the candidate variants array and return
 * one of type V, and experiment writes accept any Variant.
 */
package com.zendemex.androidapp.data.localfeaturetoggles;

import com.zendemex.data.configuration.model.feature.FeatureToggle;
import com.zendemex.data.configuration.model.feature.FeatureToggleState;

import kotlin.reflect.KClass;

public interface FeatureToggleRepository {

    FeatureToggleState readFeatureStateForKey(KClass<? extends FeatureToggle> kClass);

    void persistFeatureState(KClass<? extends FeatureToggle> kClass, FeatureToggleState featureToggleState);

    <V extends Variant> V readExperimentStateForKey(KClass<? extends Experiment<? extends V>> kClass, V[] vArr);

    void persistExperimentState(KClass<? extends Experiment<? extends Variant>> kClass, Variant variant);
}
