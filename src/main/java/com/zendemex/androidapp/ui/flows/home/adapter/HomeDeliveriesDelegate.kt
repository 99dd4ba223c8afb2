/*
 * Shows one delivery week per row in a home list: a calendar status row, an optional warning
 * banner, a horizontal carousel of recipes and an optional early check-in pill. onCreateViewHolder
 * builds each holder once, with its own recipe adapter and a snapping horizontal list.
 * onBindViewHolder fills the holder from a HomeDeliveryUiModel and routes taps to the constructor
 * callbacks according to the delivery status. It also reports, through an Rx debounce, the
 * position the carousel settles on after a scroll.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IHomeDeliveryWeekBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.home.adapter.HomeDeliveriesDelegate.ClickSource.BUTTON
import com.zendemex.androidapp.ui.flows.home.adapter.HomeDeliveriesDelegate.ClickSource.LAYOUT
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.androidapp.view.WeeklyBannerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDCalendarRow
import com.zendemex.design.component.HXDPill
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Blocked
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Delayed
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Donated
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Early
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Failed
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.OnTheWay
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Packing
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Paused
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.ReadyForFeedback
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.ReadyToCook
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.UltimateUnpause
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Upcoming
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Holds no per-item state: every callback gets the item, status or ids it needs as arguments.
 * Because of this, one delegate instance can serve all rows.
 */
class HomeDeliveriesDelegate(
    private val imageLoader: ImageLoader,
    private val openWeekListener: (HomeDeliveryUiModel, ClickSource) -> Unit,
    private val openWeekUltimateUnpauseListener: (HomeDeliveryUiModel, ClickSource) -> Unit,
    private val undonateWeekListener: (HomeDeliveryUiModel) -> Unit,
    private val unskipWeekListener: (HomeDeliveryUiModel) -> Unit,
    private val trackDeliveryListener: (HomeDeliveryUiModel) -> Unit,
    private val recipeClickListener: (
        recipeId: String,
        status: DeliveryStatus,
        position: Int,
        subscriptionId: String,
        weekId: String
    ) -> Unit,
    private val showMoreClickListener: (showMore: HomeRecipeUiModel.ShowMore, position: Int) -> Unit,
    private val onScrollFinished: (status: DeliveryStatus, position: Int) -> Unit,
    private val onPillClicked: (subscriptionId: String, weekId: String) -> Unit,
    private val onPillClosed: () -> Unit
) : AdapterDelegate {

    /**
     * onBindViewHolder casts without checking, so it depends on this test: only
     * HomeDeliveryUiModel items ever reach it.
     */
    override fun isForViewType(item: UiModel): Boolean = item is HomeDeliveryUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is inflated without a parent, so its root gets no layout params here.
        // onBindViewHolder sets them on every bind.
        val binding = IHomeDeliveryWeekBinding.inflate(LayoutInflater.from(parent.context))

        val viewHolder = HomeDeliveriesViewHolder(binding)

        // Each holder gets its own recipe adapter, created once and reused across binds. Only its
        // items and click listener change per bind.
        val delegate = HomeRecipeDelegate(imageLoader)
        val delegate2 = HomeSeeAllRecipesDelegate(showMoreClickListener)

        viewHolder.adapter = HomeRecipesAdapter(
            delegate,
            delegate2
        )

        viewHolder.recipesRecyclerView.apply {
            adapter = viewHolder.adapter
            ItemSnapHelper().attachToRecyclerView(this)
            // The list scrolls horizontally and is not reversed, so position 0 is the leftmost
            // recipe.
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            // The carousel's size does not depend on how many recipes it shows.
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.home_card_new_spacing)
                )
            )
        }

        return viewHolder
    }

    // Emits the snapped position once scrolling has settled for 600 ms; disposing the subscription
    // removes its scroll listener
    private fun RecyclerView.snappedAtPercentage(): Observable<Int> = Observable.create { emitter: ObservableEmitter<Int> ->
        val listener = SnapFinishedListener(emitter)
        this.addOnScrollListener(listener)
        emitter.setCancellable { this.removeOnScrollListener(listener) }
    }.debounce(600, TimeUnit.MILLISECONDS)

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        item as HomeDeliveryUiModel
        holder as HomeDeliveriesViewHolder

        with(item) {
            // Every bind adds a new scroll listener to the holder's recipe list and a new
            // subscription; the previous bind's subscription, and with it its listener, is disposed
            // first. A recycled holder therefore reports each settled scroll once, for this item.
            holder.snapDisposable?.dispose()
            // The status is captured from this bind's item, so a later scroll reports the status
            // of the item bound now. RxJava's timed debounce emits on a background scheduler, so
            // results are moved to the main thread before the callback runs. Errors are only
            // logged. For example, a fling that stops on recipe 3 calls onScrollFinished(status,
            // 3) about 600 ms later.
            holder.snapDisposable = holder.recipesRecyclerView.snappedAtPercentage()
                .map { Pair(deliveryStatus, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onScrollFinished.invoke(it.first, it.second) },
                    { Timber.e(it) }
                )

            holder.itemView.apply {
                // A hidden item becomes GONE and also gets 0×0 params, so its row takes no space
                // in the list. A visible item gets full width and its content height.
                visibility = if (isVisible) View.VISIBLE else View.GONE
                layoutParams = when {
                    !isVisible -> ViewGroup.LayoutParams(0, 0)
                    else -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            setClickListeners(item, holder)

            holder.calendarRow.bind(calendarRowUiModel)
            renderWeeklyBannerWarning(warningUiModel, holder)
            renderRecipes(holder.adapter, recipes)
            renderEarlyCheckInPill(holder, item)
        }
    }

    private fun setClickListeners(item: HomeDeliveryUiModel, holder: HomeDeliveriesViewHolder) {
        // Each branch replaces both calendar row listeners, so a recycled holder does not keep the
        // previous item's actions. Failed sets only the CTA listener and clears the row's.
        when (val status = item.deliveryStatus) {
            is Upcoming,
            is ReadyToCook,
            is Blocked,
            is ReadyForFeedback -> {
                // BUTTON marks a tap on the row's call to action, and LAYOUT marks a tap on the
                // rest of the row. Both open the week here.
                holder.calendarRow.setOnCtaClickListener { openWeekListener.invoke(item, BUTTON) }
                holder.calendarRow.setOnClickListener { openWeekListener.invoke(item, LAYOUT) }
            }
            is Packing -> {
                holder.calendarRow.setOnCtaClickListener {
                    // Packing, Delayed and Early all decide when tapped: the CTA starts tracking
                    // if the status has tracking, and otherwise opens the week as a BUTTON click.
                    if (status.hasTracking) {
                        trackDeliveryListener.invoke(item)
                    } else {
                        openWeekListener.invoke(item, BUTTON)
                    }
                }
                holder.calendarRow.setOnClickListener { openWeekListener.invoke(item, LAYOUT) }
            }
            is OnTheWay -> {
                // OnTheWay makes the same choice, but at bind time: only the matching listener is
                // installed.
                when (status.hasTracking) {
                    true -> holder.calendarRow.setOnCtaClickListener { trackDeliveryListener.invoke(item) }
                    else -> holder.calendarRow.setOnCtaClickListener { openWeekListener.invoke(item, BUTTON) }
                }
                holder.calendarRow.setOnClickListener { openWeekListener.invoke(item, LAYOUT) }
            }
            is Delayed -> {
                holder.calendarRow.setOnCtaClickListener {
                    if (status.hasTracking) {
                        trackDeliveryListener.invoke(item)
                    } else {
                        openWeekListener.invoke(item, BUTTON)
                    }
                }
                holder.calendarRow.setOnClickListener { openWeekListener.invoke(item, LAYOUT) }
            }
            is Donated -> {
                holder.calendarRow.setOnCtaClickListener { undonateWeekListener.invoke(item) }
                holder.calendarRow.setOnClickListener { openWeekListener.invoke(item, LAYOUT) }
            }
            is Early -> {
                holder.calendarRow.setOnCtaClickListener {
                    if (status.hasTracking) {
                        trackDeliveryListener.invoke(item)
                    } else {
                        openWeekListener.invoke(item, BUTTON)
                    }
                }
                holder.calendarRow.setOnClickListener { openWeekListener.invoke(item, LAYOUT) }
            }
            is Paused -> {
                holder.calendarRow.setOnCtaClickListener { unskipWeekListener.invoke(item) }
                holder.calendarRow.setOnClickListener { openWeekListener.invoke(item, LAYOUT) }
            }
            is UltimateUnpause -> {
                // UltimateUnpause sends both the CTA tap and the row tap to its own callback,
                // never to openWeekListener.
                holder.calendarRow.setOnCtaClickListener { openWeekUltimateUnpauseListener.invoke(item, BUTTON) }
                holder.calendarRow.setOnClickListener { openWeekUltimateUnpauseListener.invoke(item, LAYOUT) }
            }
            is Failed -> {
                holder.calendarRow.setOnCtaClickListener { trackDeliveryListener.invoke(item) }
                // A Failed row has no row tap action. Only the CTA, which starts tracking,
                // responds.
                holder.calendarRow.setOnClickListener(null)
            }
        }

        // A new listener is built on every bind, carrying this item's status and week id. Recipe
        // clicks in a recycled carousel therefore report the current week, not the one it showed
        // before.
        holder.adapter.updateClickListener(
            RecipeClickListener(recipeClickListener, item.deliveryStatus, item.weekId)
        )
    }

    private fun renderRecipes(adapter: HomeRecipesAdapter, recipes: List<HomeRecipeUiModel>) {
        adapter.render(recipes)
    }

    private fun renderWeeklyBannerWarning(
        error: WeeklyBannerUiModel,
        holder: HomeDeliveriesViewHolder
    ) {
        when {
            // An empty message hides the banner without binding it, so any earlier content stays
            // in the hidden view.
            error.message.isEmpty() -> holder.weeklyBannerView.visibility = View.GONE
            else -> {
                holder.weeklyBannerView.visibility = View.VISIBLE
                holder.weeklyBannerView.bind(error)
            }
        }
    }

    /**
     * Both branches replace the pill's tap and cancel listeners, so a recycled pill never keeps
     * another item's actions. Only the Visible state binds new content.
     */
    private fun renderEarlyCheckInPill(holder: HomeDeliveriesViewHolder, item: HomeDeliveryUiModel) = holder.earlyCheckInPill.run {
        val isPillVisible = when (val pillState = item.pillState) {
            HomePillStateUiModel.Hidden -> {
                holder.earlyCheckInPill.setOnClickListener(null)
                holder.earlyCheckInPill.setOnCancelClick(null)
                false
            }
            is HomePillStateUiModel.Visible -> {
                holder.earlyCheckInPill.setOnClickListener { onPillClicked(item.subscriptionId, item.weekId) }
                holder.earlyCheckInPill.setOnCancelClick { onPillClosed() }
                bind(pillState.uiModel)
                true
            }
        }
        // Visibility is applied after the listeners and content are set. A Hidden state leaves the
        // pill GONE.
        visibility = if (isPillVisible) View.VISIBLE else View.GONE
    }

    /**
     * Being an inner class, it can reach the delegate's members. Its fields cache the binding
     * views that are used on every bind.
     */
    inner class HomeDeliveriesViewHolder(binder: IHomeDeliveryWeekBinding) : RecyclerView.ViewHolder(binder.root) {

        /**
         * Set in onCreateViewHolder before the holder is returned. Reading it earlier throws.
         */
        lateinit var adapter: HomeRecipesAdapter

        /**
         * The snap subscription of the last bind, disposed on the next bind.
         */
        var snapDisposable: Disposable? = null

        val calendarRow: HXDCalendarRow = binder.viewWeekStatus
        val weeklyBannerView: WeeklyBannerView = binder.weeklyBannerView
        val recipesRecyclerView: RecyclerView = binder.recyclerViewRecipesHome
        val earlyCheckInPill: HXDPill = binder.pillEarlyCheckIn
    }

    /**
     * Tells the open-week callbacks whether the tap came from the call-to-action button or from
     * the rest of the calendar row.
     */
    enum class ClickSource {
        BUTTON, LAYOUT
    }
}
