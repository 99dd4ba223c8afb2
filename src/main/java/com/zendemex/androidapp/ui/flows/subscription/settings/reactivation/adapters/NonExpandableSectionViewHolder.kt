/*
 * Binds a fixed settings section inside the shared section layout. onBind sets the icon, title and
 * subtitle from the NonExpandableSection and hides the expand arrow. It sets no click listener and
 * leaves the divider untouched, so the row has no expand behaviour of its own. Views are looked up
 * by id from containerView on each read through the file-private properties below.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class NonExpandableSectionViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {


    fun onBind(uiModel: ReactivationUiModel.NonExpandableSection) {
        // imageResId must name an existing drawable; otherwise getDrawable throws
        // Resources.NotFoundException.
        imageViewSettingIcon.setImageDrawable(
                ContextCompat.getDrawable(
                        containerView.context,
                        uiModel.imageResId
                )
        )
        textViewSettingTitle.text = uiModel.title
        textViewSettingSubTitle.text = uiModel.subtitle
        // GONE, unlike INVISIBLE, also frees the arrow's space in the row, because the shared
        // layout always contains the arrow.
        imageViewSettingExpandIcon.visibility = View.GONE
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.imageViewSettingExpandIcon: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(com.zendemex.androidapp.R.id.imageViewSettingExpandIcon)!!
/**
 * As in the expandable holder, each read calls findViewById, and !! throws if the id is missing
 * from the inflated row.
 */
private val kotlinx.android.extensions.LayoutContainer.imageViewSettingIcon: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(com.zendemex.androidapp.R.id.imageViewSettingIcon)!!
private val kotlinx.android.extensions.LayoutContainer.textViewSettingSubTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.textViewSettingSubTitle)!!
private val kotlinx.android.extensions.LayoutContainer.textViewSettingTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.textViewSettingTitle)!!
