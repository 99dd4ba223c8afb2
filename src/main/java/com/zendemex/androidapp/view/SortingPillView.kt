/*
 * A pill button that shows a sorting title followed by the current selection in bold, with an
 * optional badge next to it. The layout is inflated and bound once in init. bind() can be called
 * again to refresh the text and badge, and pill clicks are forwarded to the listener set through
 * setOnPillClickListener.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VSortingPillBinding
import com.zendemex.androidapp.extension.setBoldSpan
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SortingPillUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnSortingPillClickListener

class SortingPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: VSortingPillBinding

    init {
        // Attaches the layout to this view first, so bind(this) can find the child views.
        ViewGroup.inflate(context, R.layout.v_sorting_pill, this)
        binding = VSortingPillBinding.bind(this)
    }

    /**
     * Each call replaces the previous click listener on the button.
     */
    fun setOnPillClickListener(listener: OnSortingPillClickListener) {
        binding.buttonSortingPill.setOnClickListener {
            listener.onSortingPillClicked()
        }
    }

    internal fun bind(model: SortingPillUiModel) {
        with(binding) {
            // For example, title "Sort by" and selection "Price" give "Sort by Price", where the
            // selection starts at 13 - 5 = 8.
            val titleWithSelection = "${model.title} ${model.currentSelection}"

            val textWithBoldSelected = SpannableStringBuilder(titleWithSelection).apply {
                // The selection always sits at the end, after the title and the space.
                val start = titleWithSelection.length - model.currentSelection.length
                val end = titleWithSelection.length
                setBoldSpan(start, end)
            }

            // The badge text is set even when the badge is hidden, so it is already current if a
            // later bind shows it.
            textViewBadge.visibility = if (model.showBadge) View.VISIBLE else View.GONE
            textViewBadge.text = model.badgeTitle
            buttonSortingPill.text = textWithBoldSelected
        }
    }
}
