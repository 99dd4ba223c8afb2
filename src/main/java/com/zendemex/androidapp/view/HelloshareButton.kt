/*
 * A vertical, centred LinearLayout that inflates a layout chosen by a styleable attribute and
 * fills its icon and label views from two more attributes.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zendemex.androidapp.R

class HelloshareButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        private const val LAYOUT_DEFAULT = R.layout.button_default
    }

    private val imageView: ImageView
    private val textView: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HelloshareButton)
        // Styleable index 0: layout, 1: icon, 2: label
        val resId = typedArray.getResourceId(0, LAYOUT_DEFAULT)
        // Inflates into this view, so the layout must hold views with the ids android.R.id.icon
        // and android.R.id.text1.
        View.inflate(context, resId, this)

        imageView = findViewById(android.R.id.icon)
        textView = findViewById(android.R.id.text1)

        // Resource id 0, used when no icon is given, clears the image; a missing label gives null
        // text.
        imageView.setImageResource(typedArray.getResourceId(1, 0))
        textView.text = typedArray.getString(2)

        typedArray.recycle()
    }

    fun setLabel(label: String) {
        textView.text = label
    }
}
