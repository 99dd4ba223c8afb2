/*
 * Holds one category row and writes a Category model's title into its text view, which a
 * file-private extension property looks up by id from containerView each time it is read.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import kotlinx.android.extensions.LayoutContainer

class CategoryViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun onBind(uiModel: ReactivationUiModel.Category) {
        // Resolving the view with !! throws if the inflated row has no textViewCategoryTitle, so a
        // layout mismatch fails at the first bind.
        textViewCategoryTitle.text = uiModel.title
    }

}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.textViewCategoryTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.textViewCategoryTitle)!!
