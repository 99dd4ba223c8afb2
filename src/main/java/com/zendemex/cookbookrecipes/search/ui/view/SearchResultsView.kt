/*
 * Shows the header strip above recipe search results: a count text that the caller sets and a
 * localised sort label on a neutral background. Outside the layout editor, init inflates the
 * layout into this horizontal LinearLayout, centres its children vertically, pads it and wires the
 * sort label to the most recently registered OnSortClickListener.
 */
package com.zendemex.cookbookrecipes.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zendemex.cookbookrecipes.R
import com.zendemex.cookbookrecipes.databinding.VSearchResultsSortBinding
import com.zendemex.localisation.StringProvider

class SearchResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access in init without locking, so it must be used from one thread. The
     * layout's views are added straight into this view.
     */
    private val binding: VSearchResultsSortBinding by lazy(LazyThreadSafetyMode.NONE) {
        VSearchResultsSortBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onSortClickListener: OnSortClickListener? = null

    init {
        if (!isInEditMode) {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            orientation = HORIZONTAL

            setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_100))
            gravity = Gravity.CENTER_VERTICAL
            // Padding is horizontal only, from the xs spacing dimension. Height comes from
            // WRAP_CONTENT and the children.
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_xs)
            setPadding(spacing, 0, spacing, 0)

            binding.textViewSort.text = StringProvider.Default.getString("allrecipesScreen.search.sort")

            // The listener is looked up on each click, so setting it after init works. Without
            // one, clicks are ignored.
            binding.textViewSort.setOnClickListener { onSortClickListener?.onSortClick() }
        }
    }

    fun setResultsFoundText(text: String) {
        binding.textViewFound.text = text
    }

    fun setOnSortClickListener(onSortClickListener: OnSortClickListener) {
        this.onSortClickListener = onSortClickListener
    }

    companion object

    interface OnSortClickListener {
        fun onSortClick()
    }
}
