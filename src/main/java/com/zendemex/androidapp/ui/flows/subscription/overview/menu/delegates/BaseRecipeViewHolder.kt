/*
 * Binds the shared parts of a recipe card in a RecyclerView row: the accessibility description,
 * the image with a loading spinner or placeholder, the title with an optional headline, and one of
 * two action footers. Subclasses call onBind and bindActionButton from their own binding code.
 * Rows are recycled, so each bind first clears or hides what an earlier recipe left before setting
 * new state. Views are looked up by id on first use, so every layout used with this holder needs
 * those ids.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.tabs.BaseRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.view.AddMealFooterView
import com.zendemex.androidapp.view.QuantityFooterView
import com.zendemex.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.color

/**
 * Subclasses supply the binding and the image loader, and pass the UI models into the protected
 * bind helpers.
 */
abstract class BaseRecipeViewHolder(
    binding: ViewBinding,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each lookup runs once per holder and is then cached, because the row view stays the same
     * across rebinds.
     */
    private val imageViewImage: ImageView by lazy { itemView.findViewById(R.id.imageView_image) }
    private val progressBar: View by lazy { itemView.findViewById(R.id.progress_bar) }
    private val textViewTitle: TextView by lazy { itemView.findViewById(R.id.textView_title) }
    private val textViewHeadline: TextView by lazy { itemView.findViewById(R.id.textView_headline) }

    protected fun onBind(baseRecipeUiModel: BaseRecipeUiModel, stringProvider: StringProvider) {
        bindContentDescription(baseRecipeUiModel, stringProvider)
        bindImage(baseRecipeUiModel)
        bindTitle(baseRecipeUiModel)
    }

    private fun bindImage(model: BaseRecipeUiModel) {
        // Clears the previous drawable so a recycled row does not show the last recipe's image
        // while the new one loads.
        imageViewImage.setImageDrawable(null)
        if (!model.imageUrl.isNullOrEmpty()) {
            imageViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            progressBar.visibility = View.VISIBLE
            // Both the success and the failure callback hide the spinner, so it does not stay
            // visible after a load ends.
            imageLoader.loadImageByViewSize(imageViewImage, model.imageUrl, BaseRecipeViewHolder::class.java.simpleName, 0, true, object : ImageLoader.ImageRequestListener {
                override fun onResourceReady() = false.also { progressBar.visibility = View.GONE }
                override fun onLoadFailed(e: Exception) = false.also { progressBar.visibility = View.GONE }
            })
        } else {
            // With a null or empty URL nothing is loaded; the placeholder is fit-centered instead
            // of cropped.
            progressBar.visibility = View.GONE
            imageViewImage.scaleType = ImageView.ScaleType.FIT_CENTER
            imageViewImage.setImageResource(R.drawable.media_placeholder)
        }
        // Alpha is set after either branch, so placeholder and loaded images both use the model's
        // value.
        imageViewImage.alpha = model.imageAlpha
    }

    private fun bindTitle(model: BaseRecipeUiModel) {
        // Colour and font are set on every bind, so a subclass that changed them for an earlier
        // row does not leak that style.
        textViewTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.fusion_dark))
        textViewTitle.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.circe_bold))
        textViewTitle.text = model.title

        // A null or empty subtitle both clears the text and hides the headline.
        if (model.subtitle.isNullOrEmpty()) {
            textViewHeadline.text = ""
            textViewHeadline.visibility = View.GONE
        } else {
            textViewHeadline.text = model.subtitle
            textViewHeadline.visibility = View.VISIBLE
        }
    }

    private fun bindContentDescription(model: BaseRecipeUiModel, provider: StringProvider) {
        // With title "Pasta" and subtitle "With basil", the formatted argument is "Pasta With
        // basil".
        itemView.contentDescription =
            provider.getString(
                "content_recipe",
                String.format("%s %s", model.title, model.subtitle)
            )
    }

    protected fun bindActionButton(
            model: MenuRecipeUiModel,
            quantityFooter: QuantityFooterView,
            addMealFooterView: AddMealFooterView,
            onModularitySelectorClick: (String) -> Unit) {
        // Both footers are hidden first, so at most one is visible after this call.
        quantityFooter.visibility = View.GONE
        addMealFooterView.visibility = View.GONE

        // When no action is shown, both footers stay hidden and no click listener is set.
        if (!model.isActionShown) return

        // Selected recipes get the quantity footer and others get the add-meal footer; both send
        // recipeId to the same callback.
        if (model.isSelected) {
            bindQuantityAndModularityFooter(model, quantityFooter)
            quantityFooter.setOnModularityButtonClickListener { onModularitySelectorClick(model.recipeId) }
        } else {
            bindAddMealAndModularityFooterLayout(model, addMealFooterView)
            addMealFooterView.setOnModularityButtonClickListener { onModularitySelectorClick(model.recipeId) }
        }
    }

    private fun bindQuantityAndModularityFooter(model: MenuRecipeUiModel, view: QuantityFooterView) {
        view.visibility = View.VISIBLE
        view.bind(model.quantityAndModularityFooterUiModel)
    }

    private fun bindAddMealAndModularityFooterLayout(model: MenuRecipeUiModel, view: AddMealFooterView) {
        view.visibility = View.VISIBLE
        view.bind(model.addMealAndModularityFooterUiModel)
    }

    /**
     * Selected cards get a brand_blue stroke of spacing_3xs width; unselected cards drop the
     * stroke by setting its width to 0. Content padding is zero in both cases.
     */
    fun MaterialCardView.setCardAsSelected(isSelected: Boolean) {
        if (isSelected) {
            strokeColor = itemView.resources.color(R.color.brand_blue)
            strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.spacing_3xs)
            setContentPadding(0, 0, 0, 0)
        } else {
            strokeWidth = 0
            setContentPadding(0, 0, 0, 0)
        }
    }

    companion object
}
