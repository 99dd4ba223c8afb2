/*
 * Declares the view that lists experiments, each paired with its variant as a Kotlin Pair, and
 * updates a single pair in place.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;
import kotlin.Pair;

public interface ExperimentsToggleContract {
    public interface View extends MvpView {
        /**
         * The wildcard bounds let callers pass lists of any Experiment subtype paired with any
         * Variant subtype.
         */
        void setExperiments(List<? extends Pair<? extends Experiment<? extends Variant>, ? extends Variant>> list);

        void updateExperiment(Pair<? extends Experiment<? extends Variant>, ? extends Variant> pair);
    }
}
