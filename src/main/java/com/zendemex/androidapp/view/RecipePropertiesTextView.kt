/*
 * Renders a recipe property line as a bold label followed by its plain value. It builds the same
 * styled form once for the visible text and once, from the accessibility variant, for the content
 * description.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesUiModel

class RecipePropertiesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun bind(model: RecipePropertiesUiModel) {
        text = getText(model.label, model.properties)
        contentDescription = getText(model.label, model.accessibilityProperties)
    }

    private fun getText(label: String, value: String): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanStart = spannableStringBuilder.length
        spannableStringBuilder.append("$label: ")
        // The span covers the label plus its separator: label Tags and value vegan give Tags:
        // vegan with the first 6 characters bold. Because the builder starts empty, the span
        // always begins at 0.
        spannableStringBuilder.setSpan(boldSpan, boldSpanStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(value)
        return SpannedString(spannableStringBuilder)
    }
}
