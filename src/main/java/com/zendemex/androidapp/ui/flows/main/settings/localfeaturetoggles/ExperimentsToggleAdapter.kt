/*
 * Backs the experiment toggle list. Each row is an ExperimentToggleView bound to one experiment
 * and its selected variant, and row selections reach onVariantChangedListener through VH. When a
 * single updated pair arrives, its row is found again by the experiment's class.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.view.debug.ExperimentToggleView
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import kotlin.Pair

class ExperimentsToggleAdapter(
    private val context: Context,
    private val onVariantChangedListener: (Pair<Experiment<out Variant>, Variant>) -> Unit
) : RecyclerView.Adapter<VH>() {

    private val experimentsList = mutableListOf<Pair<Experiment<out Variant>, Variant>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ExperimentToggleView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            },
            onVariantChangedListener
        )
    }

    override fun getItemCount() = experimentsList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val pair = experimentsList[position]
        holder.experimentView.setExperiment(pair)
    }

    /**
     * Appends to the entries already held and redraws all rows.
     */
    fun updateList(list: List<Pair<Experiment<out Variant>, Variant>>) {
        experimentsList.addAll(list)
        notifyDataSetChanged()
    }

    fun updateExperiment(updatedModel: Pair<Experiment<out Variant>, Variant>) {
        // Finds the row by the experiment's runtime class, not by equality. A class that is not in
        // the list leaves everything unchanged.
        val index = experimentsList.indexOfFirst { it.first::class == updatedModel.first::class }
        if (index == -1) return
        experimentsList[index] = updatedModel
        notifyItemChanged(index)
    }
}
