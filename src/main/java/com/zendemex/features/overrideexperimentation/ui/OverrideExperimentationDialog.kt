package com.zendemex.features.overrideexperimentation.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.zendemex.experimentation.api.model.Decision
import com.zendemex.features.overrideexperimentation.data.DiskOverriddenExperimentsDataSource

/**
 * Sets an experiment key's decision (its variation key and the values the experiment reads, as a
 * JSON object) in the overridden-experiments storage, or clears it again.
 */
internal object OverrideExperimentationDialog {

    fun show(context: Context, dataSource: DiskOverriddenExperimentsDataSource): AlertDialog {
        val experimentKey = TextInputEditText(context).apply { hint = "Experiment key" }
        val variationKey = TextInputEditText(context).apply { hint = "Variation key" }
        val values = TextInputEditText(context).apply { hint = "Values (JSON object)" }
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(experimentKey)
            addView(variationKey)
            addView(values)
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle("Override experimentation")
            .setView(fields)
            .setCancelable(true)
            .setPositiveButton("Override") { _, _ ->
                @Suppress("UNCHECKED_CAST")
                val parsed = runCatching {
                    Gson().fromJson(values.text.toString().ifBlank { "{}" }, Map::class.java) as Map<String, Any>
                }.getOrNull()
                val message = if (parsed != null) {
                    dataSource.saveOverriddenExperiment(
                        experimentKey.text.toString(),
                        Decision.Variation(variationKey.text.toString(), parsed),
                    )
                    "Overridden: ${experimentKey.text}"
                } else {
                    "Values are no JSON object"
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            .setNeutralButton("Clear") { _, _ ->
                dataSource.clearOverriddenExperiment(experimentKey.text.toString())
                Toast.makeText(context, "Cleared: ${experimentKey.text}", Toast.LENGTH_SHORT).show()
            }
            .show()
    }
}
