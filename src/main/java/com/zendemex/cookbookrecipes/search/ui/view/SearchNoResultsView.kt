/*
 * Shows the empty state of a recipe search. It has a title that the caller sets, localised retry,
 * tips and most-recent texts, and an optional get-boxes link. Outside the layout editor, init
 * inflates the layout into this vertical LinearLayout. Callers then set the title, reveal the link
 * with showGetBoxesText and register the listener that link clicks go to.
 */
package com.zendemex.cookbookrecipes.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zendemex.cookbookrecipes.databinding.VSearchNoResultsBinding
import com.zendemex.localisation.StringProvider

class SearchNoResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which happens in init. NONE skips locking, so the binding must be
     * touched from a single thread. Passing this as parent puts the layout's views straight into
     * this LinearLayout.
     */
    private val binding: VSearchNoResultsBinding by lazy(LazyThreadSafetyMode.NONE) {
        VSearchNoResultsBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onGetBoxesClickListener: OnGetBoxesClickListener? = null

    init {
        // In the layout editor, none of this setup runs, so StringProvider is never called there.
        if (!isInEditMode) {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            orientation = VERTICAL

            binding.textViewTryAgain.text = StringProvider.Default.getString("allrecipesScreen.search.tryagain")
            binding.textViewTips.text = StringProvider.Default.getString("allrecipesScreen.search.tips")
            binding.textViewMostRecent.text = StringProvider.Default.getString("allrecipesScreen.search.mostRecent")

            // The listener is read at click time, so one registered after init still gets clicks.
            // With none registered, clicks do nothing.
            binding.textViewGetBoxes.setOnClickListener { onGetBoxesClickListener?.onGetBoxesClick() }
        }
    }

    fun setNoResultsFoundText(text: String) {
        binding.textViewTitle.text = text
    }

    /**
     * The link text is only loaded when the link is revealed.
     */
    fun showGetBoxesText() {
        binding.textViewGetBoxes.visibility = VISIBLE
        binding.textViewGetBoxes.text = StringProvider.Default.getString("allrecipesScreen.search.get")
    }

    fun setOnGetBoxesClickListener(onGetBoxesClickListener: OnGetBoxesClickListener) {
        this.onGetBoxesClickListener = onGetBoxesClickListener
    }

    companion object

    interface OnGetBoxesClickListener {
        fun onGetBoxesClick()
    }
}
