/*
 * Shows a recipe's favourite state as a clickable icon with a borderless ripple. bind picks the
 * filled or outlined heart and its accessibility text, and a click calls the registered callback.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeFavoriteUiModel

/**
 * Displays a clickable view that allows to display and update the current favorite recipe state
 */
class RecipeFavoriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var onFavouriteClick: (() -> Unit)? = null

    init {
        setOnClickListener {
            onFavouriteClick?.invoke()
            // Disabling the view after the callback means further taps are ignored until isEnabled
            // is set true again.
            isEnabled = false
        }
        isClickable = true

        val typedValue = TypedValue()
        // Resolves the theme's borderless ripple attribute to a resource id, following references
        // because resolveRefs is true.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
        setBackgroundResource(typedValue.resourceId)

        resources.getDimensionPixelSize(R.dimen.favorite_icon_padding).also { padding ->
            setPadding(padding, padding, padding, padding)
        }

        // This is the initial image only; bind replaces it with a fixed drawable.
        setImageResource(R.drawable.ic_favorite_selector)
    }

    fun bind(model: RecipeFavoriteUiModel) {
        @DrawableRes val favoriteIcon = if (model.isFavorite) R.drawable.ic_favourite else R.drawable.ic_favourite_border
        setImageResource(favoriteIcon)
        contentDescription = model.accessibility
    }

    /**
     * sets callback for when the favourite is clicked
     */
    fun setOnFavouriteClickListener(onFavouriteClick: (() -> Unit)?) {
        this.onFavouriteClick = onFavouriteClick
    }
}
