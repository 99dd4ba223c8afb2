package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zendemex.androidapp.databinding.VPropertyTextviewBinding

/**
 * A vertical combination of a label on the top and value underneath
 */
class PropertyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access to label, value or icon, so the layout's children are only added
     * once one of them is touched; NONE skips locking because views are used on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = LayoutInflater.from(context)
        VPropertyTextviewBinding.inflate(inflater, this)
    }

    /** The text string for the label */
    var label: String?
        get() = binding.textViewLabel.text.toString()
        set(value) {
            binding.textViewLabel.text = value
        }

    /** The text string for the value */
    var value: String?
        get() = binding.textViewValue.text.toString()
        set(value) {
            binding.textViewValue.text = value
        }

    /** The icon resource for the value text view */
    var icon: Int = 0
        set(value) {
            field = value
            // The icon is drawn at the start of the value text; 0 removes any existing drawable.
            binding.textViewValue.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
        }

    init {
        // Replaces any layout params set before this point, so the view fills its parent's width
        // and wraps its height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

}
