/*
 * Binds one home-screen delivery week into a RecyclerView row made of a calendar row, a horizontal
 * recipe carousel, two pills, an add-ons deals strip and two week-action buttons.
 * onCreateViewHolder builds each holder and its recipe adapter once. On every bind,
 * onBindViewHolder re-subscribes to the carousel's snap events, resets the row's visibility and
 * layout params, rewires the click listeners from the delivery status and renders each child from
 * the model. The click handlers set here pass their events to the constructor's callbacks, so the
 * caller decides what a click leads to. The holder keeps the last bound week id and status in
 * data, which onViewAttachedToWindow reports each time the row comes on screen.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.design.component.button.ZestButtonView
import com.zendemex.features.customerwallet.ui.view.WalletBenefitsCommunicationPillView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IHomeDeliveryWeekBinding
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.view.HomeAddonsMarketDealsView
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.EarlyCheckInPillView
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeWeekActionButtonStateUiModel
import com.zendemex.features.legacy.features.home.ui.view.HomeRecipesAdapter
import com.zendemex.features.legacy.features.home.ui.view.ItemSnapHelper
import com.zendemex.features.legacy.features.home.ui.view.SnapFinishedListener
import com.zendemex.features.legacy.features.home.ui.view.component.HomeCalendarRow
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Takes one callback per user action or scroll event in the row. The delegate keeps no state of
 * its own beyond these; everything that changes per week lives in the holder.
 */
@Suppress("LongParameterList")
class HomeDeliveriesDelegate(
    private val imageLoader: ImageLoader,
    private val openWeekListener: (HomeDeliveryUiModel, ClickSource) -> Unit,
    private val undonateWeekListener: (HomeDeliveryUiModel) -> Unit,
    private val unskipWeekListener: (HomeDeliveryUiModel) -> Unit,
    private val trackDeliveryListener: (HomeDeliveryUiModel) -> Unit,
    private val recipeClickListener: (HomeRecipeUiModel.Recipe, DeliveryStatus, Int, String, HomeDeliveryUiModel.DeliveryType) -> Unit,
    private val showMoreClickListener: (HomeRecipeUiModel.ShowMore, Int) -> Unit,
    private val onScrollFinished: (DeliveryStatus, Int) -> Unit,
    private val onPillClicked: (String, String) -> Unit,
    private val onPillClosed: () -> Unit,
    private val onWalletPillClicked: (String, String, DeliveryStatus) -> Unit,
    private val onEditDeliveryButtonClicked: (String) -> Unit,
    private val onDeliverySupportButtonClicked: (String) -> Unit,
    private val onShowMenuButtonClicked: (HomeDeliveryUiModel) -> Unit,
    private val onHomeAddonsMarketDealsClicked: (Int, HomeAddonsMarketDealModel) -> Unit,
    private val onHomeAddonLastTileVisibleListener: (HomeAddonsMarketDealModel) -> Unit,
    private val onWeekOrderScroll: (Pair<String, DeliveryStatus>) -> Unit
) : AdapterDelegate {

    private companion object {
        /**
         * In milliseconds. A snap position is passed on only after 600 ms with no newer one, so a
         * quick swipe through several recipes reports just the position it settles on.
         */
        private const val EMISSION_DEBOUNCE = 600L
    }

    /**
     * onBindViewHolder casts without checking, so it relies on the adapter sending it only the
     * items this returns true for.
     */
    override fun isForViewType(item: UiModel): Boolean = item is HomeDeliveryUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without a parent, so the root gets no layout params from it; onBindViewHolder
        // sets them on every bind.
        val binder = IHomeDeliveryWeekBinding.inflate(LayoutInflater.from(parent.context))
        return HomeDeliveriesViewHolder(binder).apply {
            val recipeDelegate = HomeRecipeDelegate(imageLoader)
            val seeAllRecipesDelegate = HomeSeeAllRecipesDelegate(showMoreClickListener)
            // One recipe adapter per holder, created here and never replaced: binds swap its list
            // through render and its click handler through updateClickListener.
            adapter = HomeRecipesAdapter(
                recipeDelegate,
                seeAllRecipesDelegate
            )
            recipesRecyclerView.adapter = adapter

            ItemSnapHelper().attachToRecyclerView(recipesRecyclerView)
            recipesRecyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            // Declares that changes to the recipe list do not change the carousel's own size, so
            // re-rendering recipes does not make it re-measure itself.
            recipesRecyclerView.setHasFixedSize(true)
            val spacing = recipesRecyclerView.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            val decoration = SpaceItemDecoration(spacing)
            // Done here rather than in onBindViewHolder, which runs many times for the same holder
            // and would stack another spacing decoration on each run.
            recipesRecyclerView.addItemDecoration(decoration)
        }
    }

    /**
     * Emits the Int values that SnapFinishedListener reports once scrolling stops, debounced by
     * EMISSION_DEBOUNCE. The stream is cold, so each subscription adds its own listener.
     */
    private fun RecyclerView.snappedAtPercentage(): Observable<Int> {
        // The snap listener is added to the RecyclerView only when the Observable is subscribed,
        // and removed when that subscription is disposed. Until then the stream emits nothing.
        return Observable.create<Int> { emitter ->
            val listener = SnapFinishedListener(emitter)
            addOnScrollListener(listener)
            emitter.setCancellable { removeOnScrollListener(listener) }
        }.debounce(EMISSION_DEBOUNCE, TimeUnit.MILLISECONDS)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Would throw ClassCastException for any other model type; isForViewType is what keeps
        // other types away.
        val uiModel = item as HomeDeliveryUiModel

        with(holder as HomeDeliveriesViewHolder) {
            // Each emitted position is paired with the delivery status of the model bound at
            // subscribe time. Results are delivered on the main thread, and errors are logged
            // instead of being rethrown. The previous bind's subscription, and with it its scroll
            // listener, is released first, so only the model bound now is reported.
            snapDisposable?.dispose()
            snapDisposable = recipesRecyclerView.snappedAtPercentage()
                .map { position -> uiModel.deliveryStatus to position }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (status, position) ->
                    onScrollFinished(status, position)
                }, Timber::e)

            // The week shows only if both flags allow it: isVisible true with forceHideWeek true
            // still hides it.
            val isWeekVisible = uiModel.isVisible && !uiModel.forceHideWeek
            itemView.isVisible = isWeekVisible
            // Set on every bind because a recycled holder may still carry a hidden week's 0×0
            // params. A shown week takes the full width and wraps its content height.
            itemView.layoutParams = if (isWeekVisible) {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                ViewGroup.LayoutParams(0, 0)
            }

            // The same model is both the source of the status check and the object handed to the
            // click callbacks.
            setClickListeners(uiModel, this, uiModel)
            calendarRow.bind(uiModel.calendarRowUiModel)
            renderRecipes(adapter, uiModel.recipes)
            renderEarlyCheckInPill(this, uiModel)
            renderCustomerWalletPill(this, uiModel)
            renderHomeAddOnsMarketDeal(this, uiModel)
            renderWeekActionPrimaryButton(this, uiModel)
            renderWeekActionOutlinedButton(this, uiModel)

            // Written last and read by onViewAttachedToWindow. RecyclerView binds a holder before
            // attaching it, so it is set by then; since it is lateinit, reading it on a holder
            // that was never bound would throw.
            data = uiModel.weekId to uiModel.deliveryStatus
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        with(holder as HomeDeliveriesViewHolder) {
            // Runs on every attach, so scrolling a week off screen and back reports it again. An
            // empty week id is not reported.
            if (data.first.isNotEmpty()) {
                onWeekOrderScroll(data)
            }
        }
    }

    /**
     * Every status branch sets both the CTA listener and the row listener, the Failed branch
     * setting the row's to null. A recycled holder therefore never keeps an earlier week's
     * handlers.
     */
    private fun setClickListeners(
        uiModel: HomeDeliveryUiModel,
        holder: HomeDeliveriesViewHolder,
        homeDelivery: HomeDeliveryUiModel
    ) {
        when (uiModel.deliveryStatus) {
            // For these statuses the CTA and the row both open the week and differ only in the
            // ClickSource they pass.
            DeliveryStatus.Undefined, is DeliveryStatus.UltimateUnpause, is DeliveryStatus.Upcoming,
            is DeliveryStatus.ReadyToCook, is DeliveryStatus.ReadyForFeedback, is DeliveryStatus.Blocked -> {
                holder.calendarRow.setOnCtaClickListener { openWeekListener(homeDelivery, ClickSource.CALENDAR_ROW_BUTTON) }
                holder.calendarRow.setOnClickListener { openWeekListener(homeDelivery, ClickSource.LAYOUT) }
            }
            is DeliveryStatus.Packing -> {
                // hasTracking is read when the CTA is clicked, from the model captured at bind.
                // For example, Packing with hasTracking true starts tracking, while false opens
                // the week with CALENDAR_ROW_BUTTON.
                holder.calendarRow.setOnCtaClickListener {
                    if ((uiModel.deliveryStatus as DeliveryStatus.Packing).hasTracking) {
                        trackDeliveryListener(homeDelivery)
                    } else {
                        openWeekListener(homeDelivery, ClickSource.CALENDAR_ROW_BUTTON)
                    }
                }
                holder.calendarRow.setOnClickListener { openWeekListener(homeDelivery, ClickSource.LAYOUT) }
            }
            is DeliveryStatus.OnTheWay -> {
                val onTheWayStatus = uiModel.deliveryStatus as DeliveryStatus.OnTheWay

                // Unlike Packing, Delayed and Early, OnTheWay picks its CTA handler at bind time.
                // The result is the same because the model captured at bind does not change.
                if (onTheWayStatus.hasTracking) {
                    holder.calendarRow.setOnCtaClickListener { trackDeliveryListener(homeDelivery) }
                } else {
                    holder.calendarRow.setOnCtaClickListener {
                        openWeekListener(homeDelivery, ClickSource.CALENDAR_ROW_BUTTON)
                    }
                }
                holder.calendarRow.setOnClickListener { openWeekListener(homeDelivery, ClickSource.LAYOUT) }
            }
            is DeliveryStatus.Delayed -> {
                holder.calendarRow.setOnCtaClickListener {
                    if ((uiModel.deliveryStatus as DeliveryStatus.Delayed).hasTracking) {
                        trackDeliveryListener(homeDelivery)
                    } else {
                        openWeekListener(homeDelivery, ClickSource.CALENDAR_ROW_BUTTON)
                    }
                }
                holder.calendarRow.setOnClickListener { openWeekListener(homeDelivery, ClickSource.LAYOUT) }
            }
            is DeliveryStatus.Early -> {
                holder.calendarRow.setOnCtaClickListener {
                    if ((uiModel.deliveryStatus as DeliveryStatus.Early).hasTracking) {
                        trackDeliveryListener(homeDelivery)
                    } else {
                        openWeekListener(homeDelivery, ClickSource.CALENDAR_ROW_BUTTON)
                    }
                }
                holder.calendarRow.setOnClickListener { openWeekListener(homeDelivery, ClickSource.LAYOUT) }
            }
            is DeliveryStatus.Paused -> {
                // For a paused week, the CTA unskips it and the row still opens it.
                holder.calendarRow.setOnCtaClickListener { unskipWeekListener(homeDelivery) }
                holder.calendarRow.setOnClickListener { openWeekListener(homeDelivery, ClickSource.LAYOUT) }
            }
            is DeliveryStatus.Failed -> {
                // For Failed, the CTA always goes to delivery tracking, and the row takes no
                // click, so one left by an earlier bind of this holder is cleared.
                holder.calendarRow.setOnCtaClickListener { trackDeliveryListener(homeDelivery) }
                holder.calendarRow.setOnClickListener(null)
            }
            is DeliveryStatus.Donated -> {
                homeDelivery.apply {
                    // Inside apply, this is homeDelivery, so both handlers receive the same model
                    // as in the other branches; the CTA undonates the week.
                    holder.calendarRow.setOnCtaClickListener { undonateWeekListener(this@apply) }
                    holder.calendarRow.setOnClickListener { openWeekListener(this, ClickSource.LAYOUT) }
                }
            }
        }
        // Replaced on every bind with one carrying this week's status and week id, so recipe
        // clicks report the week the holder currently shows rather than one it showed before
        // recycling.
        holder.adapter.updateClickListener(RecipeClickListener(recipeClickListener, homeDelivery.deliveryStatus, homeDelivery.weekId))
    }

    private fun renderRecipes(
        adapter: HomeRecipesAdapter,
        recipes: List<HomeRecipeUiModel>
    ) {
        adapter.render(recipes)
    }

    private fun renderCustomerWalletPill(
        viewHolder: HomeDeliveriesViewHolder,
        uiModel: HomeDeliveryUiModel
    ) =
        viewHolder.customerWalletPill.apply {
            // The pill is bound only when the model carries a wallet pill; without one it is
            // hidden, so a recycled holder does not keep an earlier week's pill.
            uiModel.walletPill?.let {
                bind(it) {
                    // The click reports the subscription id, week id and delivery status of the
                    // model from this bind.
                    onWalletPillClicked(uiModel.subscriptionId, uiModel.weekId, uiModel.deliveryStatus)
                }
            }
            visibility = if (uiModel.walletPill != null) View.VISIBLE else View.GONE
        }

    private fun renderEarlyCheckInPill(
        viewHolder: HomeDeliveriesViewHolder,
        uiModel: HomeDeliveryUiModel
    ) {
        viewHolder.earlyCheckInPill.apply {
            // Only the Visible state wires the listeners and binds the text. Hidden just hides the
            // view.
            val isVisible = when (uiModel.pillState) {
                HomePillStateUiModel.Hidden -> false
                is HomePillStateUiModel.Visible -> {
                    // A pill click reports the subscription and week ids. Closing reports nothing
                    // and just calls onPillClosed.
                    setOnPillClickListener({ onPillClicked(uiModel.subscriptionId, uiModel.weekId) })
                    setOnCloseClickListener({ onPillClosed() })
                    bind(
                        text = (uiModel.pillState as HomePillStateUiModel.Visible).uiModel.primaryText,
                        weekId = uiModel.weekId
                    )
                    true
                }
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun renderHomeAddOnsMarketDeal(
        viewHolder: HomeDeliveriesViewHolder,
        uiModel: HomeDeliveryUiModel
    ) =
        viewHolder.homeAddOnMarketDeals.apply {
            // Hide clears the tile listener and hides the strip. Any other model wires the tile
            // handlers before binding and shows the strip.
            val isVisible = if (uiModel.homeAddonsMarketDealModel is HomeAddonsMarketDealModel.Hide) {
                setOnClickListener(null)
                false
            } else {
                setOnClickListener(
                    onClickListener = { tilePosition, _ ->
                        onHomeAddonsMarketDealsClicked(tilePosition, uiModel.homeAddonsMarketDealModel)
                    },
                    onLastAddonTileListener = {
                        onHomeAddonLastTileVisibleListener(uiModel.homeAddonsMarketDealModel)
                    }
                )
                bind(uiModel.homeAddonsMarketDealModel)
                true
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }

    private fun renderWeekActionOutlinedButton(
        viewHolder: HomeDeliveriesViewHolder,
        uiModel: HomeDeliveryUiModel
    ) =
        viewHolder.weekActionOutlinedButton.apply {
            // Each state binds its own label model and callback. PlanMenuSeparation edits the
            // delivery, DeliveryCheckIn opens delivery support, SkippedStore shows the menu with
            // the whole model, and Hidden clears the listener and hides the button.
            when (val weekActionState = uiModel.weekActionState) {
                is HomeWeekActionButtonStateUiModel.PlanMenuSeparation -> {
                    setOnClickListener({ onEditDeliveryButtonClicked(uiModel.weekId) })
                    bind(weekActionState.editDeliveryUiModel)
                    visibility = View.VISIBLE
                }
                is HomeWeekActionButtonStateUiModel.DeliveryCheckIn -> {
                    setOnClickListener({ onDeliverySupportButtonClicked(uiModel.weekId) })
                    bind(weekActionState.uiModel)
                    visibility = View.VISIBLE
                }
                is HomeWeekActionButtonStateUiModel.SkippedStore -> {
                    setOnClickListener({ onShowMenuButtonClicked(uiModel) })
                    bind(weekActionState.uiModel)
                    visibility = View.VISIBLE
                }
                is HomeWeekActionButtonStateUiModel.Hidden -> {
                    setOnClickListener(null)
                    visibility = View.GONE
                }
            }
        }

    private fun renderWeekActionPrimaryButton(
        viewHolder: HomeDeliveriesViewHolder,
        uiModel: HomeDeliveryUiModel
    ) =
        viewHolder.weekActionPrimaryButton.apply {
            // Shown only for PlanMenuSeparation, so that state shows both buttons: this one opens
            // the week with WEEK_ACTIONS_BUTTON and the outlined one edits the delivery. Every
            // other state hides it and clears its listener.
            when (val weekActionState = uiModel.weekActionState) {
                is HomeWeekActionButtonStateUiModel.PlanMenuSeparation -> {
                    setOnClickListener({ openWeekListener(uiModel, ClickSource.WEEK_ACTIONS_BUTTON) })
                    bind(weekActionState.updateMealsUiModel)
                    visibility = View.VISIBLE
                }
                else -> {
                    setOnClickListener(null)
                    visibility = View.GONE
                }
            }
        }

    /**
     * Tells openWeekListener which element opened the week: the calendar row's CTA, the primary
     * week-action button, or the row itself.
     */
    enum class ClickSource {
        CALENDAR_ROW_BUTTON,
        WEEK_ACTIONS_BUTTON,
        LAYOUT
    }

    /**
     * An inner class, so it holds a reference to the delegate. Its view fields are read once from
     * the binding at creation.
     */
    inner class HomeDeliveriesViewHolder(binder: IHomeDeliveryWeekBinding) : RecyclerView.ViewHolder(binder.root) {
        val calendarRow: HomeCalendarRow = binder.viewWeekStatus
        val recipesRecyclerView: RecyclerView = binder.recyclerViewRecipesHome
        val earlyCheckInPill: EarlyCheckInPillView = binder.pillEarlyCheckIn
        val customerWalletPill: WalletBenefitsCommunicationPillView = binder.pillCustomerWallet
        val weekActionPrimaryButton: ZestButtonView = binder.weekActionPrimaryButton
        val weekActionOutlinedButton: ZestButtonView = binder.weekActionOutlinedButton
        val homeAddOnMarketDeals: HomeAddonsMarketDealsView = binder.homeAddonsMarketDeals

        /**
         * Assigned in onCreateViewHolder before any bind and kept for the holder's lifetime.
         */
        lateinit var adapter: HomeRecipesAdapter

        /**
         * This holds the snap subscription of the last bind, disposed on the next bind.
         */
        var snapDisposable: Disposable? = null

        /**
         * The week id and delivery status of the last bind, paired so they can be passed to
         * onWeekOrderScroll as they are.
         */
        lateinit var data: Pair<String, DeliveryStatus>
    }
}
