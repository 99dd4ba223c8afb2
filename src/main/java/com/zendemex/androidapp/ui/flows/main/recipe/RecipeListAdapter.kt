/*
 * Shows recipe cards in a RecyclerView from a mutable list of UiModels, and every row uses the
 * same card layout and view holder. Click listeners are attached once, when a holder is created.
 * Each click resolves its position through withSafeAdapterPosition at that moment, so no position
 * is captured at bind time. Each mutation method changes the list first and then sends the
 * matching notify call, which keeps the RecyclerView in step with the data.
 */
package com.zendemex.androidapp.ui.flows.main.recipe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IRecipeBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.share.OnShareClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeCardViewHolder
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeFavoriteClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.RateListener
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

open class RecipeListAdapter(
    internal val recipeFavoriteListener: OnRecipeFavoriteClickListener,
    protected val onRecipeClickListener: OnRecipeClickListener,
    protected val imageLoader: ImageLoader,
    private val stringProvider: StringProvider,
    internal val onShareClickListener: OnShareClickListener?,
    internal val rateListener: RateListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Although it is typed as UiModel, every entry must be a NonMenuRecipeUiModel, because
     * onBindViewHolder casts to that type.
     */
    protected val uiModels = mutableListOf<UiModel>()

    /**
     * viewType is ignored, so every row gets an IRecipeBinding card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NonMenuRecipeCardViewHolder(binding, imageLoader, stringProvider).also {
            setClickListeners(it, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other UiModel subtype here throws ClassCastException.
        val nonMenuRecipeUiModel = uiModels[position] as NonMenuRecipeUiModel
        (holder as NonMenuRecipeCardViewHolder).onBind(nonMenuRecipeUiModel)
    }

    override fun getItemCount(): Int = uiModels.size

    /**
     * The old size is read before addAll. For example, with 5 items, appending 3 reports an
     * insertion starting at 5 with a count of 3.
     */
    fun appendList(nonMenuRecipeUiModelList: List<UiModel>) {
        val prevSize = uiModels.size
        uiModels.addAll(nonMenuRecipeUiModelList)
        notifyItemRangeInserted(prevSize, nonMenuRecipeUiModelList.size)
    }

    /**
     * Replaces the whole list, so a full dataset change is reported instead of per-item
     * notifications.
     */
    fun updateList(nonMenuRecipeUiModels: List<UiModel>) {
        uiModels.clear()
        uiModels.addAll(nonMenuRecipeUiModels)
        notifyDataSetChanged()
    }

    fun addRecipe(nonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        uiModels.add(nonMenuRecipeUiModel)
        // The new item is the last one after add, so 4 items become 5 and index 4 is reported.
        notifyItemInserted(uiModels.size - 1)
    }

    /**
     * position must lie in 0 until size, or the list set throws IndexOutOfBoundsException.
     */
    fun updateRecipe(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        uiModels[position] = updatedNonMenuRecipeUiModel
        notifyItemChanged(position)
    }

    /**
     * Removes the item before notifying, so later items shift down one index.
     */
    fun removeRecipe(position: Int) {
        uiModels.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Called once per holder from onCreateViewHolder. Rebinding therefore keeps these listeners.
     */
    private fun setClickListeners(holder: NonMenuRecipeCardViewHolder, binding: IRecipeBinding) {
        binding.viewRecipeFavorite.setOnClickListener {
            holder.withSafeAdapterPosition(
                onValidPosition = recipeFavoriteListener::onFavouriteClick
            )
        }
        // rateListener is optional; when it is null, taps on comments and ratings do nothing.
        binding.viewRecipeRating.apply {
            setOnCommentClickListener {
                holder.withSafeAdapterPosition {
                    rateListener?.onRateCommentClick(it)
                }
            }
            // The float rating is truncated by toInt, so 3.5 reaches the listener as 3.
            setOnRatingBarChangeListener { rating, isByUser ->
                holder.withSafeAdapterPosition {
                    rateListener?.onRateClick(
                        position = it,
                        toRate = rating.toInt(),
                        isByUser = isByUser
                    )
                }
            }
        }
        // A tap anywhere on the card opens the recipe, except on child views that have their own
        // listeners.
        holder.itemView.setOnClickListener {
            holder.withSafeAdapterPosition(
                onValidPosition = onRecipeClickListener::onRecipeClick
            )
        }
        // onShareClickListener may be null, and then share taps are ignored.
        binding.imageViewShare.setOnClickListener {
            holder.withSafeAdapterPosition {
                onShareClickListener?.onShareClick(it)
            }
        }
    }
}
