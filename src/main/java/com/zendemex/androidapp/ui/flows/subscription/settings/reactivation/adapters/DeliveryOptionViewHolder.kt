/*
 * Shows one delivery-window option as a title with a check icon and reports taps on the icon.
 * onBind writes the title, uses getSelectDrawable to pick a checked or empty circle from
 * isSelected, and installs a click listener that forwards the bound option to selectListener.
 * Views are found by id from containerView through file-private extension properties.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class DeliveryOptionViewHolder(
    override val containerView: View,
    val selectListener: (ReactivationUiModel.DeliveryWindowOption) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun onBind(uiModel: ReactivationUiModel.DeliveryWindowOption) {
        textViewOptionTitle.text = uiModel.title
        imageViewSelectedIcon.setImageDrawable(getSelectDrawable(uiModel))
        // The listener captures this bound uiModel and each rebind replaces it; tapping an option
        // that is already selected does nothing, so the selection cannot be cleared from this row.
        imageViewSelectedIcon.setOnClickListener {
            if (uiModel.isSelected.not())
                selectListener.invoke(uiModel)
        }
    }

    private fun getSelectDrawable(option: ReactivationUiModel.DeliveryWindowOption): Drawable? {
        // Example: isSelected true gives ic_check_circle and false gives ic_circle_not_selected;
        // getDrawable returns a nullable Drawable, which setImageDrawable accepts.
        val resourceId = if (option.isSelected) R.drawable.ic_check_circle else R.drawable.ic_circle_not_selected
        return ContextCompat.getDrawable(containerView.context, resourceId)
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.imageViewSelectedIcon: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.imageViewSelectedIcon)!!
/**
 * Each read runs findViewById again, and !! throws if the row layout lacks this id.
 */
private val kotlinx.android.extensions.LayoutContainer.textViewOptionTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewOptionTitle)!!
