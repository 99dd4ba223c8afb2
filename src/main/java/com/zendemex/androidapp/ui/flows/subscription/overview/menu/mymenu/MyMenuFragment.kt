/*
 * Hosts one week's editable menu inside a subscription overview: it wires a RecyclerView and a
 * basket bottom sheet to two injected presenters and carries out the view commands they send back.
 * The delivery date and subscription ids come in as arguments and form the WeekId used by both
 * presenters. User actions on cards, dialogs, the edit-mode action bar and the card-size button go
 * to MyMenuPresenter, and it answers through the View methods here. Results come back from child
 * dialogs, the recipe preview and the add-ons activity. Deep-link callbacks set before the menu
 * has loaded are held until showMenu runs them.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FMyMenuPageBinding
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsActivity
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsParams
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.BasketContract
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.BasketPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.boxDowngrade.BoxDowngradeConfirmationDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BoxDowngradeConfirmationUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityBottomSheetFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityFeatureDiscoveryDisplayHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.model.SoldOutConfirmation
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.view.MenuSortingBottomSheet
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.AnimationConstants
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.androidapp.view.BasketView
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.system.services.AccessibilityHelper
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import com.zendemex.androidapp.image.loader.ImageLoader
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements both presenters' view contracts plus the editable-week deep-link entry points, and is
 * its own Dagger injector for child fragments. Dagger must inject it before onViewCreated, which
 * dereferences the presenters. The adapter, scroll listener and lazy basket init are fields, so
 * they outlive onDestroyView. The binding, layout manager and action mode belong to the current
 * view.
 */
@Suppress("TooManyFunctions")
class MyMenuFragment :
    BaseFragment(R.layout.f_my_menu_page),
    MyMenuContract.View,
    BasketContract.View,
    EditableWeekDeepLinks,
    Injectable,
    HasAndroidInjector {
    @Inject
    lateinit var myMenuPresenter: MyMenuPresenter

    @Inject
    lateinit var basketPresenter: BasketPresenter

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    @Inject
    lateinit var tooltipDisplayHandler: MyMenuTooltipDisplayHandler

    @Inject
    lateinit var modularityFeatureDiscoveryDisplayHandler: ModularityFeatureDiscoveryDisplayHandler

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Handed out by androidInjector so that child fragments shown on childFragmentManager can be
     * injected from this fragment's component.
     */
    @Inject
    lateinit var childFragmentInjector: AndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * If the presenter already holds menu items, the setter clears the field and runs the callback
     * at once. Otherwise the callback waits in the field until showMenu calls
     * invokeDeeplinkCallbacks. Example: a deep link arrives before the first load, so the field
     * keeps it and it runs after the first showMenu.
     */
    override var openMegaAddonsDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            if (myMenuPresenter.uiModelList.isNotEmpty()) {
                field = null
                value?.invoke()
            }
        }
    /**
     * Follows the same store-or-run rule as openMegaAddonsDeeplinkCallback. When both are pending,
     * invokeDeeplinkCallbacks runs this one first.
     */
    override var scrollToAddonDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            if (myMenuPresenter.uiModelList.isNotEmpty()) {
                field = null
                value?.invoke()
            }
        }

    private val binding by viewBinding(FMyMenuPageBinding::bind)
    private val basketBottomSheet: BasketView get() = binding.menuBasketSheet
    /**
     * Lazy, so basketPresenter.initBasket runs once per fragment instance, on the first
     * showBasket. It reads weekId, so showBasket must not come before onViewCreated has assigned
     * it.
     */
    private val initBasket by lazy { basketPresenter.initBasket(weekId) }

    /**
     * Created once in initRecyclerView and kept as a field, so a recreated view reuses the same
     * adapter and its items. Null until the first initRecyclerView.
     */
    private var myMenuAdapter: MyMenuAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Kept so that onStart can re-register the listener after onStop has cleared all of them.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Set by showEditModeToolbar. updateEditModeToolbar and hideEditModeToolbar do nothing while
     * it is null.
     */
    private var actionMode: ActionMode? = null

    private lateinit var weekId: WeekId

    companion object {
        /**
         * Stores both ids in the argument bundle; onViewCreated reads them back under the same two
         * keys.
         */
        fun getInstance(deliveryDateId: String, subscriptionId: String): MyMenuFragment {
            return MyMenuFragment().apply {
                arguments = bundleOf("delivery_date_id" to deliveryDateId, "subscription_id" to subscriptionId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one BoxDowngradeConfirmationDialogFragment posts under. It is
        // registered on childFragmentManager because showBoxDowngradeConfirmationDialog shows the
        // dialog there. Because this fragment is the lifecycle owner, results are delivered only
        // while it is at least started.
        val resultKeys = listOf(
            "DowngradeConfirmationDialog"
        )
        for (key in resultKeys) {
            childFragmentManager.setFragmentResultListener(key, this, ::onFragmentResult)
        }
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dateId = requireNotNull(arguments?.getString("delivery_date_id"))
        val subscriptionId = requireNotNull(arguments?.getString("subscription_id", ""))
        // Must be set before anything touches initBasket, because the lazy reads this lateinit
        // property.
        weekId = WeekId(dateId, subscriptionId)

        // Paired with detachView in onDestroyView, so the basket presenter is attached once for
        // each view that is created.
        basketPresenter.attachView(this)
        myMenuPresenter.params =
            MyMenuPresenter.InputParams(subscriptionId, dateId)

        (parentFragment as? MyDeliveriesFragment)?.myMenuListener?.let {
            myMenuPresenter.myDeliveriesListener = it
        }

        // BottomSheetBehavior.from needs the sheet to be a direct child of a CoordinatorLayout.
        // showSnackbar later reads this behavior's state.
        binding.menuBasketSheet.bottomSheetBehavior = BottomSheetBehavior.from(binding.menuBasketSheet)
        binding.fabCardSizeToggle.setOnClickListener {
            myMenuPresenter.onCardSizeToggle()
        }
        initRecyclerView()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the add-ons screen triggers a refresh. Cancels and other request
        // codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Request code used when opening the add-ons screen
                9876 -> myMenuPresenter.refreshUi()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding stops a double registration on the first start, when
        // initRecyclerView has already added the listener.
        scrollListener?.let {
            binding.recyclerViewRecipes.removeOnScrollListener(it)
            binding.recyclerViewRecipes.addOnScrollListener(it)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing here removes the scroll listener added in initRecyclerView. Scroll events stop
        // reaching the presenter until onStart adds it back.
        binding.recyclerViewRecipes.clearOnScrollListeners()
    }

    override fun onDestroyView() {
        // Detaches before super so the basket presenter stops rendering into a view that is about
        // to be released.
        basketPresenter.detachView()
        super.onDestroyView()
    }

    override fun getPresenter(): MvpPresenter<*> {
        return myMenuPresenter
    }

    override fun showBasket(show: Boolean) {
        // Reading the lazy starts the basket once, before the first show or hide.
        initBasket
        basketBottomSheet.showBasket(show)
        val layoutParams = binding.recyclerViewRecipes.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is taken from the sheet's visibility after showBasket has applied it. A
        // visible sheet gives the list a spacing_lvl5 bottom margin so the last card sits above
        // the sheet; a hidden sheet gives 0.
        val bottomMargin = if (binding.menuBasketSheet.isVisible) {
            resources.getDimensionPixelSize(R.dimen.spacing_lvl5)
        } else {
            0
        }
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottomMargin
        )
        // Assigning the params back makes the RecyclerView lay itself out again with the new
        // margin.
        binding.recyclerViewRecipes.layoutParams = layoutParams
    }

    override fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        // The snackbar is lifted above the sheet only while the sheet is collapsed. In any other
        // sheet state it keeps its default position.
        val shouldUpdateMargin = binding.menuBasketSheet.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED

        if (shouldUpdateMargin) {
            val snackbarLayoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
            val bottomMargin = if (basketBottomSheet.isVisible) {
                resources.getDimensionPixelSize(R.dimen.spacing_lvl5)
            } else {
                0
            }
            snackbarLayoutParams.setMargins(
                snackbarLayoutParams.leftMargin,
                snackbarLayoutParams.topMargin,
                snackbarLayoutParams.rightMargin,
                bottomMargin
            )
            snackbar.view.layoutParams = snackbarLayoutParams
        }
        snackbar.show()
    }

    override fun showMealchoiceDiscardPopUp(
        title: String,
        message: String,
        discardButtonText: String,
        positiveButtonText: String
    ) {
        // discardButtonText labels the positive button and leads to discarding changes.
        // positiveButtonText labels the negative button, which keeps editing. Cancelling the
        // dialog is treated the same as keep editing.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            body = message,
            positiveButtonText = discardButtonText,
            onPositiveClick = { myMenuPresenter.onDiscardChangesSelected() },
            negativeButtonText = positiveButtonText,
            onNegativeClick = { myMenuPresenter.onKeepEditingSelected() },
            isCancelable = true,
            onCancelListener = { myMenuPresenter.onKeepEditingSelected() }
        )
    }

    override fun showAgeVerificationDialog(uiModel: AgeVerificationUiModel) {
        // The dialog cannot be cancelled, and only the confirm button reports back to the
        // presenter. No callback is passed for the cancel button.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = uiModel.title,
            body = uiModel.message,
            positiveButtonText = uiModel.confirmationButtonText,
            onPositiveClick = {
                myMenuPresenter.confirmedAgeVerification()
            },
            negativeButtonText = uiModel.cancelButtonText,
            isCancelable = false
        )
    }

    override fun showModularityDialog(recipeId: RecipeId) {
        ModularityBottomSheetFragment.show(
            childFragmentManager,
            recipeId
        )
    }

    override fun showModularityFeatureDiscovery(title: String, description: String, position: Int) {
        // Passes activity, which is null once the fragment is detached, together with the list and
        // the adapter position the discovery hint should point at.
        return modularityFeatureDiscoveryDisplayHandler.showModularityFeatureDiscovery(
            activity,
            binding.recyclerViewRecipes,
            position
        )
    }

    override fun showBoxDowngradeConfirmationDialog(uiModel: BoxDowngradeConfirmationUiModel) {
        BoxDowngradeConfirmationDialogFragment.show(childFragmentManager, uiModel)
    }

    override fun showSoldOutConfirmation(
        title: String,
        description: String,
        positiveButtonText: String,
        negativeButtonText: String,
        confirmation: SoldOutConfirmation
    ) {
        // Only confirming reports back, with the same SoldOutConfirmation the presenter supplied.
        // Cancelling or pressing the negative button sends nothing.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            body = description,
            positiveButtonText = positiveButtonText,
            onPositiveClick = { myMenuPresenter.onSoldOutUnselectionConfirmed(confirmation) },
            negativeButtonText = negativeButtonText,
            isCancelable = true
        )
    }

    private fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        when (requestKey) {
            "DowngradeConfirmationDialog" -> {
                // A bundle without the flag counts as not confirmed, so the presenter always gets
                // a boolean.
                val confirmed = result.getBoolean("ARG_CONFIRMED", false)
                myMenuPresenter.onBoxDowngradeConfirmationResult(confirmed)
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter is built only once. MyMenuPresenter fills every listener role, so all card
        // interactions reach the one presenter.
        if (myMenuAdapter == null) {
            myMenuAdapter = MyMenuAdapter(
                actionLoadData = myMenuPresenter,
                actionRetry = myMenuPresenter,
                swapClickListener = myMenuPresenter,
                removalChangelogListener = myMenuPresenter,
                removeItemListener = myMenuPresenter,
                productInfoListener = myMenuPresenter,
                placeholderListener = myMenuPresenter,
                onModularityAddOnsToggled = myMenuPresenter::onModularityAddOnSelectionChanged,
                onModularityViewClick = myMenuPresenter::onModularitySelectorClick,
                imageLoader = imageLoader,
                stringProvider = stringProvider
            )
        }

        // A new LinearLayoutManager is created on every call, because a layout manager can be
        // attached to only one RecyclerView and each recreated view has its own list.
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewRecipes.layoutManager = layoutManager
        binding.recyclerViewRecipes.adapter = myMenuAdapter
        // Adds spacing_lvl3 of space through SpaceItemDecoration. The decoration is added to the
        // current view's RecyclerView only.
        binding.recyclerViewRecipes.addItemDecoration(
            SpaceItemDecoration(space = resources.getDimensionPixelSize(R.dimen.spacing_lvl3))
        )

        // The presenter receives scroll state from this listener. onStop and onStart remove it and
        // add it back.
        val listener = MyMenuOnScrollListener(onScrolled = { scrollState ->
            myMenuPresenter.onScroll(scrollState)
        })
        scrollListener = listener
        binding.recyclerViewRecipes.addOnScrollListener(listener)
    }

    override fun scrollToPosition(position: Int) {
        binding.recyclerViewRecipes.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) {
        // Runs after a 500 ms delay. The context check skips the scroll if the fragment has been
        // detached in the meantime.
        binding.recyclerViewRecipes.postDelayed({
            context?.let { context ->
                val smoothScroller: RecyclerView.SmoothScroller =
                    SnapItemLinearSmoothScroller(context).apply {
                        // SnapItemLinearSmoothScroller moves to targetPosition; startSmoothScroll
                        // then runs it through the list's current layout manager.
                        targetPosition = position
                    }
                binding.recyclerViewRecipes.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }, 500L)
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showProgress(visible: Boolean) {
        if (visible) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun setItems(uiModelList: List<UiModel>) {
        // Items sent before the adapter exists are dropped.
        myMenuAdapter?.setItems(uiModelList)
    }

    override fun openRecipePreview(
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        actionButtonType: PreviewActionButtonInfo
    ) {
        val resultKey = "preview_result_key"
        // Registered on parentFragmentManager because the dialog is shown there. The result
        // payload is ignored, and any result makes the presenter reload the quantities. A later
        // call replaces the listener for the same key.
        parentFragmentManager.setFragmentResultListener(resultKey, this) { _, _ ->
            myMenuPresenter.handleRecipePreviewQuantityChange()
        }

        RecipePreviewDialogFragment.newInstance(deliveryDateId, recipeId, subscriptionId, actionButtonType, resultKey)
            .show(parentFragmentManager, null)
    }

    override fun showEditModeToolbar(model: EditModeToolbarUiModel) {
        // The action mode runs at activity level and is kept so it can be updated or finished
        // later. The callbacks report its creation and destruction to the presenter.
        actionMode = requireActivity().startActionMode(
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    mode.title = model.title
                    val inflater: MenuInflater = mode.menuInflater
                    inflater.inflate(R.menu.m_mealchoice, menu)
                    myMenuPresenter.onActionModeCreate()
                    return true
                }

                @Suppress("MagicNumber")
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    // The save control is a MaterialButton inside the menu item's action view. It
                    // reads the model captured when the mode was started, and later changes go
                    // through updateEditModeToolbar.
                    val actionItem = menu.findItem(R.id.action_item_save)
                    val saveButton: MaterialButton = actionItem.actionView.findViewById(R.id.action_save)
                    saveButton.isEnabled = model.ctaButton.enabled
                    saveButton.text = model.ctaButton.text
                    saveButton.setOnClickListener { myMenuPresenter.onEditModeSaveClick() }
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    // Returning false leaves item handling to the save button's own click
                    // listener.
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode) {
                    // Also runs when hideEditModeToolbar finishes the mode, so the presenter hears
                    // about every kind of exit.
                    myMenuPresenter.onActionModeDestroy()
                }
            }
        )
    }

    @Suppress("MagicNumber")
    override fun updateEditModeToolbar(model: EditModeToolbarUiModel) {
        actionMode?.let {
            it.title = model.title
            // Every step of the lookup is null-safe, so a menu without the save item leaves the
            // title updated and the button untouched.
            val saveButton =
                it.menu
                    ?.findItem(R.id.action_item_save)
                    ?.actionView
                    ?.findViewById<MaterialButton>(R.id.action_save)

            saveButton?.apply {
                isEnabled = model.ctaButton.enabled
                text = model.ctaButton.text
            }
        }
    }

    override fun hideEditModeToolbar() {
        actionMode?.finish()
    }

    override fun announceEditModeForAccessibility(text: String) {
        view?.announceForAccessibility(text)
    }

    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        // The list and the progress view are hidden and the placeholder takes their place. Its
        // refresh action calls the presenter's onRefreshClick.
        binding.recyclerViewRecipes.visibility = View.GONE
        binding.progressView.visibility = View.GONE
        with(binding.viewMyMenuErrorPlaceholder) {
            visibility = View.VISIBLE
            bind(model)
            setOnRefreshListener { myMenuPresenter.onRefreshClick() }
        }
    }

    override fun hideErrorPlaceholderView() {
        binding.viewMyMenuErrorPlaceholder.visibility = View.GONE
        // Only the placeholder and the list are switched; the progress view stays as it is.
        binding.recyclerViewRecipes.visibility = View.VISIBLE
    }

    override fun showCardSizeToggleIcon(show: Boolean, animate: Boolean) {
        Timber.i("showCardSizeToggleIcon $show $animate")
        // There are three cases. With show true, the button scales up to 1 over 225 ms and is made
        // visible as the animation starts. With show false and animate true, it scales to 0 over
        // 195 ms. Otherwise it is hidden at once with its scale left as it was.
        when {
            show -> {
                binding.fabCardSizeToggle.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(225L)
                    .setInterpolator(AnimationConstants.ANIMATE_ENTER_INTERPOLATOR)
                    .withStartAction {
                        binding.fabCardSizeToggle.visibility = View.VISIBLE
                    }
                    .start()
            }

            animate -> {
                binding.fabCardSizeToggle.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(195L)
                    .setInterpolator(AnimationConstants.ANIMATE_EXIT_INTERPOLATOR)
                    .withEndAction {
                        // The button becomes GONE only if the fragment is still resumed when the
                        // exit animation ends. If the fragment has left that state, the button is
                        // left VISIBLE at scale 0.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            binding.fabCardSizeToggle.visibility = View.GONE
                        }
                    }
                    .start()
            }

            else -> {
                binding.fabCardSizeToggle.isVisible = show
            }
        }
    }

    override fun showMenu() {
        binding.recyclerViewRecipes.visibility = View.VISIBLE
        // A pending deep-link action is run once the menu is on screen.
        invokeDeeplinkCallbacks()
    }

    override fun showTooltip(text: String, position: Int, type: TooltipType) {
        // With a screen reader on, the tooltip text is announced instead of being drawn over the
        // list.
        if (accessibilityHelper.isScreenReaderEnabled) {
            view?.announceForAccessibility(text)
        } else {
            tooltipDisplayHandler.showTooltip(text, position, binding.recyclerViewRecipes, type)
        }
    }

    override fun scrollToTop() {
        binding.recyclerViewRecipes.smoothScrollToPosition(0)
    }

    override fun showMealSwapErrorSnackbar(errorModel: MealSwapErrorUiModel) {
        val snackbar = Snackbar
            .make(requireView(), errorModel.error, Snackbar.LENGTH_LONG)
            .setAction(errorModel.actionText) {
                // The action opens the error's URL in WebActivity under the title from the model.
                val context = requireContext()
                val intent = WebActivity.Builder(context)
                    .url(errorModel.url)
                    .title(errorModel.webActivityTitle)
                    .build()
                startActivity(intent)
            }
        snackbar.setActionTextColor(resources.color(R.color.primaryColor))
        // Reaches Material's internal snackbar text view so that an error message of up to five
        // lines is shown.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 5
        snackbar.show()
    }

    override fun renderBasket(model: BasketUiModel) {
        basketBottomSheet.bind(model)
    }

    override fun setCardSize(cardSize: EditModeCardSize) {
        // Asks the adapter to rebind every row.
        myMenuAdapter?.notifyDataSetChanged()
    }

    override fun updateCardSizeIcon(expanded: Boolean) {
        binding.fabCardSizeToggle.setImageResource(
            if (expanded) {
                R.drawable.ic_card_size_expand
            } else {
                R.drawable.ic_card_size_shrink
            }
        )
    }

    override fun showAddonsScreen(
        subscriptionId: String,
        weekId: String,
        selectedAddonCategory: String,
        selectedAddon: String,
        deliveryDateId: String?
    ) {
        val params = AddonsParams(
            subscriptionId = subscriptionId,
            weekId = weekId,
            deliveryDateId = deliveryDateId.orEmpty(),
            selection = AddonsParams.Selection(
                categoryHandle = selectedAddonCategory,
                addonHandle = selectedAddon
            )
        )
        val intent = AddonsActivity.createIntent(requireContext(), params)
        // The same request code is matched in onActivityResult, where RESULT_OK refreshes the
        // menu.
        startActivityForResult(intent, 9876)
    }

    override fun scrollToAddons(addonCategory: String?) {
        // The deep-link entry points from here on only forward to the presenter.
        myMenuPresenter.scrollToAddons(addonCategory)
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

    override fun showMenuSortingBottomSheet(currentSorting: SortingType, enabledFields: List<SortingType>) {
        // Opens with currentSorting selected and offers only enabledFields. Confirming hands the
        // chosen type to the presenter's sortRecipes.
        MenuSortingBottomSheet.Builder(layoutInflater, stringProvider)
            .selected(currentSorting)
            .sortingTypes(enabledFields)
            .confirmAction { sortingType -> myMenuPresenter.sortRecipes(sortingType) }
            .build()
            .show()
    }

    private fun invokeDeeplinkCallbacks() {
        // Each callback is cleared after it runs, so a later showMenu does not repeat it.
        // Scrolling runs before the add-ons screen opens.
        scrollToAddonDeeplinkCallback?.invoke()
        scrollToAddonDeeplinkCallback = null
        openMegaAddonsDeeplinkCallback?.invoke()
        openMegaAddonsDeeplinkCallback = null
    }
}
