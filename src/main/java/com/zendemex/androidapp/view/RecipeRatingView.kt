/*
 * Horizontal row of a rating bar and a comment icon that forwards user input to callbacks
 * registered by the owner. Each rating change disables the bar until bind or toggleRatingBar
 * enables it again. bind also decides whether the comment icon shows and which drawable it uses.
 * Callbacks live in fields and are read when an event fires, so they may be set before or after
 * bind; until they are set, events reach no callback, though the bar still disables itself.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatRatingBar
import android.widget.ImageView
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.androidapp.presentation.extensions.drawable

class RecipeRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ratingBar: AppCompatRatingBar
    private val commentIcon: ImageView
    private var onRatingBarChangeListener: ((rating: Float, fromUser: Boolean) -> Unit)? = null
    private var onCommentClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.v_recipe_rating, this)
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        ratingBar = findViewById(R.id.ratingBar)
        commentIcon = findViewById(R.id.imageViewRatingComment)

        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            onRatingBarChangeListener?.invoke(rating, fromUser)
            // Disabling after every change, whether or not fromUser is true, lets a rating be
            // given only once per bind.
            ratingBar.isEnabled = false
        }
        commentIcon.setOnClickListener { onCommentClickListener?.invoke() }
    }

    fun bind(model: RecipeRatingUiModel) {
        ratingBar.rating = model.rating.toFloat()
        // Assigning rating can itself notify the change listener, which disables the bar, so
        // enabling has to come after it.
        ratingBar.isEnabled = true
        commentIcon.isVisible = model.showComment
        commentIcon.setImageDrawable(resources.drawable(getDrawableForComment(model.isCommented)))
    }

    fun setOnRatingBarChangeListener(listener: (Float, Boolean) -> Unit) {
        this.onRatingBarChangeListener = listener
    }

    fun setOnCommentClickListener(listener: () -> Unit) {
        this.onCommentClickListener = listener
    }

    fun toggleRatingBar(isEnabled: Boolean) {
        ratingBar.isEnabled = isEnabled
    }

    @DrawableRes
    private fun getDrawableForComment(isCommented: Boolean) =
        if (isCommented) R.drawable.ic_comment_line else R.drawable.ic_comment_plus_line
}
