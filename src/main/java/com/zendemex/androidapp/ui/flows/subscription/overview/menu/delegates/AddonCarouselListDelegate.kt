/*
 * Renders a titled section whose body is a horizontal RecyclerView of add-on category tiles. Each
 * outer holder owns its own inner adapter and item decoration. Both are created in
 * onCreateViewHolder and wired once in the holder's init, and binding only sets the texts and
 * replaces the inner list. The inner adapter routes every item through an AdapterDelegatesManager
 * that holds one AddonCarouselItemDelegate. Being inner classes, the holder and adapter read
 * imageLoader and clickListener from the enclosing delegate, so tile clicks reach the listener
 * passed here.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IAddonCarouselListBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCarouselListUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.AddonCarouselRVItemDecoration
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

/**
 * Add On Recycler View Item delegate
 */
class AddonCarouselListDelegate(
    private val imageLoader: ImageLoader,
    private val clickListener: AddonCarouselItemDelegate.OnCarouselItemClickListener
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean {
        return item is AddOnCarouselListUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A new adapter and decoration per holder keeps recycled outer rows from sharing inner
        // list state.
        val adapter = AddonCarouselListAdapter()
        val decoration = AddonCarouselRVItemDecoration()
        val binding = IAddonCarouselListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddonCarouselListViewHolder(binding, decoration, adapter)
    }

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) = (holder as AddonCarouselListViewHolder).onBind(item as AddOnCarouselListUiModel)

    inner class AddonCarouselListViewHolder(
        private val binding: IAddonCarouselListBinding,
        decorator: AddonCarouselRVItemDecoration,
        private val adapter: AddonCarouselListAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        // Runs once per holder. Doing this in onBind would call addItemDecoration again on every
        // rebind and stack the offsets.
        init {
            with(binding) {
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                recyclerView.adapter = adapter
                recyclerView.addItemDecoration(decorator)
            }
        }

        // setItems replaces the inner list wholesale, so the carousel always shows exactly the
        // list of the item last bound.
        fun onBind(item: AddOnCarouselListUiModel) {
            with(binding) {
                textViewTitle.text = item.title
                textViewSubTitle.text = item.subtitle
                adapter.setItems(item.list)
            }
        }
    }

    inner class AddonCarouselListAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items: MutableList<UiModel> = mutableListOf()
        /**
         * Holds only AddonCarouselItemDelegate, so the items passed to setItems are expected to be
         * AddOnCategoryUiModel.
         */
        private val adapterDelegatesManager = AdapterDelegatesManager()

        init {
            adapterDelegatesManager.addDelegate(
                AddonCarouselItemDelegate(imageLoader, clickListener)
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder =
            adapterDelegatesManager.onCreateViewHolder(
                parent,
                viewType
            )

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) = adapterDelegatesManager.onBindViewHolder(items[position], holder)

        /**
         * The view type comes from the manager and is handed back to it in onCreateViewHolder, so
         * choosing and creating the holder stay in step.
         */
        override fun getItemViewType(position: Int): Int =
            adapterDelegatesManager.getItemViewType(items[position])

        /**
         * Copies the elements into the adapter's own list, so later changes to the caller's list
         * do not show up here. An empty list clears the carousel, and notifyDataSetChanged redraws
         * every tile with no diffing.
         */
        fun setItems(uiModelList: List<UiModel>) {
            items.clear()
            items.addAll(uiModelList)
            notifyDataSetChanged()
        }
    }
}
