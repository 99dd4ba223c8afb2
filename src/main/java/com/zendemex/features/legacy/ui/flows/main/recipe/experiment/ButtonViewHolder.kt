/*
 * Shows a button row by setting its text from the model.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

internal class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun onBind(buttonUiModel: ButtonUiModel) {
        // The inflated item view must be a Button, or this cast throws.
        val textView = itemView as Button
        textView.text = buttonUiModel.text
    }
}
