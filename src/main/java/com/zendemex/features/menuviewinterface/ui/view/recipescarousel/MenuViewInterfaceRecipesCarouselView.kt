/*
 * Android view that hosts Compose content showing a week's selected-recipes carousel, driven
 * entirely by the model passed to bind. The model and all click callbacks live in Compose snapshot
 * state, so replacing any of them recomposes Content. Content draws nothing unless the model is
 * Default. It wraps the carousel in a card when order management is enabled. It adds a
 * resize-delivery control below the carousel unless that control's info is Hidden.
 */
package com.zendemex.features.menuviewinterface.ui.view.recipescarousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceSelectedRecipesCarousel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel
import com.zendemex.features.mymenu.R
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo
import com.zendemex.singleweekordermanagement.ui.composable.OrderManagementResizeDelivery
import com.zendemex.singleweekordermanagement.ui.composable.OrderManagementResizeDeliveryTestTags

internal class MenuViewInterfaceRecipesCarouselView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as Empty, so nothing is drawn until bind supplies a Default model.
     */
    private var state: MenuViewInterfaceSelectedRecipesCarouselUiModel by mutableStateOf(MenuViewInterfaceSelectedRecipesCarouselUiModel.Empty)

    /**
     * Callbacks default to no-ops, and because they are held in snapshot state, assigning one
     * after the first composition recomposes with the new lambda instead of keeping the one
     * captured earlier.
     */
    var onSelectedCourseClick: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit by mutableStateOf({ })

    var onExtraMealsPromoCardClick: () -> Unit by mutableStateOf({ })

    var onCloseExtraMealsButtonClick: () -> Unit by mutableStateOf({ })

    var onViewModeBannerClick: () -> Unit by mutableStateOf({ })

    var onResizeDeliveryClick: () -> Unit by mutableStateOf({ })

    var onPreselectionBannerClick: () -> Unit by mutableStateOf({ })

    init {
        val layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Negated pixel size: if spacing_sm_2 resolves to 16px, both side margins become -16px.
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_sm_2) * -1

        // Negative horizontal margins let the view extend past the parent's horizontal spacing
        layoutParams.setMargins(horizontalPadding, 0, horizontalPadding, 0)
        // Set in the constructor, so the params already exist when a parent adds the view.
        setLayoutParams(layoutParams)
    }

    @Suppress("MagicNumber")
    @Composable
    override fun Content() {
        // Any non-Default model, such as Empty, composes nothing, leaving the wrap-content view
        // with no height.
        if (state !is MenuViewInterfaceSelectedRecipesCarouselUiModel.Default) return

        // A delegated property cannot be smart-cast after the type check, so the cast is explicit
        // and the value is read once.
        val defaultDeliveryState = state as MenuViewInterfaceSelectedRecipesCarouselUiModel.Default

        if (defaultDeliveryState.singleWeekFeatureAvailabilityUiModel.isOrderManagementEnabled) {
            // Only the bottom corners are rounded, so the card's top edge stays square.
            val shape = RoundedCornerShape(
                topStart = ZestCornerRadius.none,
                topEnd = ZestCornerRadius.none,
                bottomEnd = ZestCornerRadius.medium,
                bottomStart = ZestCornerRadius.medium
            )
            // Padding is applied on the start, end and bottom sides only, with none on top.
            ZestStaticCard(
                modifier = Modifier.padding(
                    start = ZestSpacing.medium_2,
                    end = ZestSpacing.medium_2,
                    bottom = ZestSpacing.medium_2
                ),
                cardShape = shape
            ) {
                MenuViewInterfaceSelectedRecipesCarousel(defaultDeliveryState)
            }
        } else {
            // Without order management, the carousel is composed bare, with no card or padding.
            MenuViewInterfaceSelectedRecipesCarousel(defaultDeliveryState)
        }
    }

    /**
     * The inner call uses named arguments this member lacks, so it resolves to the imported
     * composable of the same name and does not recurse.
     */
    @Suppress("MagicNumber")
    @Composable
    private fun MenuViewInterfaceSelectedRecipesCarousel(
        defaultDeliveryState: MenuViewInterfaceSelectedRecipesCarouselUiModel.Default
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            MenuViewInterfaceSelectedRecipesCarousel(
                uiModel = defaultDeliveryState,
                onSelectedCourseClick = onSelectedCourseClick,
                onViewModeBannerClick = onViewModeBannerClick,
                extraMealsPromoCardClick = onExtraMealsPromoCardClick,
                closeButtonClick = onCloseExtraMealsButtonClick,
                onPreselectionBannerClick = onPreselectionBannerClick
            )
            // The test tag includes weekId, so each week's resize control can be told apart when
            // several carousels are on screen.
            if (defaultDeliveryState.resizeDeliveryComponentInfo != ResizeDeliveryComponentInfo.Hidden) {
                OrderManagementResizeDelivery(
                    modifier = Modifier
                        .padding(top = ZestSpacing.small_2, bottom = ZestSpacing.medium_1)
                        .testTag(OrderManagementResizeDeliveryTestTags.wrapper(defaultDeliveryState.weekId)),
                    text = defaultDeliveryState.resizeDeliveryButtonText,
                    resizeDeliveryComponentInfo = defaultDeliveryState.resizeDeliveryComponentInfo,
                    onClick = onResizeDeliveryClick
                )
            }
        }
    }

    /**
     * Only swaps the state; the redraw happens through recomposition, not through a direct
     * invalidate.
     */
    fun bind(uiModel: MenuViewInterfaceSelectedRecipesCarouselUiModel) {
        state = uiModel
    }
}
