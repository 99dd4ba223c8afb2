/*
 * Hosts two Compose-backed Android views that let view-based screens show the menu delivery layer
 * bar and the market carousel. Callers push data in through the bind overloads and callbacks
 * through public properties or setters. Each of these is Compose snapshot state, so any change
 * recomposes Content. The delivery view draws nothing until a Default bar model is bound; it then
 * picks one button handler from the layout and style and stacks the sticky pill, bar,
 * order-management actions, delivery section and wallet pill in one column. A flag set by
 * dismissSaveSelectionPill starts a delayed effect that reports the saved-selection pill as
 * hidden.
 */
package com.zendemex.features.menuviewinterface.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.card.ZestStaticCard
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerBar
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerBarStyle
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerBarTestTags
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerSection
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliverySectionTestTags
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceMarketSection
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketCarouselUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.food.stickypill.api.ui.view.MenuStickyPill
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.singleweekordermanagement.ui.composable.OrderManagementEditDelivery
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel
import com.zendemex.base.presentation.model.UiModel
import kotlinx.coroutines.delay

/**
 * Keeps the bar, section and badge models as separate states so each bind updates only its own
 * slice; Content reads them independently, so the order of bind calls does not change the final
 * frame.
 */
@Suppress("TooManyFunctions", "MatchingDeclarationName")
class MenuViewInterfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as Empty, which makes Content return early and draw nothing until a Default model
     * arrives.
     */
    private var state: MenuViewInterfaceDeliveryLayerBarUiModel by mutableStateOf(MenuViewInterfaceDeliveryLayerBarUiModel.Empty)
    /**
     * Compared with DeliveryLayerSectionUiModel.empty to decide whether the section is shown, so
     * binding empty animates the section out.
     */
    private var sectionState: DeliveryLayerSectionUiModel by mutableStateOf(DeliveryLayerSectionUiModel.empty)
    private var selectedItemState: SelectedItemsBadgeUiModel by mutableStateOf(SelectedItemsBadgeUiModel.EMPTY)
    /**
     * Set only by dismissSaveSelectionPill and cleared by HideStickyPillEffect once its delay
     * finishes.
     */
    private var shouldDismissSavedSelectionPill: Boolean by mutableStateOf(false)

    /**
     * Each callback sits in snapshot state with a no-op default, so replacing it after attachment
     * recomposes with the new lambda instead of keeping an earlier captured one.
     */
    var onChangeMealsClick: () -> Unit by mutableStateOf({})
    var onChangeOrderSizeClick: () -> Unit by mutableStateOf({})
    var onDisclaimerClick: () -> Unit by mutableStateOf({})
    var onEditDeliveryClick: () -> Unit by mutableStateOf({})
    var onRescheduleDeliveryClick: () -> Unit by mutableStateOf({})
    var onSelectedItemsBadeClick: () -> Unit by mutableStateOf({})
    var onSkipClick: () -> Unit by mutableStateOf({})
    var onUnskipClick: () -> Unit by mutableStateOf({})
    var onWalletPillClick: () -> Unit by mutableStateOf({})
    var onHideSavedSelectionPill: () -> Unit by mutableStateOf({})
    /**
     * The bar's position callback overwrites this same Rect field by field instead of reassigning
     * the property, so those updates trigger no recomposition; it holds zeros until the bar first
     * reports its bounds.
     */
    var editDeliveryButtonPosition: Rect by mutableStateOf(Rect())
    var onViewMenuClick: () -> Unit by mutableStateOf({})
    /**
     * Defaults to an empty composable, so no wallet pill appears until a provider is set, even
     * when the model carries one.
     */
    var walletPillComposableProvider: @Composable (Modifier, UiModel, () -> Unit) -> Unit by mutableStateOf({ _, _, _ -> })

    @Composable
    @Suppress("ComposableLambdaParameterNaming")
    override fun Content() {
        // Any non-Default state, including the initial Empty, renders nothing.
        val currentState = state as? MenuViewInterfaceDeliveryLayerBarUiModel.Default ?: return

        // In the Default layout, a Skipped or SkippedNewDesign style maps to onUnskipClick and
        // every other style to onEditDeliveryClick; any other layout routes the button to
        // onSelectedItemsBadeClick. For example, layout Default with style Skipped gives
        // onUnskipClick.
        val onButtonClick = when (currentState.orderManagementLayout) {
            OrderManagementLayoutTypeUiModel.Default -> {
                when (currentState.style) {
                    MenuViewInterfaceDeliveryLayerBarStyle.Skipped,
                    MenuViewInterfaceDeliveryLayerBarStyle.SkippedNewDesign,
                    -> onUnskipClick
                    else -> onEditDeliveryClick
                }
            }

            else -> onSelectedItemsBadeClick
        }

        // The Default layout draws the column directly; other layouts wrap it in a card padded on
        // start, top and end, with only the top two corners rounded.
        if (currentState.orderManagementLayout == OrderManagementLayoutTypeUiModel.Default) {
            MenuViewInterfaceDeliveryLayerBar(
                view = this,
                tags = MenuViewInterfaceDeliveryLayerBarTestTags(),
                currentState = currentState,
                onButtonClick = onButtonClick,
            )
        } else {
            ZestStaticCard(
                modifier = Modifier.padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.medium_1,
                    end = ZestSpacing.small_2,
                ),
                cardShape = RoundedCornerShape(
                    ZestCornerRadius.medium,
                    ZestCornerRadius.medium,
                    ZestCornerRadius.none,
                    ZestCornerRadius.none,
                ),
            ) {
                MenuViewInterfaceDeliveryLayerBar(
                    view = this,
                    tags = MenuViewInterfaceDeliveryLayerBarTestTags(),
                    currentState = currentState,
                    onButtonClick = onButtonClick,
                )
            }
        }
    }

    @Composable
    private fun HideStickyPillEffect(model: MenuViewInterfaceDeliveryLayerBarUiModel.Default) {
        // The effect exists only while the flag is true; when the flag is cleared, the effect
        // leaves composition and any pending delay is cancelled.
        if (shouldDismissSavedSelectionPill) {
            // Hides the saved-selection pill after a fixed delay
            LaunchedEffect(model.menuStickyPillUiModel) {
                // delay takes milliseconds, so this suspends for 9000 ms without blocking the main
                // thread.
                delay(9000L)
                onHideSavedSelectionPill()
                // Clearing the flag removes this effect, so scheduling another hide needs a new
                // dismissSaveSelectionPill call.
                shouldDismissSavedSelectionPill = false
            }
        }
    }

    /**
     * Takes the view explicitly so it can read and write that view's state and callbacks; it is
     * composed only from Content, after the Default check.
     */
    @Composable
    private fun MenuViewInterfaceDeliveryLayerBar(view: MenuViewInterfaceView, tags: MenuViewInterfaceDeliveryLayerBarTestTags, currentState: MenuViewInterfaceDeliveryLayerBarUiModel.Default, onButtonClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(tags.wrapper(currentState.weekId)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Composed on every pass of the column, but it only launches work while the dismiss
            // flag is set.
            view.HideStickyPillEffect(currentState)
            // A null pill model draws nothing, so switching between a pill and null fades the pill
            // in or out.
            Crossfade(
                targetState = currentState.menuStickyPillUiModel,
                label = "",
            ) {
                it?.let {
                    MenuStickyPill(model = it)
                }
            }
            // The fully qualified name selects the top-level bar composable rather than this
            // private member of the same name. Its position callback copies bounds with toInt,
            // which truncates toward zero, so a top of 12.7 becomes 12.
            com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerBar(
                uiModel = currentState,
                modifier = Modifier.padding(ZestSpacing.small_2),
                selectedItemsBadgeUiModel = view.selectedItemState,
                buttonClick = onButtonClick,
                onEditDeliveryButtonPosition = {
                    view.editDeliveryButtonPosition.top = it.top.toInt()
                    view.editDeliveryButtonPosition.left = it.left.toInt()
                    view.editDeliveryButtonPosition.right = it.right.toInt()
                    view.editDeliveryButtonPosition.bottom = it.bottom.toInt()
                },
                walletPillComposableProvider = view.walletPillComposableProvider,
                walletPillOnClick = view.onWalletPillClick,
                tags = tags,
                onViewMenuClick = view.onViewMenuClick,
            )
            // with(view) supplies the dispatch receiver for the ColumnScope extension member,
            // while the enclosing Column lambda supplies the ColumnScope.
            with(view) {
                OrderManagementSection(
                    model = currentState,
                )
            }

            // Shown for any non-empty section model, whatever the layout. The copy sets
            // isInEditMode true only for the ActiveWeek layout. The top padding is small_2 when
            // there is no wallet pill model and none when there is one.
            AnimatedVisibility(view.sectionState != DeliveryLayerSectionUiModel.empty) {
                MenuViewInterfaceDeliveryLayerSection(
                    uiModel = view.sectionState.copy(
                        isInEditMode = currentState.orderManagementLayout is OrderManagementLayoutTypeUiModel.ActiveWeek,
                    ),
                    onInfoClick = view.onDisclaimerClick,
                    modifier = Modifier.padding(
                        start = ZestSpacing.small_2,
                        top = if (currentState.walletPillUiModel == null) {
                            ZestSpacing.small_2
                        } else {
                            ZestSpacing.none
                        },
                        end = ZestSpacing.small_2,
                        bottom = ZestSpacing.small_2,
                    ),
                    testTags = MenuViewInterfaceDeliverySectionTestTags(),
                )
            }

            // The wallet pill appears below the section only outside the Default layout, and only
            // when the model has one; in every layout the provider is also handed to the bar.
            AnimatedVisibility(
                visible = currentState.orderManagementLayout !is
                    OrderManagementLayoutTypeUiModel.Default,
            ) {
                currentState.walletPillUiModel?.let {
                    view.walletPillComposableProvider(
                        Modifier.padding(
                            start = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                        ),
                        it,
                        view.onWalletPillClick,
                    )
                }
            }
        }
    }

    /**
     * The ColumnScope receiver makes AnimatedVisibility use its column variant, which expands and
     * shrinks vertically by default. The actions show for every layout except Default, the same
     * test used for the wallet pill.
     */
    @Composable
    private fun ColumnScope.OrderManagementSection(
        model: MenuViewInterfaceDeliveryLayerBarUiModel.Default,
    ) {
        AnimatedVisibility(
            visible = model.orderManagementLayout !is OrderManagementLayoutTypeUiModel.Default,
        ) {
            OrderManagementEditDelivery(
                orderManagementLayout = model.orderManagementLayout,
                weekId = model.weekId,
                changeMealClicked = onChangeMealsClick,
                rescheduleDeliveryClicked = onRescheduleDeliveryClick,
                skipDeliveryClicked = onSkipClick,
                unskipDeliveryClicked = onUnskipClick,
                changeOrderSizeClicked = onChangeOrderSizeClick,
            )
        }
    }

    /**
     * Assigning state schedules recomposition; binding any non-Default model blanks the whole
     * view.
     */
    fun bind(uiModel: MenuViewInterfaceDeliveryLayerBarUiModel) {
        state = uiModel
    }

    fun bind(uiModel: DeliveryLayerSectionUiModel) {
        sectionState = uiModel
    }

    /**
     * Feeds the badge passed to the bar, so it has no visible effect while a non-Default bar state
     * is bound.
     */
    fun bind(uiModel: SelectedItemsBadgeUiModel) {
        selectedItemState = uiModel
    }

    /**
     * Takes effect only while a Default model is bound, because HideStickyPillEffect is composed
     * inside the bar column.
     */
    fun dismissSaveSelectionPill() {
        shouldDismissSavedSelectionPill = true
    }
}

/**
 * Compose-backed market section for RecyclerView rows; state and callbacks are pushed in through
 * bind and the setters. Nothing is drawn until a Default model is bound.
 */
class MenuViewInterfaceMarketSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts Empty, so Content returns early until bind supplies a Default carousel.
     */
    private var model by mutableStateOf<MenuViewInterfaceMarketCarouselUiModel>(MenuViewInterfaceMarketCarouselUiModel.Empty)
    /**
     * Click handlers are snapshot state with no-op defaults; each setter replaces one handler and
     * recomposes, so the section always receives the latest lambda.
     */
    private var marketItemClick by mutableStateOf<(MenuViewInterfaceMarketItemUiModel) -> Unit>({})
    private var ctaClick by mutableStateOf<(String) -> Unit>({})
    private var marketCardClick by mutableStateOf<(String) -> Unit>({})
    private var skippedCtaClick by mutableStateOf<(String) -> Unit>({})

    @Composable
    override fun Content() {
        // Non-Default models render nothing, the same as Empty.
        val defaultModel = model as? MenuViewInterfaceMarketCarouselUiModel.Default ?: return
        MenuViewInterfaceMarketSection(
            model = defaultModel,
            onMarketItemClick = marketItemClick,
            onCtaClick = ctaClick,
            onMarketCardClick = marketCardClick,
            onSkippedCtaClick = skippedCtaClick,
        )
    }

    /**
     * Rebinding replaces the whole model, so no earlier carousel data carries over.
     */
    fun bind(model: MenuViewInterfaceMarketCarouselUiModel) {
        this.model = model
    }

    fun setOnMarketItemClick(action: (MenuViewInterfaceMarketItemUiModel) -> Unit) {
        marketItemClick = action
    }

    fun setOnCtaClick(action: (String) -> Unit) {
        ctaClick = action
    }

    fun setOnMarketCardClick(action: (String) -> Unit) {
        marketCardClick = action
    }

    fun setOnSkippedCtaClick(action: (String) -> Unit) {
        skippedCtaClick = action
    }
}
