/*
 * Shows one plan-size option as a title with a check icon, the same way delivery options are
 * shown. onBind writes the title, uses getSelectDrawable to choose the icon from isSelected, and
 * sets a click listener on the icon that forwards unselected options to selectListener. Views come
 * from containerView by id through file-private extension properties.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class PlanSizeOptionViewHolder(override val containerView: View, val selectListener: (ReactivationUiModel.PlanSizeOption) -> Unit) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun onBind(uiModel: ReactivationUiModel.PlanSizeOption) {
        textViewOptionTitle.text = uiModel.title
        imageViewSelectedIcon.setImageDrawable(getSelectDrawable(uiModel))
        // The listener captures the uiModel bound at this moment and is replaced on each rebind;
        // taps on an already selected option are ignored, so the selection cannot be cleared here.
        imageViewSelectedIcon.setOnClickListener {
            if (uiModel.isSelected.not())
                selectListener.invoke(uiModel)
        }
    }

    private fun getSelectDrawable(option: ReactivationUiModel.PlanSizeOption): Drawable? {
        // Example: isSelected true gives ic_check_circle and false gives ic_circle_not_selected; a
        // null result from getDrawable just clears the icon.
        val resourceId = if (option.isSelected) R.drawable.ic_check_circle else R.drawable.ic_circle_not_selected
        return ContextCompat.getDrawable(containerView.context, resourceId)
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.imageViewSelectedIcon: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.imageViewSelectedIcon)!!
/**
 * Each read runs findViewById again, and !! throws if the row lacks the id.
 */
private val kotlinx.android.extensions.LayoutContainer.textViewOptionTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewOptionTitle)!!
