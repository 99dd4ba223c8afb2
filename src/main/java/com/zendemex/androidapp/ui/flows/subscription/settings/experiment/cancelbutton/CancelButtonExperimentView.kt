/*
 * A linear layout that inflates its experiment message into itself on construction, fills three
 * text views from fixed string keys, and shows or hides itself according to the experiment UI
 * model.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.experiment.cancelbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zendemex.androidapp.databinding.VCancelButtonExperimentBinding
import com.zendemex.i18n.StringProvider

class CancelButtonExperimentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflation attaches to this view; NONE skips locking, so access must stay on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VCancelButtonExperimentBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Touching binding here forces inflation during construction.
     */
    init {
        binding.textViewSubscriptionStatus.text = StringProvider.Default.getString("cancelButton.experiment.status")
        binding.textViewSubscriptionStatusLabel.text = StringProvider.Default.getString("cancelButton.experiment.title")
        binding.textViewSubscriptionStatusName.text = StringProvider.Default.getString("cancelButton.experiment.description")
    }

    fun bind(model: CancelButtonExperimentUiModel) {
        // Exhaustive over both sealed states; GONE also frees the layout space.
        visibility = when (model) {
            is CancelButtonExperimentUiModel.HiddenMessageUiModel -> View.GONE
            is CancelButtonExperimentUiModel.ShownMessageUiModel -> View.VISIBLE
        }
    }
}
