/*
 * Produces white spacer rows with a gray bottom line for AddonCategoryWhiteDivider items, building
 * the view in code instead of inflating a layout. Each new holder gets its own view from getView.
 * Binding does nothing, since the row carries no item data.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonCategoryWhiteDividerAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is AddonUiModel.AddonCategoryWhiteDivider

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AddonCategoryWhiteDividerViewHolder(parent.context.getView())
    }

    // White block with a thin gray line along its bottom edge
    private fun Context.getView(): View {
        val totalHeight = resources.getDimensionPixelSize(R.dimen.base_level4_5)
        val dividerHeight = resources.getDimensionPixelSize(R.dimen.divider_height)
        val whiteColor = resources.color(R.color.neutral_100)
        val grayColor = resources.color(R.color.neutral_300)

        // The frame's fixed height comes from base_level4_5, so the row height does not depend on
        // its content. The gray child covers only dividerHeight of it.
        return FrameLayout(this).apply {
            setBackgroundColor(whiteColor)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, totalHeight)

            val dividerView = View(this@getView).apply {
                setBackgroundColor(grayColor)
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, dividerHeight).apply {
                    // Bottom gravity pins the line to the frame's lower edge. With a 36px frame
                    // and a 1px divider, the gray fills the last pixel row and the 35px above stay
                    // white.
                    gravity = Gravity.BOTTOM
                }
            }
            addView(dividerView)
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {}

    private class AddonCategoryWhiteDividerViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
}
