/*
 * Shows a list of selectable variation rows, each with an option name, an extra price and a radio
 * button. setItems swaps in a new list and redraws every row. Tapping an enabled row, or checking
 * its radio button, sends that row's position to the listener. Because views are recycled, each
 * bind first clears the old check-change callback and then restores the checked state, dimming and
 * click handling from the model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ModularityDialogUiModel.VariationUiModel

import kotlinx.android.extensions.LayoutContainer

class ModularityVariationsAdapter(
    private val listener: ModularityVariationCheckedListener
) : RecyclerView.Adapter<ModularityVariationsAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter shows no rows until setItems is called.
     */
    private var models = emptyList<VariationUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_modularity_variation))
    }

    override fun getItemCount() = models.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The callback keeps the position from bind time. setItems calls notifyDataSetChanged,
        // which rebinds every row, so stored positions are refreshed whenever the list is
        // replaced.
        holder.onBind(models[position]) {
            listener.onVariationChecked(position)
        }
    }

    /**
     * Keeps the caller's list reference rather than copying it. The full-list refresh means no row
     * animations.
     */
    fun setItems(models: List<VariationUiModel>) {
        this.models = models
        notifyDataSetChanged()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun onBind(model: VariationUiModel, onCheckedListener: () -> Unit) {
            textViewPrice.text = model.extraPrice
            textViewVariationText.text = model.optionName
            // Removes the callback left by the previous binding of this holder, so setting
            // isChecked below cannot report a position for a different row.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = model.isSelected
            setVariationRowBackground(model)

            if (!model.isEnabled) {
                radioButton.isEnabled = false
                layoutVariationRow.setOnClickListener(null)
                textViewVariationText.alpha = 0.3f
                textViewPrice.alpha = 0.3f
            } else {
                // The new checked state is ignored, so any change after binding reports this
                // position.
                radioButton.setOnCheckedChangeListener { _, _ -> onCheckedListener() }
                layoutVariationRow.setOnClickListener { radioButton.isChecked = true }
                radioButton.isEnabled = true
                textViewVariationText.alpha = 1f
                textViewPrice.alpha = 1f
            }
        }

        /**
         * Every bind sets the background in both branches, so a recycled row does not keep the
         * grey from an earlier model.
         */
        private fun setVariationRowBackground(model: VariationUiModel) {
            if (model.shouldShowVariationRowBackground) {
                layoutVariationRow.setBackgroundResource(com.google.android.libraries.places.R.color.quantum_grey50)
            } else {
                layoutVariationRow.setBackgroundResource(R.color.transparent)
            }
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.textViewPrice: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewPrice)!!
/**
 * These lookups run findViewById on every read and are not cached. They throw if containerView is
 * null or the id is missing from the inflated row layout.
 */
private val kotlinx.android.extensions.LayoutContainer.layoutVariationRow: android.view.View get() = containerView!!.findViewById<android.view.View>(R.id.layoutVariationRow)!!
private val kotlinx.android.extensions.LayoutContainer.radioButton: android.widget.RadioButton get() = containerView!!.findViewById<android.widget.RadioButton>(R.id.radioButton)!!
private val kotlinx.android.extensions.LayoutContainer.textViewVariationText: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewVariationText)!!
