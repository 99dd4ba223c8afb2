package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.features.legacy.R

/**
 * View class implementation of the notifications tab.
 * It can set the title and toggle the badge that notifies the user that there is a new notification.
 */
class NotificationsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val badgeView: ImageView

    init {
        // Inflates into this view, so the lookups below must come after it.
        inflate(context, R.layout.v_notifications_tab, this)
        textView = findViewById<TextView>(R.id.textViewTitle)
        badgeView = findViewById<ImageView>(R.id.imageViewBadge)
        // Set here so the tab wraps its content even when created in code without params.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setTitle(title: String) {
        textView.text = title
    }

    fun showBadge() {
        badgeView.visibility = View.VISIBLE
    }

    fun hideBadge() {
        // GONE rather than INVISIBLE, so the hidden badge takes no space.
        badgeView.visibility = View.GONE
    }
}
