/*
 * Reads a stored experiment override from shared preferences by key and deserializes it into an
 * ExperimentVariation.
 */
package com.zendemex.experimentation.v2.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.experimentation.api.model.ExperimentVariation
import com.zendemex.storage.SharedPrefsHelper

internal class DiskOverriddenExperimentsDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
) {

    fun loadOverriddenExperiment(key: String): ExperimentVariation? {
        // Builds the reflective Type that getObject needs to deserialize the stored value.
        val type = object : TypeToken<ExperimentVariation>() {}.type
        return sharedPrefsHelper.getObject(key, type)
    }
}
