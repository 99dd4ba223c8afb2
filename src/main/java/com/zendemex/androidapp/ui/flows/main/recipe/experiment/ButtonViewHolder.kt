/*
 * Puts a ButtonUiModel's text on the holder's root view, which must be a Button; any other view
 * throws on the cast.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun onBind(buttonUiModel: ButtonUiModel) {
        itemView.apply {
            this as Button
            text = buttonUiModel.text
        }
    }
}
