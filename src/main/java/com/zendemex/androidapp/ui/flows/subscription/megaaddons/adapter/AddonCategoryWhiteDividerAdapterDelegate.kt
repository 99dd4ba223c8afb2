/*
 * Builds a divider row for AddonCategoryWhiteDivider items entirely in code rather than from a
 * layout file. onCreateViewHolder asks getView for a fixed-height container and wraps it in a
 * plain holder. Binding is a no-op, so every row looks identical and any recycled holder fits any
 * item.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.presentation.extensions.color

class AddonCategoryWhiteDividerAdapterDelegate() : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean =
        item is AddonUiModel.AddonCategoryWhiteDivider

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view: View = getView(context = context)

        return AddonCategoryWhiteDividerViewHolder(view)
    }

    /**
     * Both heights are read as pixel sizes from dimension resources, so they scale with the device
     * density.
     */
    private fun getView(context: Context): View {
        val containerHeight = context.resources.getDimensionPixelSize(R.dimen.megaaddons_divider_list_height)
        val whiteSpaceHeight = context.resources.getDimensionPixelSize(R.dimen.megaaddons_divider_category_white_size)
        val tintColor = context.resources.color(R.color.white)
        val secondColor = context.resources.color(R.color.transparent)
        // The outer FrameLayout spans the parent's width, is megaaddons_divider_list_height tall,
        // and is filled with the white colour.
        val container = FrameLayout(context).apply {
            setBackgroundColor(tintColor)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, containerHeight)
        }
        // The child strip uses the transparent colour and is
        // megaaddons_divider_category_white_size tall; Gravity.BOTTOM pins it to the container's
        // lower edge.
        val whiteBar = View(context).apply {
            setBackgroundColor(secondColor)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, whiteSpaceHeight).apply {
                gravity = Gravity.BOTTOM
            }
        }
        container.addView(whiteBar)
        return container
    }

    /**
     * No per-item data exists, since the whole view is configured once at creation.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) = Unit

    private class AddonCategoryWhiteDividerViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView)
}
