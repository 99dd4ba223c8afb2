/*
 * Renders a row of recipe tags from a list of RecipeTagUiModel values, with one TextView child per
 * model. The constructor inflates the container layout and installs a divider that only spaces the
 * tags apart. bind then clears the children and rebuilds them, choosing a builder by model
 * subtype. Icon and Promoted models share one icon-only builder, Regular shows plain text, and
 * Highlighted adds colours parsed from strings plus an optional leading icon.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagUiModel
import com.zendemex.design.extensions.inflate
import com.zendemex.androidapp.presentation.extensions.drawable

class RecipeTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.v_recipe_tags, this)
        setDivider(context)
    }

    /**
     * The divider is transparent, so it is never drawn as a line. With SHOW_DIVIDER_MIDDLE it only
     * inserts a gap of tag_divider_width between adjacent children, never before the first or
     * after the last.
     */
    private fun setDivider(context: Context) {
        val dividerShape = ShapeDrawable(OvalShape())
        dividerShape.paint.color = ContextCompat.getColor(context, android.R.color.transparent)
        dividerShape.intrinsicWidth = resources.getDimension(R.dimen.tag_divider_width).toInt()
        dividerDrawable = dividerShape
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    fun bind(modelsList: List<RecipeTagUiModel> = listOf()) {
        // Clearing first makes repeated calls replace the tags instead of appending to them. For
        // example, binding [Regular, Icon] yields two children with one gap between them.
        removeAllViews()
        if (modelsList.isNotEmpty()) {
            visibility = View.VISIBLE
            modelsList.forEach { model ->
                val tagView = when (model) {
                    is RecipeTagUiModel.Icon -> getIconTagView(model)
                    is RecipeTagUiModel.Regular -> getRegularTagView(model)
                    is RecipeTagUiModel.Highlighted -> getHighlightedTagView(model)
                    is RecipeTagUiModel.Promoted -> getPromotedTagView(model)
                }
                addView(tagView)
            }
        } else {
            // An empty or defaulted list leaves no children and collapses the view so it takes no
            // space.
            visibility = View.GONE
        }
    }

    private fun getIconTagView(icon: RecipeTagUiModel.Icon): View {
        return getIconOnlyTagView(icon.iconId, icon.accessibilityIconName)
    }

    private fun getRegularTagView(regular: RecipeTagUiModel.Regular): View {
        val tagView = inflate(R.layout.li_recipe_tag, false) as TextView
        tagView.text = regular.name
        tagView.contentDescription = regular.accessibilityName

        // Padding is zeroed for plain and icon-only tags, while highlighted tags skip this step.
        tagView.setPadding(0, 0, 0, 0)
        return tagView
    }

    private fun getHighlightedTagView(highlighted: RecipeTagUiModel.Highlighted): View {
        val tagView = inflate(R.layout.li_recipe_tag, false) as TextView
        tagView.text = highlighted.name
        tagView.contentDescription = highlighted.name
        // Color.parseColor throws IllegalArgumentException if either colour string is in a format
        // it does not recognise, such as a missing leading #.
        tagView.setTextColor(Color.parseColor(highlighted.foregroundColor))
        val background = (resources.drawable(R.drawable.bg_recipe_highlighted_tag) as GradientDrawable)
        background.setColor(Color.parseColor(highlighted.backgroundColor))
        tagView.background = background
        highlighted.iconId?.let {
            tagView.setCompoundDrawablesWithIntrinsicBounds(
                resources.drawable(it),
                null,
                null,
                null
            )
        }

        return tagView
    }

    private fun getPromotedTagView(promoted: RecipeTagUiModel.Promoted): View {
        return getIconOnlyTagView(promoted.iconId, promoted.accessibilityIconName)
    }

    private fun getIconOnlyTagView(@DrawableRes iconId: Int, accessibilityIconName: String?): View {
        val tagView = inflate(R.layout.li_recipe_tag, false) as TextView
        tagView.setCompoundDrawablesWithIntrinsicBounds(resources.drawable(iconId), null, null, null)

        tagView.setPadding(0, 0, 0, 0)
        // The drawable resource id is stored as the view tag, so the icon a tag shows can be
        // identified from the view itself.
        tagView.tag = iconId
        tagView.contentDescription = accessibilityIconName
        return tagView
    }
}
