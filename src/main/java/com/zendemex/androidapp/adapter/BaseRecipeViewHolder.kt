/*
 * Binds the shared parts of a recipe card in a RecyclerView: accessibility text, image with a
 * loading spinner, title and optional headline, plus an optional action footer and a selected-card
 * outline. Subclasses call onBind with a BigBaseRecipeUiModel and bindActionButton with a
 * MenuRecipeUiModel and the two footer views they own. The holder keeps no per-item state, so
 * every bind resets each view it touches, which matters because holders are recycled across
 * positions.
 */
package com.zendemex.androidapp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.ui.flows.main.tabs.BigBaseRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.view.AddMealAndModularityFooterView
import com.zendemex.androidapp.view.QuantityAndModularityFooterView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseRecipeViewHolder(override val containerView: View,
                                    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    /**
     * Each child-view property runs findViewById on every access instead of caching the view.
     */
    private val imageViewImage: ImageView
        get() = containerView.findViewById(R.id.imageViewImage)

    private val progressBar: ProgressBar
        get() = containerView.findViewById(R.id.progressBar)

    private val textViewTitle: TextView
        get() = containerView.findViewById(R.id.textViewTitle)

    private val textViewHeadline: TextView
        get() = containerView.findViewById(R.id.textViewHeadline)

    /**
     * Each of these binds must run on every bind so that no value from a previously bound item
     * survives on a recycled holder.
     */
    protected fun onBind(bigBaseRecipeUiModel: BigBaseRecipeUiModel) {
        bindContentDescription(bigBaseRecipeUiModel)
        bindImage(bigBaseRecipeUiModel)
        bindTitle(bigBaseRecipeUiModel)
    }

    private fun bindContentDescription(bigBaseRecipeUiModel: BigBaseRecipeUiModel) {
        // The content_recipe string is filled with title and subtitle joined by one space; a null
        // subtitle is interpolated as the text null.
        itemView.contentDescription =
            StringProvider.Default.getString("content_recipe", "${bigBaseRecipeUiModel.title} ${bigBaseRecipeUiModel.subtitle}")
    }

    private fun bindTitle(bigBaseRecipeUiModel: BigBaseRecipeUiModel) {
        textViewTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhite))
        textViewTitle.typeface =
            ResourcesCompat.getFont(textViewTitle.context, R.font.roboto_condensed_medium)
        textViewTitle.text = bigBaseRecipeUiModel.title

        // A null or empty subtitle clears the headline and collapses it with GONE so the title
        // takes its space; otherwise the subtitle is shown.
        if (bigBaseRecipeUiModel.subtitle.isNullOrEmpty()) {
            textViewHeadline.text = ""
            textViewHeadline.visibility = View.GONE
        } else {
            textViewHeadline.text = bigBaseRecipeUiModel.subtitle
            textViewHeadline.visibility = View.VISIBLE
        }
    }

    private fun bindImage(bigBaseRecipeUiModel: BigBaseRecipeUiModel) {
        // Clearing first stops a recycled holder from showing the previous item's picture while
        // the new one loads.
        imageViewImage.setImageDrawable(null)

        if (!bigBaseRecipeUiModel.imageUrl.isNullOrEmpty()) {
            imageViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            progressBar.visibility = View.VISIBLE

            // The spinner stays visible until the loader reports success or failure; both
            // callbacks only hide it and return false.
            imageLoader.loadImageByViewSize(imageViewImage,
                bigBaseRecipeUiModel.imageUrl,
                BaseRecipeViewHolder::class.java.simpleName,
                0,
                true,
                object : ImageLoader.ImageRequestListener {
                    override fun onLoadFailed(e: Exception?): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }
                })
        } else {
            // Without a URL, the app logo is shown fit-to-center and no load is started.
            progressBar.visibility = View.GONE
            imageViewImage.scaleType = ImageView.ScaleType.FIT_CENTER
            imageViewImage.setImageResource(R.drawable.logo_hf_one)
        }

        // Alpha is applied in both branches, so a dimmed item stays dimmed even with the logo
        // fallback.
        imageViewImage.alpha = bigBaseRecipeUiModel.imageAlpha
    }

    protected fun bindActionButton(
        model: MenuRecipeUiModel,
        quantityAndModularityFooter: QuantityAndModularityFooterView,
        addMealAndModularityFooterView: AddMealAndModularityFooterView
    ) {
        // Both footers are hidden first, so at most one is visible afterwards and none when
        // isActionShown is false; isInbox picks the quantity footer, otherwise the add-meal
        // footer.
        quantityAndModularityFooter.visibility = View.GONE
        addMealAndModularityFooterView.visibility = View.GONE

        if (!model.isActionShown) return

        if (model.isInbox) {
            bindQuantityAndModularityFooter(model, quantityAndModularityFooter)
        } else {
            bindAddMealAndModularityFooterLayout(model, addMealAndModularityFooterView)
        }
    }

    private fun bindQuantityAndModularityFooter(
        smallRecipeUiModel: MenuRecipeUiModel,
        quantityAndModularityFooter: QuantityAndModularityFooterView
    ) {
        quantityAndModularityFooter.visibility = View.VISIBLE
        quantityAndModularityFooter.bind(smallRecipeUiModel.quantityAndModularityFooterUiModel)
    }

    private fun bindAddMealAndModularityFooterLayout(
        smallRecipeUiModel: MenuRecipeUiModel,
        addMealAndModularityFooter: AddMealAndModularityFooterView
    ) {
        addMealAndModularityFooter.visibility = View.VISIBLE
        addMealAndModularityFooter.bind(smallRecipeUiModel.addMealAndModularityFooterUiModel)
    }

    /**
     * This is a member extension so it can read itemView resources; selection draws an accent
     * stroke of card_stroke_width pixels, deselection drops the stroke to zero, and both reset
     * content padding to zero.
     */
    fun MaterialCardView.setCardAsSelected(isSelected: Boolean) {
        if (isSelected) {
            strokeColor = itemView.resources.color(R.color.colorAccent)
            strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.card_stroke_width)
            setContentPadding(0, 0, 0, 0)
        } else {
            strokeWidth = 0
            setContentPadding(0, 0, 0, 0)
        }
    }
}
