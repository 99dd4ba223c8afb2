/*
 * Renders a menu recipe as a compact card in a RecyclerView built from adapter delegates, and
 * claims only MenuRecipeUiModel items whose card size is SMALL. The delegate inflates the binding
 * once per holder and wires the details, add and quantity taps there, turning each tap into the
 * holder's adapter position so the listeners can look up the item themselves. On every bind, the
 * view holder redraws each part of the card from the model: description, image, title, action
 * footer, promo text, labels, add-ons and modularity. Callbacks that need a recipe id are set
 * during bind, because they must capture the model bound at that moment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IRecipeSmallBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.EditModeCardSize
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnAddMealAndModularityFooterListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.QuantitySelectorListener
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

/**
 * The three listener interfaces are nullable, so a tap whose listener is null does nothing, while
 * the two lambdas are required and passed on to each view holder.
 */
class SmallRecipeCardAdapterDelegate(
    private val onRecipeClickListener: OnRecipeClickListener?,
    private val onAddMealAndModularityFooterListener: OnAddMealAndModularityFooterListener?,
    private val onQuantitySelectorListener: QuantitySelectorListener?,
    private val onAddOnsModularitySelectionChanged: (String, Int?) -> Unit,
    private val onModularitySelectorClick: (String) -> Unit,
    private val imageLoader: ImageLoader,
    private val stringProvider: StringProvider
) : AdapterDelegate {
    /**
     * Listeners set here stay on the holder across rebinds, so they read the position inside
     * withSafeAdapterPosition when the tap happens rather than capturing a model.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cardViewBinding: IRecipeSmallBinding = IRecipeSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = SmallRecipeCardViewHolder(
            cardViewBinding,
            imageLoader,
            stringProvider,
            onAddOnsModularitySelectionChanged,
            onModularitySelectorClick
        )
        cardViewBinding.layoutRecipeDetails.setOnClickListener {
            viewHolder.withSafeAdapterPosition { position ->
                onRecipeClickListener?.onRecipeClick(position)
            }
        }
        cardViewBinding.viewAddMealAndModularityFooter.setOnAddClickListener {
            viewHolder.withSafeAdapterPosition { position ->
                onAddMealAndModularityFooterListener?.onAddClick(position)
            }
        }
        cardViewBinding.quantityFooterView.setOnQuantityDecreasedListener {
            viewHolder.withSafeAdapterPosition { position ->
                onQuantitySelectorListener?.onQuantityDecreased(position)
            }
        }
        cardViewBinding.quantityFooterView.setOnQuantityIncreasedListener {
            viewHolder.withSafeAdapterPosition { position ->
                onQuantitySelectorListener?.onQuantityIncreased(position)
            }
        }
        return viewHolder
    }

    /**
     * Returns true only for MenuRecipeUiModel items whose cardSize is SMALL; any other UiModel or
     * size returns false.
     */
    override fun isForViewType(item: UiModel): Boolean {
        return item is MenuRecipeUiModel && item.cardSize == EditModeCardSize.SMALL
    }

    /**
     * Both casts are unchecked: they rely on the adapter only passing items for which
     * isForViewType returned true and holders created by onCreateViewHolder, otherwise a
     * ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val menuRecipeUiModel = item as MenuRecipeUiModel
        (holder as SmallRecipeCardViewHolder).onBind(menuRecipeUiModel)
    }

    class SmallRecipeCardViewHolder(
        private val binding: IRecipeSmallBinding,
        private val imageLoader: ImageLoader,
        private val stringProvider: StringProvider,
        private val onAddOnsModularitySelectionChanged: (String, Int?) -> Unit,
        private val onModularitySelectorClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind step sets both the visible and the hidden state of its views, so a recycled
         * holder keeps nothing from the previous recipe.
         */
        fun onBind(model: MenuRecipeUiModel) {
            bindContentDescription(model)
            bindImage(model)
            bindTitle(model)
            bindAction(model, onModularitySelectorClick)
            bindFooter(model)
            bindModularityPromo(model.recipeModularityUiModel)
            binding.viewLabels.bind(model.recipeLabelUiModel)
            binding.cardViewSmallRecipe.radius = itemView.resources.getDimension(R.dimen.box_m)
            bindAddOn(model)
            binding.viewRecipeModularitySmall.bind(model.recipeModularityUiModel)
            // Replaced on each bind so the click sends the recipe id of the model bound now, not
            // of an earlier one.
            binding.viewRecipeModularitySmall.setOnClickListener {
                onModularitySelectorClick(model.recipeId)
            }
        }

        /**
         * The info root is made visible first and hidden again only if neither the highlight text
         * nor the tags end up visible; the highlight must be bound before that check reads its
         * visibility.
         */
        private fun bindFooter(model: MenuRecipeUiModel) {
            binding.viewRecipeCardInfo.root.visibility = View.VISIBLE
            bindRecipePropertyHighlight(model)
            // The small card never shows the divider, even when bindRecipePropertyHighlight has a
            // highlight to show.
            binding.viewRecipeCardInfo.viewDividerRecipePropertyHighlight.visibility = View.GONE
            // Hide the info section when it has nothing to show
            if (
                !binding.viewRecipeCardInfo.textViewRecipePropertyHighlight.isVisible &&
                !binding.viewRecipeCardInfo.viewRecipeTags.isVisible
            ) {
                binding.viewRecipeCardInfo.root.visibility = View.GONE
            }
        }

        /**
         * The alpha is reapplied on every bind so a recycled image view does not keep a previous
         * recipe's transparency.
         */
        private fun bindImage(model: MenuRecipeUiModel) = with(binding) {
            imageLoader.loadImageByViewSize(
                imageView = imageViewMealImage,
                imageUrl = model.imageUrl,
                caller = SmallRecipeCardViewHolder::class.java.simpleName
            )
            imageViewMealImage.alpha = model.imageAlpha
        }

        private fun bindTitle(menuRecipeUiModel: MenuRecipeUiModel) = with(binding) {
            adjustMaxLines(menuRecipeUiModel)
            // Title and subtitle are joined with one space, e.g. "Pasta" and "with basil" give
            // "Pasta with basil"; an empty subtitle leaves a trailing space.
            textViewTitle.text = "${menuRecipeUiModel.title} ${menuRecipeUiModel.subtitle}"
        }

        /**
         * With no label (recipeLabelUiModel equals UiModel.EmptyUiModel) the title may wrap to 3
         * lines; with a label it is capped at 2.
         */
        private fun adjustMaxLines(menuRecipeUiModel: MenuRecipeUiModel) = with(binding) {
            if (menuRecipeUiModel.recipeLabelUiModel == UiModel.EmptyUiModel) {
                textViewTitle.maxLines = 3
            } else {
                textViewTitle.maxLines = 2
            }
        }

        /**
         * Both footers are hidden first and at most one is shown again. If the action is hidden,
         * the card gets no stroke and no footer. A selected recipe gets the stroke and the
         * quantity footer. An unselected one gets the add footer.
         */
        private fun bindAction(
            menuRecipeUiModel: MenuRecipeUiModel,
            onModularitySelectorClick: (String) -> Unit
        ) {
            with(binding) {
                viewAddMealAndModularityFooter.visibility = View.GONE
                quantityFooterView.visibility = View.GONE
                if (!menuRecipeUiModel.isActionShown) {
                    setCardAsUnselected()
                    return
                }
                if (menuRecipeUiModel.isSelected) {
                    setCardAsSelected()
                    bindQuantityAndModularityFooter(menuRecipeUiModel)
                    // The modularity button listener is set on whichever footer is shown, each
                    // time it is bound, so it captures the current recipe id.
                    binding.quantityFooterView.setOnModularityButtonClickListener {
                        onModularitySelectorClick(menuRecipeUiModel.recipeId)
                    }
                } else {
                    setCardAsUnselected()
                    bindAddMealAndModularityFooterLayout(menuRecipeUiModel)
                    binding.viewAddMealAndModularityFooter.setOnModularityButtonClickListener {
                        onModularitySelectorClick(menuRecipeUiModel.recipeId)
                    }
                }
            }
        }

        private fun bindQuantityAndModularityFooter(menuRecipeUiModel: MenuRecipeUiModel) = with(binding) {
            quantityFooterView.visibility = View.VISIBLE
            quantityFooterView.bind(menuRecipeUiModel.quantityAndModularityFooterUiModel)
        }

        private fun bindAddMealAndModularityFooterLayout(menuRecipeUiModel: MenuRecipeUiModel) = with(binding) {
            viewAddMealAndModularityFooter.visibility = View.VISIBLE
            viewAddMealAndModularityFooter.bind(menuRecipeUiModel.addMealAndModularityFooterUiModel)
        }

        /**
         * Both states set the content padding to zero, so switching between them changes only the
         * stroke.
         */
        private fun setCardAsSelected() = with(binding.cardViewSmallRecipe) {
            strokeColor = itemView.resources.color(R.color.userInterface14)
            strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.border_width)
            setContentPadding(0, 0, 0, 0)
        }

        private fun setCardAsUnselected() = with(binding.cardViewSmallRecipe) {
            strokeWidth = 0
            setContentPadding(0, 0, 0, 0)
        }

        /**
         * The description is the content_recipe string filled with the joined title, e.g. "Pasta
         * with basil". For a selected recipe it is prefixed with the in_box string and a comma.
         */
        private fun bindContentDescription(item: MenuRecipeUiModel) {
            var menuMealContentDescription = stringProvider.getString(
                key = "content_recipe",
                args = arrayOf("${item.title} ${item.subtitle}")
            )
            // isSelected is a non-null Boolean here, so the when covers both cases without an
            // else.
            menuMealContentDescription = when (item.isSelected) {
                true -> "${stringProvider.getString("in_box")}, $menuMealContentDescription"
                false -> menuMealContentDescription
            }
            itemView.contentDescription = menuMealContentDescription
        }

        private fun bindRecipePropertyHighlight(item: MenuRecipeUiModel) {
            with(binding.viewRecipeCardInfo) {
                // The early return for RecipePropertyHighlightUiModel.EMPTY skips setting text and
                // icon, leaving whatever text the recycled view held but hidden.
                if (item.recipePropertyHighlightUiModel == RecipePropertyHighlightUiModel.EMPTY) {
                    textViewRecipePropertyHighlight.visibility = View.GONE
                    viewDividerRecipePropertyHighlight.visibility = View.GONE
                    return
                }
                textViewRecipePropertyHighlight.text = item.recipePropertyHighlightUiModel.text
                textViewRecipePropertyHighlight.visibility = View.VISIBLE
                // The icon is placed at the start only; a value of 0 means no drawable for the
                // top, end and bottom slots.
                textViewRecipePropertyHighlight.setCompoundDrawablesWithIntrinsicBounds(
                    item.recipePropertyHighlightUiModel.icon,
                    0,
                    0,
                    0
                )
            }
        }

        private fun bindModularityPromo(item: RecipeModularityUiModel) {
            // Only the Button variant carries promoText; any other variant, or a Button with null
            // promoText, hides the promo view.
            val promoText = (item as? RecipeModularityUiModel.Button)?.promoText
            if (promoText == null) {
                binding.textViewModularityPromo.visibility = View.GONE
            } else {
                binding.textViewModularityPromo.visibility = View.VISIBLE
                binding.textViewModularityPromo.text = promoText
            }
        }

        private fun bindAddOn(menuRecipeUiModel: MenuRecipeUiModel) = with(binding) {
            viewAddOnsModularitySmall.bind(menuRecipeUiModel.addOnModularityUiModel)
            viewAddOnsModularitySmall.setListView()
            // The checked id passed on may be null; it is forwarded together with the recipe id
            // captured at this bind.
            viewAddOnsModularitySmall.setOnCheckedChangeListener { checkedId ->
                onAddOnsModularitySelectionChanged(menuRecipeUiModel.recipeId, checkedId)
            }
            // The divider copies the add-ons view's visibility after bind has set it, so this line
            // must stay after the bind call.
            addOnsModularityDivider.visibility = viewAddOnsModularitySmall.visibility
        }
    }
}
