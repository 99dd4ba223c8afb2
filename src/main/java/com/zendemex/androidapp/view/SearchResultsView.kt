/*
 * A full-width horizontal header for search results that shows a caller-set result text and a
 * localised sort label, and forwards sort clicks to one optional listener. Layout, background,
 * padding and texts are applied in init unless the view is in the layout editor.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VSearchResultsSortBinding
import com.zendemex.i18n.StringProvider
import kotlin.LazyThreadSafetyMode

class SearchResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily on first access into this view, without thread locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSearchResultsSortBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onSortClickListener: OnSortClickListener? = null

    init {
        if (!isInEditMode) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            orientation = HORIZONTAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            gravity = Gravity.CENTER_VERTICAL

            // The same size is applied at the start and end, with none at the top and bottom, so
            // the height comes from the children.
            val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.spacing_48)
            setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

            binding.textViewSort.text = StringProvider.Default.getString(SYDALIO_SEARCH_SORT_BY_TITLE)
            // Clicks before setOnSortClickListener is called are ignored, because the listener is
            // read at click time.
            binding.textViewSort.setOnClickListener { onSortClickListener?.onSortClick() }
        }
    }

    fun setResultsFoundText(text: String) {
        binding.textViewFound.text = text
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
