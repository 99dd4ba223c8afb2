/*
 * A vertical, clickable settings row whose title and start icon can come from XML attributes or
 * from later setter calls. Init reads the text and so_icon attributes, recycles the typed array,
 * and then applies the values through the same public setters.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VSettingsOptionBinding
import com.zendemex.androidapp.extension.makeClickable
import kotlin.LazyThreadSafetyMode

class SettingsOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSettingsOptionBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        orientation = VERTICAL
        makeClickable()

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SettingsOptionView)
            val text = ta.getString(R.styleable.SettingsOptionView_android_text)
            // A missing so_icon attribute yields 0, which setIcon passes on as no start drawable.
            val icon = ta.getResourceId(R.styleable.SettingsOptionView_so_icon, 0)

            ta.recycle()

            if (text != null) {
                setText(text)
            }
            setIcon(icon)
        }
    }

    fun setText(text: String) {
        binding.textViewTitle.text = text
    }

    fun setIcon(@DrawableRes icon: Int) {
        // Relative bounds put the icon at the start edge, so it moves to the right side in
        // right-to-left layouts.
        binding.textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        binding.textViewTitle.compoundDrawablePadding = resources.getDimension(R.dimen.spacing_16).toInt()
    }
}
