/*
 * Builds a coloured text label view for a recipe card from a title and two colour strings.
 */
package com.zendemex.androidapp.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.drawable
import com.zendemex.androidapp.presentation.extensions.inflate

object RecipeCardLabelFactory {
    fun generateBasicLabel(parent: ViewGroup, title: String, backgroundColor: String, foregroundColor: String): View {
        val textView = parent.inflate(R.layout.view_recipe_card_modularity_label) as TextView
        // mutate gives this label its own drawable state so setting the colour does not change
        // other views that use the same background resource; Color.parseColor throws
        // IllegalArgumentException on a colour string it cannot parse.
        val drawable = (parent.context.resources.drawable(R.drawable.recipe_card_label_basic_background) as GradientDrawable).mutate() as GradientDrawable
        drawable.setColor(Color.parseColor(backgroundColor))

        textView.text = title
        textView.setTextColor(Color.parseColor(foregroundColor))
        textView.background = drawable

        return textView
    }
}
