package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class NonExpandableSectionViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {


    // The row layout is shared with expandable sections, so parts that do not apply here must be
    // switched off.
    fun onBind(uiModel: ReactivationUiModel.NonExpandableSection) {
        imageViewSettingIcon.setImageDrawable(
                ContextCompat.getDrawable(
                        containerView.context,
                        uiModel.imageResId
                )
        )
        textViewSettingTitle.text = uiModel.title
        textViewSettingSubTitle.text = uiModel.subtitle
        // GONE also removes the arrow's space. Visibility is never set back to visible here, so
        // the arrow stays hidden in these rows.
        imageViewSettingExpandIcon.visibility = View.GONE
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.layout: android.widget.LinearLayout get() = containerView!!.findViewById(com.zendemex.androidapp.R.id.layout)
private val kotlinx.android.extensions.LayoutContainer.space: android.widget.Space get() = containerView!!.findViewById(com.zendemex.androidapp.R.id.space)
