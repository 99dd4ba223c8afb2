/*
 * Shows the empty state of a recipe search: a title set by the caller, fixed localised texts, and
 * an optional get-boxes link whose clicks go to a single registered listener. The texts and the
 * click handler are wired in init, which is skipped in the layout editor, so there the binding is
 * only inflated once a setter runs.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zendemex.androidapp.databinding.VSearchNoResultsBinding
import com.zendemex.i18n.StringProvider
import kotlin.LazyThreadSafetyMode

class SearchNoResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is created on first access and inflates its layout into this view. NONE skips
     * locking, so the binding must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSearchNoResultsBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onGetBoxesClickListener: OnGetBoxesClickListener? = null

    init {
        if (!isInEditMode) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            orientation = VERTICAL

            binding.textViewTryAgain.text = StringProvider.Default.getString(SYDALIO_TRY_AGAIN)
            binding.textViewTips.text = StringProvider.Default.getString(SYDALIO_TIPS)
            binding.textViewMostRecent.text = StringProvider.Default.getString(SYDALIO_MOST_RECENT_RECIPES_HEADER)
            // The lambda reads the listener field at click time. A listener set after construction
            // therefore still receives clicks, and a click before one is set does nothing.
            binding.textViewGetBoxes.setOnClickListener { onGetBoxesClickListener?.onGetBoxesClick() }
        }
    }

    fun setNoResultsFoundText(text: String) {
        binding.textViewTitle.text = text
    }

    fun showGetBoxesText() {
        binding.textViewGetBoxes.visibility = View.VISIBLE
        binding.textViewGetBoxes.text = StringProvider.Default.getString(SYDALIO_GET_BOXES)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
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
