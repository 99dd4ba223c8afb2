/*
 * Builds one coloured label view for a recipe card from a layout, a title and two colour strings,
 * giving it its own copy of the rounded background drawable.
 */
package com.zendemex.androidapp.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zendemex.androidapp.R
import com.zendemex.design.extensions.inflate
import com.zendemex.androidapp.presentation.extensions.drawable

object RecipeCardLabelFactory {

    fun generateBasicLabel(
        parent: ViewGroup,
        title: String,
        backgroundColor: String,
        foregroundColor: String
    ): View = with(parent) {
        val labelView = inflate(R.layout.v_recipe_label) as TextView
        // Mutated first, so setColor recolours this label only and not every user of the drawable.
        val background = context.resources.drawable(R.drawable.background_label_rounded).mutate() as GradientDrawable
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for strings it can't parse.
        background.setColor(Color.parseColor(backgroundColor))
        labelView.text = title
        labelView.setTextColor(Color.parseColor(foregroundColor))
        labelView.background = background
        labelView
    }

}
