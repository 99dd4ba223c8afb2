/*
 * Builds the empty-state view for a recipe search: a title supplied by the caller, fixed localised
 * texts looked up by key through StringProvider.Default, and a tappable get-boxes text. The
 * constructor fills the fixed texts and wires the tap to whatever OnGetBoxesClickListener is set
 * later. showGetBoxesText makes that text visible and gives it its label.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendemex.androidapp.databinding.VSearchNoResultsBinding
import com.zendemex.localisation.StringProvider

class SearchNoResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSearchNoResultsBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onGetBoxesClickListener: OnGetBoxesClickListener? = null

    init {
        // In the layout editor all setup is skipped, so there the binding is not inflated until a
        // public method first reads it.
        if (!isInEditMode) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = VERTICAL

            with(binding) {
                textViewTryAgain.text =
                    StringProvider.Default.getString(SYDALIO_TRY_AGAIN)
                textViewTips.text =
                    StringProvider.Default.getString(SYDALIO_TIPS)
                textViewMostRecent.text =
                    StringProvider.Default.getString(SYDALIO_MOST_RECENT_RECIPES_HEADER)
                // The listener is looked up at tap time, so a tap before
                // setOnGetBoxesClickListener is ignored.
                textViewGetBoxes.setOnClickListener {
                    onGetBoxesClickListener?.onGetBoxesClick()
                }
            }
        }
    }

    fun setNoResultsFoundText(noResultsText: String) {
        binding.textViewTitle.text = noResultsText
    }

    /**
     * This is the only place that sets the get-boxes label, so before this call the text shows
     * whatever the inflated layout gives it.
     */
    fun showGetBoxesText() = with(binding) {
        binding.textViewGetBoxes.visibility = VISIBLE
        binding.textViewGetBoxes.text =
            StringProvider.Default.getString(SYDALIO_GET_BOXES)
    }

    fun setOnGetBoxesClickListener(onGetBoxesClickListener: OnGetBoxesClickListener) {
        this.onGetBoxesClickListener = onGetBoxesClickListener
    }

    interface OnGetBoxesClickListener {
        fun onGetBoxesClick()
    }

    companion object {
        private const val SYDALIO_TRY_AGAIN = "allrecipesScreen.search.tryagain"
        private const val SYDALIO_TIPS = "allrecipesScreen.search.tips"
        private const val SYDALIO_MOST_RECENT_RECIPES_HEADER = "allrecipesScreen.search.mostRecent"
        private const val SYDALIO_GET_BOXES = "allrecipesScreen.search.get"
    }
}
