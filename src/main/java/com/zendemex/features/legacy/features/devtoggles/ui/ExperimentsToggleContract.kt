/*
 * Declares the view side of an experiment toggle screen, which takes every experiment paired with
 * its current variant and then single updates.
 */
package com.zendemex.features.legacy.features.devtoggles.ui

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.legacy.mvp.MvpView

interface ExperimentsToggleContract {
    interface View : MvpView {

        fun setExperiments(list: List<Pair<Experiment<out Variant>, Variant?>>)

        fun updateExperiment(updatedModel: Pair<Experiment<*>, Variant?>)
    }
}
