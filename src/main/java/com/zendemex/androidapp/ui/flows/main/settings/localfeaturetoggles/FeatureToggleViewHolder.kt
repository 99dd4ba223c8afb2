/*
 * Binds one toggle row in the list, sending state changes from the row's view back to the model it
 * currently shows.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.view.debug.FeatureToggleView
import com.zendemex.features.legacy.features.devtoggles.ui.model.FeatureUiModel

class FeatureToggleViewHolder(
    private val featureToggleView: FeatureToggleView
) : RecyclerView.ViewHolder(featureToggleView) {

    fun bind(featureUiModel: FeatureUiModel) {
        featureToggleView.bind(featureUiModel)
        // Replaced on every bind, so a recycled row reports to its newly bound model rather than
        // the previous one.
        featureToggleView.setStateChangeListener {
            featureUiModel.triggerClick(it)
        }
    }
}
