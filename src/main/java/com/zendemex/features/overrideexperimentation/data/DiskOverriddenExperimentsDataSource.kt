/*
 * Stores overridden experiment decisions as JSON strings in shared preferences, one entry per
 * experiment key. The Gson built with the decision adapter turns a stored string back into the
 * right Decision subtype on load, saving writes synchronously, and clearing removes the key's
 * entry.
 */
package com.zendemex.features.overrideexperimentation.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zendemex.experimentation.api.model.Decision
import com.zendemex.storage.SharedPrefsHelper

internal class DiskOverriddenExperimentsDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
    decisionAdapter: DecisionTypeAdapter,
) {
    /**
     * Registered for Decision so every read of the base type goes through the adapter's subtype
     * choice.
     */
    internal val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Decision::class.java, decisionAdapter)
        .create()

    fun loadOverriddenExperiment(key: String): Decision? {
        val decisionString = sharedPrefsHelper.getString(key, null)
        // A missing key returns null without calling Gson.
        return if (decisionString != null) gson.fromJson(decisionString, Decision::class.java) else null
    }

    /**
     * Written by its own class (a Variation with its key and values), which the adapter reads back.
     */
    fun saveOverriddenExperiment(key: String, decision: Decision) {
        sharedPrefsHelper.putString(key, gson.toJson(decision), sync = true)
    }

    fun clearOverriddenExperiment(key: String) {
        sharedPrefsHelper.remove(key)
    }
}
