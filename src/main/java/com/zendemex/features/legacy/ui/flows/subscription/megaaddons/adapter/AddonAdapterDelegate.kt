/*
 * Displays AddonRecipe items in a RecyclerView through an AdapterDelegate. The delegate claims
 * AddonRecipe items and builds each holder around a new AddonRecipeCardView. On bind, it hands the
 * model and adapter position to the card and routes each of the card's click callbacks to a
 * matching constructor lambda through a debounce wrapper. The holder also forwards tooltip and
 * warning-pill requests directly to the card.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel.AddonRecipe
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard.AddonRecipeCardView
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonAdapterDelegate(
    private val debounceDelay: Long,
    private val onShowDetailsClickListener: (item: AddonRecipe, position: Int) -> Unit,
    private val onIncreaseClickListener: (item: AddonRecipe) -> Unit,
    private val onAddClickListener: (item: AddonRecipe) -> Unit,
    private val onDecreaseClickListener: (item: AddonRecipe) -> Unit,
    private var onSubscriptionClickListener: (recipeId: String) -> Unit
) : AdapterDelegate {

    /**
     * The unchecked casts in onBindViewHolder rely on this check, so only AddonRecipe items may be
     * bound through this delegate.
     */
    override fun isForViewType(item: UiModel): Boolean = item is AddonRecipe

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        AddonViewHolder(
            AddonRecipeCardView(parent.context)
        )

    override fun onBindViewHolder(item: UiModel, holder: ViewHolder) {
        (holder as AddonViewHolder).onBind(item as AddonRecipe)
    }

    inner class AddonViewHolder(
        private val view: AddonRecipeCardView
    ) : ViewHolder(view) {

        fun onBind(model: AddonRecipe) {
            // All five listeners set below share this one onSafeClicked value from DebounceClick
            // for the given delay.
            val onSafeClicked = DebounceClick[debounceDelay]
            // The card is bound and its listeners set only inside this block, using the position
            // it supplies.
            withSafeAdapterPosition { position ->
                view.bind(
                    model = model,
                    adapterPosition = position
                )
                view.onRecipeClickListener = {
                    onSafeClicked {
                        // The position passed here is the one captured when this bind ran, not
                        // looked up again at click time.
                        onShowDetailsClickListener(
                            model,
                            position
                        )
                    }
                }
                view.onDecreaseButtonClickListener = {
                    onSafeClicked { onDecreaseClickListener(model) }
                }
                view.onIncreaseButtonClickListener = {
                    onSafeClicked { onIncreaseClickListener(model) }
                }
                view.onAddMealButtonClickListener = {
                    onSafeClicked { onAddClickListener(model) }
                }
                // Unlike the other callbacks, this one receives only the recipeId, not the whole
                // model.
                view.onSubscriptionClickListener = {
                    onSafeClicked { onSubscriptionClickListener(model.recipeId) }
                }
            }
        }

        /**
         * Forwards to the card without changing the model.
         */
        fun showTooltip(uiModel: SelectionTooltipUiModel) {
            view.showTooltip(uiModel)
        }

        fun showAddonSubscriptionCheckboxTooltip(tooltipMessage: String) {
            view.showAddonSubscriptionCheckboxTooltip(tooltipMessage)
        }

        fun showUnSubscribedWarningPill(recipeId: String, message: String) {
            view.showAddonUnsubscribedWarningPill(recipeId, message)
        }
    }
}
