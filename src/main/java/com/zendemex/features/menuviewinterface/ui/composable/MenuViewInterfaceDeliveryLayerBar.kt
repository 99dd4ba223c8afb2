/*
 * Draws the delivery bar for a week on the menu view, with the header chosen by the week's order
 * management layout. Below the header, an optional message section is drawn. The top-level
 * composable picks one private header per layout and passes the shared test tags and click
 * callbacks down to it. The two style extensions turn the bar's style into a test tag for the
 * header container and into colours for the header button. The caller's modifier goes to the
 * header, not to the outer column.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel
import com.zendemex.base.presentation.model.UiModel

/**
 * Puts the layout-specific header and the optional section in one full-width column. buttonClick
 * serves as the header button action in both the Default and ActiveWeek headers. The wallet pill
 * and edit-button position callbacks take effect only in the Default layout.
 */
@Composable
fun MenuViewInterfaceDeliveryLayerBar(
    uiModel: MenuViewInterfaceDeliveryLayerBarUiModel.Default,
    buttonClick: () -> Unit,
    selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
    modifier: Modifier = Modifier,
    onEditDeliveryButtonPosition: (Rect) -> Unit = {},
    walletPillComposableProvider: @Composable (Modifier, UiModel, () -> Unit) -> Unit = { _, _, _ -> },
    walletPillOnClick: () -> Unit = {},
    tags: MenuViewInterfaceDeliveryLayerBarTestTags = MenuViewInterfaceDeliveryLayerBarTestTags(),
    onViewMenuClick: () -> Unit = {}
) {
    // The outer column always uses a fresh Modifier. The caller's modifier is applied inside each
    // header, so padding passed in by the caller stays within the header's background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header depends on the order management layout of the week
        when (uiModel.orderManagementLayout) {
            // Only this layout draws the edit-delivery header and the wallet pill; any layout not
            // matched below draws no header at all.
            OrderManagementLayoutTypeUiModel.Default -> {
                DeliveryHeaderEditDelivery(
                    modifier = modifier,
                    uiModel = uiModel,
                    tags = tags,
                    onClick = buttonClick,
                    onEditDeliveryPositioned = onEditDeliveryButtonPosition,
                )

                // The pill is drawn only when the ui model carries one. It gets padding at start,
                // top and end, but none at the bottom, so it sits directly above the section.
                uiModel.walletPillUiModel?.let {
                    walletPillComposableProvider(
                        Modifier.padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                        ),
                        it,
                        walletPillOnClick
                    )
                }
            }

            is OrderManagementLayoutTypeUiModel.ActiveWeek ->
                DeliveryHeaderOrderSummary(
                    uiModel,
                    tags,
                    buttonClick,
                    selectedItemsBadgeUiModel,
                    modifier,
                )

            is OrderManagementLayoutTypeUiModel.PausedWeek ->
                DeliveryHeaderSkipped(
                    uiModel,
                    modifier,
                    tags,
                )

            else -> {}
        }

        // The section is added after the header for every layout, including the ones that draw no
        // header, so a bar can hold only this message.
        uiModel.section?.let {
            DeliveryMessage(it, onViewMenuClick, tags)
        }
    }
}

/**
 * Draws the section on a neutral100 background with small_2 padding on all sides.
 */
@Composable
private fun DeliveryMessage(
    section: MenuViewInterfaceDeliveryLayerBarUiModel.Section,
    onViewMenuClick: () -> Unit,
    tags: MenuViewInterfaceDeliveryLayerBarTestTags,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZestColor.Functional.neutral100)
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // WithTitle shows only the title. WithTitleAndButton adds the message and a full-width
        // button that calls onViewMenuClick. Any other section type leaves an empty padded box.
        when (section) {
            is MenuViewInterfaceDeliveryLayerBarUiModel.Section.WithTitle ->
                Text(
                    text = section.title,
                    modifier = Modifier.testTag(tags.sectionTitle),
                    style = ZestTextStyle.headlineMedium,
                )

            is MenuViewInterfaceDeliveryLayerBarUiModel.Section.WithTitleAndButton -> {
                Text(
                    text = section.title,
                    modifier = Modifier.testTag(tags.sectionTitle),
                    style = ZestTextStyle.headlineMedium,
                )
                Text(
                    text = section.message,
                    modifier = Modifier
                        .testTag(tags.sectionMessage)
                        .padding(top = ZestSpacing.small_2),
                    style = ZestTextStyle.bodyMediumRegular,
                )
                // This button's test tag is a fixed string and is not taken from the tags object.
                ZestSecondaryButton(
                    text = section.buttonText,
                    onClick = onViewMenuClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.small_2),
                    testTags = ButtonTestTags("TAG_SKIPPED_STORE"),
                )
            }

            else -> {}
        }
    }
}

/**
 * Gives the test tag for the header container for each of the four styles. The when has no else
 * branch, so adding a style type will not compile until a tag is mapped for it here.
 */
fun MenuViewInterfaceDeliveryLayerBarTestTags.component(style: MenuViewInterfaceDeliveryLayerBarStyle): String =
    when (style) {
        is MenuViewInterfaceDeliveryLayerBarStyle.Editable -> editableComponent
        is MenuViewInterfaceDeliveryLayerBarStyle.EditableNewDesign -> orderManagementActiveEditableComponent
        is MenuViewInterfaceDeliveryLayerBarStyle.Skipped -> skippedComponent
        is MenuViewInterfaceDeliveryLayerBarStyle.SkippedNewDesign -> orderManagementPausedEditableComponent
    }

/**
 * Skipped is the only style with the error600 background and neutral100 text. Editable,
 * EditableNewDesign and SkippedNewDesign all use primary100 with primary600.
 */
fun MenuViewInterfaceDeliveryLayerBarStyle.toZestButtonColors(): ZestButtonColors =
    when (this) {
        is MenuViewInterfaceDeliveryLayerBarStyle.Editable -> ZestButtonColors(
            backgroundColor = ZestColor.Functional.primary100,
            contentColor = ZestColor.Functional.primary600
        )
        is MenuViewInterfaceDeliveryLayerBarStyle.EditableNewDesign -> ZestButtonColors(
            backgroundColor = ZestColor.Functional.primary100,
            contentColor = ZestColor.Functional.primary600
        )

        is MenuViewInterfaceDeliveryLayerBarStyle.Skipped -> ZestButtonColors(
            backgroundColor = ZestColor.Functional.error600,
            contentColor = ZestColor.Functional.neutral100
        )

        is MenuViewInterfaceDeliveryLayerBarStyle.SkippedNewDesign -> ZestButtonColors(
            backgroundColor = ZestColor.Functional.primary100,
            contentColor = ZestColor.Functional.primary600
        )
    }

/**
 * Header of the Default layout: status, delivery date and message, with the edit button whose
 * window bounds are reported through onEditDeliveryPositioned.
 */
@Composable
private fun DeliveryHeaderEditDelivery(
    modifier: Modifier,
    uiModel: MenuViewInterfaceDeliveryLayerBarUiModel.Default,
    tags: MenuViewInterfaceDeliveryLayerBarTestTags,
    onClick: () -> Unit,
    onEditDeliveryPositioned: (Rect) -> Unit,
) {
    // The background is applied before the caller's modifier, so it covers the full width, and any
    // caller padding only insets the texts and button. The test tag comes last, so a test finds
    // the whole container under the style-specific tag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(uiModel.style.backgroundColor)
            .then(modifier)
            .testTag(tag = tags.component(style = uiModel.style)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = uiModel.status,
            modifier = Modifier.testTag(tag = tags.status),
            color = uiModel.style.statusTextColor,
            style = ZestTextStyle.bodySmallBold,
        )
        // Only the delivery date has a top gap (extraExtraSmall). The message follows it with no
        // spacing, and each text takes its colour from the style.
        Text(
            text = uiModel.deliveryDate,
            modifier = Modifier
                .padding(top = ZestSpacing.extraExtraSmall)
                .testTag(tag = tags.deliveryDate),
            color = uiModel.style.deliveryDateTextColor,
            style = ZestTextStyle.headlineLarge,
        )
        Text(
            text = uiModel.message,
            modifier = Modifier.testTag(tag = tags.message),
            color = uiModel.style.messageTextColor,
            style = ZestTextStyle.bodySmallRegular,
        )
        // onGloballyPositioned comes after the padding, so the Rect reported is the button's own
        // bounds in window coordinates, without the small_2 top gap. The callback can run again
        // whenever the button's global position changes, so the receiver may get the same bounds
        // more than once.
        ZestSecondaryButton(
            text = uiModel.buttonText,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.small_2)
                .onGloballyPositioned { onEditDeliveryPositioned(it.boundsInWindow()) },
            colors = uiModel.style.toZestButtonColors(),
            testTags = ButtonTestTags(tags.button),
        )
    }
}
