/*
 * Draws the bar above search results: a caller-set count text and a localised sort label in one
 * row on a neutral background. A tap on the sort label is forwarded to the OnSortClickListener set
 * last, if there is one.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zendemex.features.legacy.R
import com.zendemex.androidapp.databinding.VSearchResultsSortBinding
import com.zendemex.localisation.StringProvider

class SearchResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSearchResultsSortBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onSortClickListener: OnSortClickListener? = null

    init {
        // Skipped in the layout editor, where the StringProvider lookup and the colour and padding
        // setup do not run.
        if (!isInEditMode) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = HORIZONTAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_100))
            gravity = Gravity.CENTER_VERTICAL
            // Padding is applied left and right only, with zero at top and bottom, so the height
            // comes from the children.
            resources.getDimensionPixelSize(R.dimen.spacing_xs).let { spacingXs ->
                setPadding(spacingXs, 0, spacingXs, 0)
            }

            binding.textViewSort.text =
                StringProvider.Default.getString(SYDALIO_SEARCH_SORT_BY_TITLE)
            // Read at tap time, so the listener can be set after construction; without one the tap
            // is ignored.
            binding.textViewSort.setOnClickListener {
                onSortClickListener?.onSortClick()
            }
        }
    }

    fun setResultsFoundText(resultsFoundText: String) {
        binding.textViewFound.text = resultsFoundText
    }

    fun setOnSortClickListener(onSortClickListener: OnSortClickListener) {
        this.onSortClickListener = onSortClickListener
    }

    interface OnSortClickListener {
        fun onSortClick()
    }

    companion object {
        private const val SYDALIO_SEARCH_SORT_BY_TITLE = "allrecipesScreen.search.sort"
    }
}
