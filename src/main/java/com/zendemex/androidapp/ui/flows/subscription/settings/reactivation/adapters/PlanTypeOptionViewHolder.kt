/*
 * Fills a plan type option row with its title and a selected or unselected icon, and reports taps
 * on the icon to the injected select callback. The icon is chosen from the model's isSelected at
 * each bind, so the row only changes look after the adapter rebinds it with an updated model.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class PlanTypeOptionViewHolder(
    override val containerView: View,
    val selectListener: (ReactivationUiModel.PlanTypeOption) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun onBind(uiModel: ReactivationUiModel.PlanTypeOption) {
        containerView.findViewById<TextView>(R.id.textViewOptionTitle).text = uiModel.title
        containerView.findViewById<ImageView>(R.id.imageViewSelectedIcon).setImageDrawable(getSelectDrawable(uiModel))

        containerView.findViewById<ImageView>(R.id.imageViewSelectedIcon).setOnClickListener {
            // Tapping an option that is already selected does nothing, so the callback only fires
            // on a change of selection. The listener is replaced on every bind, so it checks the
            // model most recently bound to this recycled holder.
            if (!uiModel.isSelected) {
                selectListener.invoke(uiModel)
            }
        }
    }

    // 2131231119: selected icon, 2131231118: unselected icon
    private fun getSelectDrawable(option: ReactivationUiModel.PlanTypeOption): Drawable? {
        val drawableId = if (option.isSelected) {
            2131231119
        } else {
            2131231118
        }

        return ContextCompat.getDrawable(containerView.context, drawableId)
    }
}
