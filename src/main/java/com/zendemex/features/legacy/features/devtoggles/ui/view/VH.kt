/*
 * A RecyclerView holder for one ExperimentToggleView that passes the row's variant changes to a
 * listener supplied by its owner.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.view

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant

class VH(
    val experimentView: ExperimentToggleView,
    onVariantChangedListener: (Pair<Experiment<*>, Variant?>) -> Unit
) : RecyclerView.ViewHolder(experimentView) {

    init {
        experimentView.setVariantChangedListener(onVariantChangedListener)
    }
}
