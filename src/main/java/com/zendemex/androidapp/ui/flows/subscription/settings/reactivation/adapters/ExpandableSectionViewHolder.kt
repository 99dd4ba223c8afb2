/*
 * Binds a collapsible settings section. onBind fills the icon, title and subtitle from the
 * ExpandableSection and uses its expanded flag to choose an up or down arrow and the divider
 * visibility. It also makes the whole section clickable so that expandListener receives the bound
 * model. The holder never changes expanded itself, so the row looks different only after a model
 * with new state is bound. Views are fetched by id from containerView on each read through the
 * file-private properties below.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class ExpandableSectionViewHolder(
    override val containerView: View,
    private val expandListener: (ReactivationUiModel.ExpandableSection) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun onBind(uiModel: ReactivationUiModel.ExpandableSection) {
        // imageResId must be an existing drawable resource; for an unknown id, getDrawable throws
        // Resources.NotFoundException.
        imageViewSettingIcon.setImageDrawable(
            ContextCompat.getDrawable(
                containerView.context,
                uiModel.imageResId
            )
        )
        textViewSettingTitle.text = uiModel.title
        textViewSettingSubTitle.text = uiModel.subtitle
        imageViewSettingExpandIcon.setImageDrawable(getArrowDrawable(uiModel))
        // Every tap forwards the section exactly as it was bound, whatever its expanded value, so
        // the listener decides whether the section opens or closes.
        layoutSection.setOnClickListener { expandListener.invoke(uiModel) }
        // The divider is hidden while the section is expanded and shown while it is collapsed;
        // INVISIBLE keeps the divider's space, so toggling does not change that part of the row's
        // height.
        sectionDivider.visibility = if (uiModel.expanded) View.INVISIBLE else View.VISIBLE
    }

    private fun getArrowDrawable(section: ReactivationUiModel.ExpandableSection): Drawable? {
        // Example: expanded true gives ic_arrow_up and expanded false gives ic_arrow_down.
        val resourceId = if (section.expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        return ContextCompat.getDrawable(containerView.context, resourceId)
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.imageViewSettingExpandIcon: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.imageViewSettingExpandIcon)!!
/**
 * These getters call findViewById on every read and throw through !! when the inflated row lacks
 * the id.
 */
private val kotlinx.android.extensions.LayoutContainer.imageViewSettingIcon: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.imageViewSettingIcon)!!
private val kotlinx.android.extensions.LayoutContainer.layoutSection: android.view.View get() = containerView!!.findViewById<android.view.View>(R.id.layoutSection)!!
private val kotlinx.android.extensions.LayoutContainer.sectionDivider: android.view.View get() = containerView!!.findViewById<android.view.View>(R.id.sectionDivider)!!
private val kotlinx.android.extensions.LayoutContainer.textViewSettingSubTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewSettingSubTitle)!!
private val kotlinx.android.extensions.LayoutContainer.textViewSettingTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewSettingTitle)!!
