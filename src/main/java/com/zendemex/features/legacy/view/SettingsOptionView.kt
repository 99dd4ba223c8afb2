/*
 * A clickable settings row that reads optional text and icon attributes from XML, shows them on a
 * title view with the icon at its start, and exposes a reminder badge whose text and visibility
 * callers set together.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VSettingsOptionBinding
import com.zendemex.androidapp.extension.makeClickable
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class SettingsOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access without synchronization, so use it from the UI thread only; the
     * init block makes that first access when XML attributes are present.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSettingsOptionBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        makeClickable()

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, R.styleable.SettingsOptionView)
            val text = styledAttributes.getString(R.styleable.SettingsOptionView_android_text)
            // 0 is the default when no icon is given, and setIcon then clears the start drawable
            // while still applying the padding.
            val icon = styledAttributes.getResourceId(R.styleable.SettingsOptionView_icon, 0)
            styledAttributes.recycle()

            text?.let { this.text = it }
            setIcon(icon)
        }
    }

    var text: String
        get() = binding.textViewTitle.text.toString()
        set(text) {
            binding.textViewTitle. text = text
        }

    fun setIcon(icon: Int) {
        binding.textViewTitle. setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        binding.textViewTitle.compoundDrawablePadding = resources.getDimension(R.dimen.spacing_sm_2).toInt()
    }

    fun setReminderBadge(isVisible: Boolean, text: String = "") {
        binding.badgeViewReminder.text = text
        binding.badgeViewReminder.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
