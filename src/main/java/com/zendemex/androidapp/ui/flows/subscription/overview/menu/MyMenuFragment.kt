/*
 * Shows one delivery week's recipe menu for a subscription as a scrollable list, with a bottom
 * sheet that breaks down the basket price. Two injected presenters drive it: MyMenuPresenter
 * supplies list items, edit-mode toolbar state, scroll targets and navigation, and BasketPresenter
 * sends prices into renderBasket and the other BasketContract.View methods. onViewCreated has to
 * run before anything else, because it reads both ids from the arguments, attaches the basket
 * presenter, gives the menu presenter its parameters, and sets up the sheet and the list. Screens
 * opened from here report back through onActivityResult, which sends each result to the menu
 * presenter by request code. Deep-link callbacks wait until the presenter has items or showMenu
 * runs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.domain.delivery.EditModeSelection
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsActivity
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.BasketContract
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.BasketPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketDeliveryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.TaxDisclaimerUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityFeatureDiscoveryDisplayHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.oldpreview.OldRecipePreviewDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.AnimationConstants
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject


import timber.log.Timber

/**
 * Acts as the view for both the menu contract and the basket contract. It also receives
 * editable-week deep links, and hands most of them straight to MyMenuPresenter.
 */
class MyMenuFragment :
    BaseFragment(),
    MyMenuContract.View,
    BasketContract.View,
    EditableWeekDeepLinks,
    Injectable {

    /**
     * Passed as all four listener arguments of the adapter and returned by getPresenter. It holds
     * the list items that the deep-link setters below check.
     */
    @Inject
    lateinit var myMenuPresenter: MyMenuPresenter
    /**
     * Attached in onViewCreated and detached in onDestroyView, so its view calls reach this
     * fragment only while a view exists.
     */
    @Inject
    lateinit var basketPresenter: BasketPresenter

    @Inject
    lateinit var modularityFeatureDiscoveryDisplayHandler: ModularityFeatureDiscoveryDisplayHandler

    @Inject
    lateinit var tooltipDisplayHandler: MyMenuTooltipDisplayHandler

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    /**
     * Holds the action mode opened by showEditModeToolbar and is null until then.
     * updateEditModeToolbar and hideEditModeToolbar do nothing while it is null.
     */
    private var actionMode: ActionMode? = null
    /**
     * Created only when null, so one adapter instance is kept across view recreations and
     * reattached to each new RecyclerView.
     */
    private var myMenuAdapter: MyMenuAdapter? = null
    /**
     * Replaced on each initRecyclerView call. The scroll listener reads this field to find the
     * last fully visible row.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned in onViewCreated. showBasket, showSnackbar and the header click all read it, so
     * calling them before the view exists throws an uninitialized lateinit error.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * If the presenter already has list items, the new callback runs at once and is not kept.
     * Otherwise it waits until showMenu calls invokeDeeplinkCallbacks. Example: a deep link that
     * arrives while the list is empty is stored, and the first showMenu runs it and clears it.
     */
    override var openMegaAddonsDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            // Stores null when the callback runs immediately, so a later showMenu cannot run it a
            // second time.
            field = if (myMenuPresenter.uiModelList.isNotEmpty()) null else value
            if (myMenuPresenter.uiModelList.isNotEmpty()) {
                value?.invoke()
            }
        }

    /**
     * Same deferral as openMegaAddonsDeeplinkCallback: the callback runs immediately when items
     * exist and is parked until showMenu otherwise.
     */
    override var scrollToAddonDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = if (myMenuPresenter.uiModelList.isNotEmpty()) null else value
            if (myMenuPresenter.uiModelList.isNotEmpty()) {
                value?.invoke()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_my_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both keys are written by getInstance. If the delivery date id is missing, requireNotNull
        // throws IllegalArgumentException here.
        val deliveryDateId = requireNotNull(arguments?.getString("delivery_date_id"))
        val subscriptionId = requireNotNull(arguments?.getString("subscription_id", ""))

        basketPresenter.attachView(this)
        // The presenter gets its ids here. If the parent is a MyDeliveriesFragment with a non-null
        // listener, it gets that listener too; under any other parent, myDeliveriesListener is
        // left as it was.
        myMenuPresenter.apply {
            params = MyMenuPresenter.InputParams(subscriptionId, deliveryDateId)
            (parentFragment as? MyDeliveriesFragment)?.myMenuListener?.let {
                myDeliveriesListener = it
            }
        }

        // BottomSheetBehavior.from throws unless containerBasketBottomSheet is a direct child of a
        // CoordinatorLayout and has a BottomSheetBehavior set in the layout.
        bottomSheetBehavior = BottomSheetBehavior.from(containerBasketBottomSheet)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reset the basket content to its top while the sheet settles
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    scrollViewContent.fullScroll(View.FOCUS_UP)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // During normal dragging slideOffset runs from 0 (collapsed) to 1 (expanded), so
                // the arrow turns from 0 to 180 degrees. Halfway open, at 0.5, it sits at 90
                // degrees.
                imageViewArrow.rotation = 180 * slideOffset
            }
        })

        // From collapsed, a tap expands the sheet. From every other state, including dragging or
        // settling, a tap collapses it.
        layoutBasketHeader.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // These titles come from StringProvider.Default, not from the injected stringProvider
        // field.
        textViewHeaderTotalTitle.text = StringProvider.Default.getString("mealChoice.oneOffChanges.orderTotal")
        textViewSummaryTotalTitle.text = StringProvider.Default.getString("myDeliveries.editMode.basket.summary.totalPrice")

        fabCardSizeToggle.setOnClickListener {
            myMenuPresenter.onCardSizeToggle()
        }

        // Runs after the presenter has its params, so any scroll callback that the new list setup
        // triggers finds them already in place.
        initRecyclerView()
    }

    /**
     * Hiding the basket also collapses it, so it reappears collapsed. The list's bottom margin
     * follows the sheet: item_basket_height while shown, 0 while hidden, so the sheet header does
     * not cover the last recipe.
     */
    override fun showBasket(show: Boolean) {
        containerBasketBottomSheet.isVisible = show
        if (!containerBasketBottomSheet.isVisible) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        val layoutParams = recyclerViewRecipes.layoutParams as ViewGroup.MarginLayoutParams
        val bottomMargin = if (containerBasketBottomSheet.isVisible) resources.getDimensionPixelSize(R.dimen.item_basket_height) else 0
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin)
        recyclerViewRecipes.layoutParams = layoutParams
    }

    override fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        // The margin is changed only while the sheet is collapsed. A visible collapsed sheet lifts
        // the snackbar by item_basket_height; a hidden sheet gives a margin of 0. An expanded
        // sheet leaves the snackbar's default layout untouched.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            val snackbarLayoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
            val bottomMargin = if (containerBasketBottomSheet.isVisible) resources.getDimensionPixelSize(R.dimen.item_basket_height) else 0
            snackbarLayoutParams.setMargins(snackbarLayoutParams.leftMargin, snackbarLayoutParams.topMargin, snackbarLayoutParams.rightMargin, bottomMargin)
            snackbar.view.layoutParams = snackbarLayoutParams
        }
        snackbar.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled. Request code 1 is set on the recipe preview dialog, 9876 on
        // the add-ons activity, and 1302 on the modularity dialog, all inside this class.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 1) {
            data?.let {
                // A missing quantity extra is read as 0 and still passed to the presenter.
                val quantity = it.getIntExtra("BUNDLE_QUANTITY", 0)
                // openRecipePreview wrote this position into the arguments. With no arguments at
                // all the result is dropped; if only the key is absent, Bundle.getInt returns 0
                // and position 0 is used.
                val position = arguments?.getInt("BUNDLE_RECIPE_PREVIEW_POSITION") ?: return

                myMenuPresenter.handleRecipePreviewQuantityChange(quantity, position)
            }
        } else if (requestCode == 9876) {
            // The add-ons result carries no extras that are read here; the presenter simply
            // refreshes.
            myMenuPresenter.refreshUi()
        } else if (requestCode == 1302) {
            data?.let {
                // Missing recipe ids fall back to 0 and are passed on to the presenter unchanged.
                val idFrom = it.getIntExtra("BUNDLE_RECIPE_ID_FROM", 0)
                val idTo = it.getIntExtra("BUNDLE_RECIPE_ID_TO", 0)
                myMenuPresenter.swapModularityMeals(idFrom, idTo)
            }
        }
    }

    /**
     * Runs before super while the view still exists. recyclerViewRecipes is looked up through
     * requireView, which would throw once the view is gone. Clearing the listeners stops scroll
     * events from reaching the presenter after teardown.
     */
    override fun onDestroyView() {
        basketPresenter.detachView()
        recyclerViewRecipes.clearOnScrollListeners()

        super.onDestroyView()
    }

    override fun getPresenter(): MvpPresenter<*> = myMenuPresenter

    override fun showModularityDialog(
        position: Int,
        weekId: String,
        subscriptionId: String,
        hasNoClickAction: Boolean,
        isModularITouch: Boolean,
        fromCarousel: Boolean
    ) {
        // Setting this fragment as the target with code 1302 sends the dialog's result to
        // onActivityResult, which then calls swapModularityMeals.
        ModularityDialogFragment.newInstance(position, weekId, subscriptionId, hasNoClickAction, isModularITouch, fromCarousel)
            .apply { setTargetFragment(this@MyMenuFragment, 1302) }
            .show(parentFragmentManager, null)
    }

    override fun showModularityFeatureDiscovery(title: String, description: String, itemPosition: Int) {
        modularityFeatureDiscoveryDisplayHandler.showModularityFeatureDiscovery(activity, recyclerViewRecipes, itemPosition)
    }

    override fun showSoldOutUnselectionConfirmation(
        title: String,
        description: String,
        positiveButtonText: String,
        negativeButtonText: String,
        soldOutRecipePosition: Int
    ) {
        // The presenter hears about the choice only when the positive button is pressed, and
        // receives the sold-out recipe's position. The negative button and cancelling call nothing
        // here.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            titleText = title,
            descriptionText = description,
            positiveButtonText = positiveButtonText,
            positiveButtonListener = { myMenuPresenter.onConfirmSoldOutUnselection(soldOutRecipePosition) },
            negativeButtonText = negativeButtonText,
            cancellable = true
        )
    }

    /**
     * Builds the adapter once, then gives the current list a new layout manager, a spacing
     * decoration and a scroll listener. This runs once per onViewCreated, so each new view gets
     * exactly one decoration and one listener, and onDestroyView removes the listener.
     */
    private fun initRecyclerView() {
        if (myMenuAdapter == null) {
            myMenuAdapter = MyMenuAdapter(
                myMenuPresenter,
                myMenuPresenter,
                myMenuPresenter,
                myMenuPresenter,
                getImageLoader()
            )
        }
        with(recyclerViewRecipes) {
            // The fragment field is assigned first, so the scroll listener and the RecyclerView
            // use the same manager instance.
            this@MyMenuFragment.layoutManager = LinearLayoutManager(requireContext())
            layoutManager = this@MyMenuFragment.layoutManager
            adapter = myMenuAdapter
            addItemDecoration(
                SpaceItemDecoration(this@MyMenuFragment.resources.getDimensionPixelSize(R.dimen.recycler_spacing))
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The offset is reported when scrolling stops or settles after a fling. Events
                    // in the dragging state are skipped.
                    if (newState in setOf(RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING)) {
                        val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                        myMenuPresenter.onListDrag(verticalScrollOffset)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // NO_POSITION, for example on an empty list, skips the presenter call.
                    val position = this@MyMenuFragment.layoutManager?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    if (position != RecyclerView.NO_POSITION) {
                        myMenuPresenter.onScrollToItem(position)
                    }

                    val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                    // The offset goes to the presenter on every scroll event. Reaching the top
                    // (offset 0) also calls onListDrag right away, without waiting for the idle
                    // state.
                    myMenuPresenter.setScrollOffset(verticalScrollOffset)

                    if (verticalScrollOffset == 0) {
                        myMenuPresenter.onListDrag(verticalScrollOffset)
                    }
                }
            })
        }
    }

    private fun hideTaxDisclaimer() {
        textViewTaxDisclaimer.isVisible = false
    }

    private fun setPlanPrice(specs: String, price: String) {
        containerPlanPrice.isVisible = true
        textViewPlanSpecs.text = specs
        textViewPlanPrice.text = price
    }

    private fun showTaxDisclaimer(message: String?) {
        textViewTaxDisclaimer.isVisible = true
        textViewTaxDisclaimer.text = message
    }

    /**
     * The plan row is always shown. The shipping and voucher rows are hidden when their cost
     * equals NOT_AVAILABLE, but their texts are still set. The extras rows are rebuilt from
     * scratch on each call, so repeated renders never pile up duplicates. The total goes to two
     * views.
     */
    private fun updateDeliveryCost(model: BasketDeliveryUiModel) {
        with(model.planType) { setPlanPrice(label, price) }

        model.shipping.run {
            containerShippingPrice.isVisible = this != BasketDeliveryUiModel.ItemCost.NOT_AVAILABLE
            setShippingPrice(label, price)
        }

        model.voucher.run {
            containerVoucherPrice.isVisible = this != BasketDeliveryUiModel.ItemCost.NOT_AVAILABLE
            setVoucherPrice(label, price)
        }

        model.extras.run {
            // The container is hidden when the list is empty, and removeAllViews then empties it
            // of rows from the previous render.
            containerExtras.isVisible = isNotEmpty()
            containerExtras.removeAllViews()
            forEach { addExtraCost(it.label, it.price) }
        }

        setTotalPrice(model.totalPrice)
    }

    /**
     * A model equal to NOT_AVAILABLE hides the disclaimer. Any other model shows its message,
     * which may be null.
     */
    private fun updateTaxDisclaimer(model: TaxDisclaimerUiModel) {
        if (model == TaxDisclaimerUiModel.NOT_AVAILABLE) {
            hideTaxDisclaimer()
        } else {
            showTaxDisclaimer(model.message)
        }
    }

    private fun setShippingPrice(specs: String, price: String) {
        textViewShippingSpecs.text = specs
        textViewShippingPrice.text = price
    }

    private fun setVoucherPrice(specs: String, price: String) {
        textViewVoucherSpecs.text = specs
        textViewVoucherPrice.text = price
    }

    /**
     * The header and the summary get the same total, so the two views stay in step.
     */
    private fun setTotalPrice(price: String) {
        textViewHeaderTotalPrice.text = price
        textViewSummaryTotalPrice.text = price
    }

    /**
     * Each extra gets its own inflated item_basket_cost row, filled through the View extensions at
     * the end of this file.
     */
    private fun addExtraCost(label: String, price: String) {
        val extrasItem = containerExtras.inflate(R.layout.item_basket_cost)
        extrasItem.textViewTitle.text = label
        extrasItem.textViewPrice.text = price
        containerExtras.addView(extrasItem)
    }

    /**
     * The placeholder takes the place of both the list and the progress view, and its refresh
     * action goes back to the presenter. hideErrorPlaceholderView shows the list again but leaves
     * the progress view as it is.
     */
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        recyclerViewRecipes.isVisible = false
        progressView.isVisible = false

        viewMyMenuErrorPlaceholder.apply {
            isVisible = true
            bind(model)
            setOnRefreshListener { myMenuPresenter.onRefreshClick() }
        }
    }

    override fun hideErrorPlaceholderView() {
        viewMyMenuErrorPlaceholder.isVisible = false
        recyclerViewRecipes.isVisible = true
    }

    override fun showCardSizeToggleIcon(show: Boolean, animate: Boolean) {
        Timber.i("showCardSizeToggleIcon $show $animate")
        // Showing always animates the scale to 1 over 225 ms, whatever animate says. Hiding
        // animates to 0 over 195 ms only when animate is true. The view becomes visible at the
        // start of the show animation and hidden at the end of the hide animation, so it stays
        // visible for the whole animation.
        if (show) {
            fabCardSizeToggle.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(225L)
                .setInterpolator(AnimationConstants.ANIMATE_ENTER_INTERPOLATOR)
                .withStartAction { fabCardSizeToggle?.isVisible = true }
                .start()
        } else if (animate) {
            fabCardSizeToggle.animate()
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setDuration(195L)
                .setInterpolator(AnimationConstants.ANIMATE_EXIT_INTERPOLATOR)
                .withEndAction { fabCardSizeToggle?.isVisible = false }
                .start()
        } else {
            // show is always false on this branch, so the button is hidden without animation and
            // its scale is left unchanged.
            fabCardSizeToggle.isVisible = show
        }
    }

    /**
     * Deep-link callbacks that were parked while the list was empty run here, once the list is
     * visible.
     */
    override fun showMenu() {
        recyclerViewRecipes.isVisible = true
        invokeDeeplinkCallbacks()
    }

    /**
     * The overlay copies the breakdown's current width and height before the visibility swap, so
     * it fills the same space while prices load.
     */
    override fun showPriceProgress(inProgress: Boolean) {
        progressBarHeaderTotalPrice.isVisible = inProgress
        textViewHeaderTotalPrice.isVisible = !inProgress

        containerProgressBarPriceBreakdown.updateLayoutParams<FrameLayout.LayoutParams> {
            width = containerPriceBreakdown.width
            height = containerPriceBreakdown.height
        }
        containerProgressBarPriceBreakdown.isVisible = inProgress
        containerPriceBreakdown.isVisible = !inProgress
    }

    override fun smoothScrollToPosition(position: Int) {
        // Waits 500 ms, then finds the list again through view. If the view was destroyed in the
        // meantime, the scroll is skipped instead of throwing. The scroller is started on the
        // list's own layout manager with the target position.
        recyclerViewRecipes.postDelayed({
            val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerViewRecipes) ?: return@postDelayed
            val smoothScroller = SnapItemLinearSmoothScroller(recyclerView.context).apply { targetPosition = position }
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }, 500L)
    }

    /**
     * Jumps straight to the position, unlike the delayed animated scroll above.
     */
    override fun scrollToPosition(position: Int) {
        recyclerViewRecipes.scrollToPosition(position)
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressView.show()
        } else {
            progressView.hide()
        }
    }

    override fun setItems(uiModelList: List<UiModel>) {
        // The adapter is null only before initRecyclerView has run, and in that case the items are
        // dropped.
        myMenuAdapter?.setItems(uiModelList)
    }

    override fun openEditableRecipe(recipeId: String) {
        startActivity(RecipeActivity.createEditableModeIntent(requireContext(), recipeId))
    }

    override fun showOldRecipePreview(
        imageUrl: String?,
        title: String,
        subTitle: String?,
        formattedTags: String,
        formattedNutritionValues: String
    ) {
        OldRecipePreviewDialogFragment.newInstance(imageUrl, title, subTitle, formattedTags, formattedNutritionValues)
            .show(requireActivity().supportFragmentManager, null)
    }

    override fun openRecipePreview(
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        position: Int,
        info: PreviewActionButtonInfo
    ) {
        // The position is kept in this fragment's arguments rather than in a field. Arguments
        // survive recreation, so onActivityResult can read the position back when request code 1
        // returns.
        arguments?.putInt("BUNDLE_RECIPE_PREVIEW_POSITION", position)

        RecipePreviewDialogFragment.newInstance(deliveryDateId, recipeId, subscriptionId, info)
            .apply { setTargetFragment(this@MyMenuFragment, 1) }
            .show(parentFragmentManager, null)
    }

    override fun showEditModeToolbar(model: EditModeToolbarUiModel) {
        // The callback captures this model, so onPrepareActionMode always applies it. Later
        // changes go through updateEditModeToolbar, which edits the live menu directly.
        actionMode = requireActivity().startActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                mode.title = model.title
                mode.menuInflater.inflate(R.menu.menu_my_menu, menu)
                // The presenter is told when the mode is created and when it is destroyed.
                // Destruction also happens when the user closes the mode, not only through
                // hideEditModeToolbar.
                myMenuPresenter.onActionModeCreate()
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                val button = menu.findItem(R.id.menuItemEditModeSave)
                    .actionView
                    .findViewById<MaterialButton>(R.id.buttonToolbarCta)
                button.apply {
                    isEnabled = model.ctaButton.enabled
                    text = model.ctaButton.text
                    // Saving is handled by the button's own click listener, which is why
                    // onActionItemClicked handles nothing.
                    setOnClickListener { myMenuPresenter.onEditModeSaveClick() }
                }
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

            override fun onDestroyActionMode(mode: ActionMode) {
                myMenuPresenter.onActionModeDestroy()
            }
        })
    }

    override fun updateEditModeToolbar(model: EditModeToolbarUiModel) {
        // If there is no active mode, no such menu item, or no action view, each step
        // short-circuits and the toolbar stays unchanged.
        actionMode?.run {
            title = model.title
            menu?.findItem(R.id.menuItemEditModeSave)
                ?.actionView
                ?.findViewById<MaterialButton>(R.id.buttonToolbarCta)
                ?.apply {
                    isEnabled = model.ctaButton.enabled
                    text = model.ctaButton.text
                }
        }
    }

    override fun hideEditModeToolbar() {
        // finish leads to onDestroyActionMode, which tells the presenter that edit mode has
        // closed.
        actionMode?.finish()
    }

    override fun announceEditModeForAccessibility(text: String) {
        view?.announceForAccessibility(text)
    }

    override fun showTooltip(text: String, position: Int, type: TooltipType) {
        // With a screen reader on, the text is announced instead of being drawn as a tooltip
        // anchored to the list row.
        if (accessibilityHelper.isScreenReaderEnabled()) {
            view?.announceForAccessibility(text)
        } else {
            tooltipDisplayHandler.showTooltip(text, position, recyclerViewRecipes, type)
        }
    }

    override fun scrollToTop() {
        recyclerViewRecipes.smoothScrollToPosition(0)
    }

    override fun showMealSwapErrorSnackbar(errorModel: MealSwapErrorUiModel) {
        // The action opens the model's url in WebActivity with its title. The message may wrap to
        // up to 5 lines.
        val snackbar = Snackbar.make(requireView(), errorModel.error, Snackbar.LENGTH_LONG)
            .setAction(errorModel.actionText) {
                startActivity(
                    WebActivity.Builder(requireContext()).apply {
                        url(errorModel.url)
                        title(errorModel.webActivityTitle)
                    }.build()
                )
            }
        snackbar.setActionTextColor(resources.color(R.color.hf_orange_red))
        val snackbarTextView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarTextView.maxLines = 5
        snackbar.show()
    }

    override fun renderBasket(model: BasketUiModel) {
        updateDeliveryCost(model.basketDeliveryUiModel)
        updateTaxDisclaimer(model.taxDisclaimerUiModel)
    }

    override fun showMealchoiceDiscardPopUp(title: String, message: String, discardButtonText: String, positiveButtonText: String) {
        // The positive button carries the discard text and the negative button the keep-editing
        // text. The trailing lambda also calls onKeepEditingSelected, so only the discard button
        // leads to onDiscardChangesSelected.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            titleText = title,
            descriptionText = message,
            positiveButtonText = discardButtonText,
            positiveButtonListener = { myMenuPresenter.onDiscardChangesSelected() },
            negativeButtonText = positiveButtonText,
            negativeButtonListener = { myMenuPresenter.onKeepEditingSelected() },
            cancellable = true
        ) {
            myMenuPresenter.onKeepEditingSelected()
        }
    }

    override fun setCardSize(cardSize: EditModeCardSize) {
        // Forces a full rebind, so every visible card is drawn again.
        myMenuAdapter?.run {
            notifyDataSetChanged()
        }
    }

    override fun updateCardSizeIcon(selected: Boolean) {
        fabCardSizeToggle.setImageResource(
            if (selected) R.drawable.ic_shrink else R.drawable.ic_expand
        )
    }

    override fun showAddonsScreen(
        subscriptionId: String,
        weekId: String,
        selectedAddonCategory: String,
        currentOneOffProductId: String,
        selectedAddon: String,
        isEditMode: Boolean,
        selectedCourseIndexesToQuantities: Map<Int, Int>,
        selectedAddonRecipeIdsToQuantities: Map<String, Int>,
        selectedRecipeId: String?
    ) {
        val intent = AddonsActivity.createIntent(
            requireContext(),
            subscriptionId,
            weekId,
            selectedAddonCategory,
            currentOneOffProductId,
            selectedAddon,
            isEditMode,
            selectedCourseIndexesToQuantities,
            selectedAddonRecipeIdsToQuantities,
            selectedRecipeId
        )
        // Request code 9876 means a RESULT_OK return makes onActivityResult refresh the UI.
        startActivityForResult(intent, 9876)
    }

    override fun updateBasket(
        subscriptionId: String,
        week: String,
        type: ProductType?,
        selectedCourses: List<EditModeSelection>,
        selectedAddons: List<EditModeSelection>
    ) {
        // Passes the current week and edit selections straight to basketPresenter.
        basketPresenter.updateBasket(subscriptionId, week, type, selectedCourses, selectedAddons)
    }

    /**
     * Each of these deep-link entry points only delegates to the menu presenter with the given id
     * or handle.
     */
    override fun scrollToAddons(addonId: String?) {
        myMenuPresenter.scrollToAddons(addonId)
    }

    override fun openMegaAddons(addonId: String?) {
        myMenuPresenter.openMegaAddons(addonId)
    }

    override fun openMegaAddonsWithItem(addonId: String) {
        myMenuPresenter.openMegaAddonsWithItem(addonId)
    }

    override fun scrollToRecipeLabel(labelHandle: String) {
        myMenuPresenter.scrollToRecipeLabel(labelHandle)
    }

    private fun invokeDeeplinkCallbacks() {
        // Each callback is cleared right after it runs, so a later showMenu does not repeat it.
        // The assignment goes through the setter, which stores null in either branch.
        scrollToAddonDeeplinkCallback?.invoke()
        scrollToAddonDeeplinkCallback = null
        openMegaAddonsDeeplinkCallback?.invoke()
        openMegaAddonsDeeplinkCallback = null
    }

    companion object {
        /**
         * Writes the two argument keys that onViewCreated reads with requireNotNull.
         */
        fun getInstance(deliveryDateId: String, subscriptionId: String) =
            MyMenuFragment().apply {
                arguments = bundleOf(
                    "delivery_date_id" to deliveryDateId,
                    "subscription_id" to subscriptionId,
                )
            }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.containerBasketBottomSheet: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.containerBasketBottomSheet)!!
/**
 * Each access calls findViewById again and asserts non-null. requireView throws when there is no
 * view, so these properties are usable only between onCreateView and the end of onDestroyView.
 */
private val androidx.fragment.app.Fragment.containerExtras: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.containerExtras)!!
private val androidx.fragment.app.Fragment.containerPlanPrice: android.widget.RelativeLayout get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.containerPlanPrice)!!
private val androidx.fragment.app.Fragment.containerPriceBreakdown: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.containerPriceBreakdown)!!
private val androidx.fragment.app.Fragment.containerProgressBarPriceBreakdown: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.containerProgressBarPriceBreakdown)!!
private val androidx.fragment.app.Fragment.containerShippingPrice: android.widget.RelativeLayout get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.containerShippingPrice)!!
private val androidx.fragment.app.Fragment.containerVoucherPrice: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.containerVoucherPrice)!!
private val androidx.fragment.app.Fragment.fabCardSizeToggle: com.google.android.material.floatingactionbutton.FloatingActionButton get() = requireView().findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fabCardSizeToggle)!!
private val androidx.fragment.app.Fragment.imageViewArrow: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.imageViewArrow)!!
private val androidx.fragment.app.Fragment.layoutBasketHeader: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.layoutBasketHeader)!!
private val androidx.fragment.app.Fragment.progressBarHeaderTotalPrice: com.zendemex.design.component.progress.ZestProgressIndicatorView get() = requireView().findViewById<com.zendemex.design.component.progress.ZestProgressIndicatorView>(R.id.progressBarHeaderTotalPrice)!!
private val androidx.fragment.app.Fragment.progressView: com.zendemex.design.component.progress.ZestProgressView get() = requireView().findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressView)!!
private val androidx.fragment.app.Fragment.recyclerViewRecipes: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewRecipes)!!
private val androidx.fragment.app.Fragment.scrollViewContent: androidx.core.widget.NestedScrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollViewContent)!!
private val androidx.fragment.app.Fragment.textViewHeaderTotalPrice: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewHeaderTotalPrice)!!
private val androidx.fragment.app.Fragment.textViewHeaderTotalTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewHeaderTotalTitle)!!
private val androidx.fragment.app.Fragment.textViewPlanPrice: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewPlanPrice)!!
private val androidx.fragment.app.Fragment.textViewPlanSpecs: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewPlanSpecs)!!
private val androidx.fragment.app.Fragment.textViewShippingPrice: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewShippingPrice)!!
private val androidx.fragment.app.Fragment.textViewShippingSpecs: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewShippingSpecs)!!
private val androidx.fragment.app.Fragment.textViewSummaryTotalPrice: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewSummaryTotalPrice)!!
private val androidx.fragment.app.Fragment.textViewSummaryTotalTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewSummaryTotalTitle)!!
private val androidx.fragment.app.Fragment.textViewTaxDisclaimer: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewTaxDisclaimer)!!
private val androidx.fragment.app.Fragment.textViewVoucherPrice: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewVoucherPrice)!!
private val androidx.fragment.app.Fragment.textViewVoucherSpecs: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewVoucherSpecs)!!
private val androidx.fragment.app.Fragment.viewMyMenuErrorPlaceholder: com.zendemex.features.legacy.view.ErrorPlaceholderView get() = requireView().findViewById<com.zendemex.features.legacy.view.ErrorPlaceholderView>(R.id.viewMyMenuErrorPlaceholder)!!
/**
 * These search inside the given row view, not the fragment's view. addExtraCost uses them on each
 * inflated item_basket_cost row.
 */
private val android.view.View.textViewPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewPrice)!!
private val android.view.View.textViewTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewTitle)!!
