/*
 * Builds a new three-field dialog on each show call and wires its buttons straight to the data
 * source. Override parses the values field and saves a Decision.Variation under the experiment
 * key. Clear removes that key. Both buttons report what happened in a short toast. Nothing is kept
 * between calls, and each dialog holds its own fields.
 */
package com.zendemex.features.overrideexperimentation.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.zendemex.experimentation.api.model.Decision
import com.zendemex.features.overrideexperimentation.R
import com.zendemex.features.overrideexperimentation.data.DiskOverriddenExperimentsDataSource

/**
 * Sets an experiment key's decision (its variation key and the values the experiment reads, as a
 * JSON object) in the overridden-experiments storage, or clears it again.
 */
internal object OverrideExperimentationDialog {

    fun show(context: Context, dataSource: DiskOverriddenExperimentsDataSource): AlertDialog {
        val experimentKey = TextInputEditText(context).apply { hint = context.getString(R.string.overrideExperimentation_experimentKey) }
        val variationKey = TextInputEditText(context).apply { hint = context.getString(R.string.overrideExperimentation_variationKey) }
        val values = TextInputEditText(context).apply { hint = context.getString(R.string.overrideExperimentation_values) }
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(experimentKey)
            addView(variationKey)
            addView(values)
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.accountSettings_overrideExperimentation)
            .setView(fields)
            .setCancelable(true)
            .setPositiveButton(R.string.overrideExperimentation_override) { _, _ ->
                @Suppress("UNCHECKED_CAST")
                val parsed = runCatching {
                    // A blank values field is read as {}, which gives an empty map. Text that is
                    // not a JSON object is caught by runCatching and becomes null, and so is the
                    // literal null, which fails the cast. Gson reads untyped numbers as doubles,
                    // so {"limit": 3} stores limit as 3.0.
                    dataSource.gson.fromJson(values.text.toString().ifBlank { "{}" }, Map::class.java) as Map<String, Any>
                }.getOrNull()
                val message = if (parsed != null) {
                    // Saving happens only after a successful parse, and both keys are passed
                    // exactly as typed, blank ones included.
                    dataSource.saveOverriddenExperiment(
                        experimentKey.text.toString(),
                        Decision.Variation(variationKey.text.toString(), parsed),
                    )
                    context.getString(R.string.overrideExperimentation_overridden, experimentKey.text)
                } else {
                    context.getString(R.string.overrideExperimentation_valuesNoJson)
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            .setNeutralButton(R.string.overrideExperimentation_clear) { _, _ ->
                dataSource.clearOverriddenExperiment(experimentKey.text.toString())
                // Clear reads only the experiment key field and ignores the variation and values
                // fields.
                Toast.makeText(context, context.getString(R.string.overrideExperimentation_cleared, experimentKey.text), Toast.LENGTH_SHORT).show()
            }
            .show()
    }
}
