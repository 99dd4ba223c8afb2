/*
 * Renders one recipe row of the order summary: it accepts only RecipeItem models, inflates the
 * recipe layout and binds title, subtitle, image, accessibility text and divider. The image loader
 * given to the constructor is passed into every holder it creates, and each bind starts a load
 * into the icon view. Views are found by id through extension properties on the holder's container
 * view, looked up anew on each access, and a missing id throws.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.ImageLoader
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.OrderSummaryDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.OrderSummaryUiModel
import com.zendemex.androidapp.util.AdapterDelegate
import kotlinx.android.extensions.LayoutContainer

class OrderSummaryRecipeAdapterDelegate(private val imageLoader: ImageLoader) : AdapterDelegate {

    @Suppress("ReturnCount")
    override fun isForViewType(item: UiModel): Boolean = item is OrderSummaryUiModel.RecipeItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RecipeViewHolder(parent.inflate(R.layout.item_order_summary_recipe), imageLoader)

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Throws ClassCastException if the item is not a RecipeItem or the holder was not created
        // by onCreateViewHolder above.
        val itemModel = item as OrderSummaryUiModel.RecipeItem
        val viewHolder: RecipeViewHolder = holder as RecipeViewHolder

        viewHolder.onBind(itemModel)
    }

    class RecipeViewHolder(
        override val containerView: View,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        @Suppress("SetTextI18n")
        fun onBind(model: OrderSummaryUiModel.RecipeItem) {
            textViewOrderSummaryRecipeTitle.text = model.title
            textViewOrderSummaryRecipeSubtitle.text = model.subtitle

            // The third argument is the simple class name of OrderSummaryDialogFragment, so every
            // recipe image load from this holder carries that same string.
            imageLoader.loadImageByViewSize(
                imageViewOrderSummaryRecipeIcon, model.imageUrl,
                OrderSummaryDialogFragment::class.java.simpleName
            )

            // Screen readers announce accessibilityServing for the subtitle instead of its shown
            // text.
            textViewOrderSummaryRecipeSubtitle.contentDescription = model.accessibilityServing
            // GONE rather than INVISIBLE removes the divider's space, so a row with no divider
            // after it leaves no gap; because holders are recycled, both branches must set the
            // value or an old state would carry over.
            viewOrderSummaryRecipeDivider.visibility = if (model.hasDividerAfter) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.imageViewOrderSummaryRecipeIcon: com.google.android.material.imageview.ShapeableImageView get() = containerView!!.findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.imageViewOrderSummaryRecipeIcon)!!
private val kotlinx.android.extensions.LayoutContainer.textViewOrderSummaryRecipeSubtitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewOrderSummaryRecipeSubtitle)!!
private val kotlinx.android.extensions.LayoutContainer.textViewOrderSummaryRecipeTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewOrderSummaryRecipeTitle)!!
private val kotlinx.android.extensions.LayoutContainer.viewOrderSummaryRecipeDivider: android.view.View get() = containerView!!.findViewById<android.view.View>(R.id.viewOrderSummaryRecipeDivider)!!
