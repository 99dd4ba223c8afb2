/*
 * A RecyclerView adapter that shows experiment and variant pairs as ExperimentToggleView rows and
 * filters them by experiment name. experimentsList holds every pair, while filteredExperiments is
 * what the rows display. Until a filter publishes results, both names refer to the same list, so
 * additions show up directly. After filtering, rows show a separate snapshot. Variant choices go
 * from each row to the listener given in the constructor.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.view

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.features.legacy.features.devtoggles.ui.screen.getExperimentName
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class ExperimentsToggleAdapter(
    private val context: Context,
    private val onVariantChangedListener: (Pair<Experiment<*>, Variant?>) -> Unit
) : RecyclerView.Adapter<VH>(), Filterable {

    /**
     * CopyOnWriteArrayList lets performFiltering iterate on the Filter's worker thread while the
     * main thread changes the list, without a ConcurrentModificationException.
     */
    private val experimentsList: MutableList<Pair<Experiment<*>, Variant?>> = CopyOnWriteArrayList()
    private var filteredExperiments: List<Pair<Experiment<*>, Variant?>> = experimentsList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = ExperimentToggleView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Every holder gets the same listener, so all rows report to a single callback.
        return VH(view, onVariantChangedListener)
    }

    override fun getItemCount(): Int = filteredExperiments.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.experimentView.setExperiment(filteredExperiments[position])
    }

    fun updateList(list: List<Pair<Experiment<*>, Variant?>>) {
        // Appends to the existing entries instead of replacing them, so passing the same pairs
        // twice shows them twice.
        experimentsList.addAll(list)
        notifyDataSetChanged()
    }

    fun updateExperiment(updatedModel: Pair<Experiment<*>, Variant?>) {
        // Entries are matched by the experiment's runtime class, so each class counts as one
        // experiment. An unknown class is ignored.
        val index = experimentsList.indexOfFirst { it.first::class.java == updatedModel.first::class.java }
        if (index == -1) return
        experimentsList[index] = updatedModel
        notifyItemChanged(index)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = arrayListOf<Pair<Experiment<*>, Variant?>>()
            // A null or empty query restores a copy of the full list.
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(experimentsList)
            } else {
                // For example, "  Dark " becomes "dark". Only the query is trimmed, not the names
                // it is compared with.
                val filterText = constraint.toString().lowercase(Locale.getDefault()).trim()
                experimentsList.forEach { pair ->
                    if (pair.getExperimentName().lowercase(Locale.getDefault()).contains(filterText)) {
                        filteredList.add(pair)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            filteredExperiments = results?.values as List<Pair<Experiment<*>, Variant?>>
            // The whole list is redrawn, since the filtered contents can change arbitrarily.
            notifyDataSetChanged()
        }
    }
}
