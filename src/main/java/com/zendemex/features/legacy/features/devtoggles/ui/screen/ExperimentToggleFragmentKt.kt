/*
 * Makes a readable label from an experiment's class name: DarkModeExperiment loses "Experiment"
 * and is split at capitals into "Dark Mode".
 */
@file:JvmName("ExperimentToggleFragmentKt")

package com.zendemex.features.legacy.features.devtoggles.ui.screen

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant

fun Pair<Experiment<*>, Variant?>.getExperimentName(): String {
    return this.first::class.java.simpleName
        .replace("Experiment", "")
        .split("(?<!^)(?=[A-Z])".toRegex()).joinToString(" ")
}
