package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor

/**
 * Each style fixes the colors for all four parts of the delivery bar. A new look needs a new
 * subclass, because the colors are set only through the constructor.
 */
sealed class MenuViewInterfaceDeliveryLayerBarStyle(
    val backgroundColor: Color,
    val statusTextColor: Color,
    val deliveryDateTextColor: Color,
    val messageTextColor: Color,
) {
    object Editable : MenuViewInterfaceDeliveryLayerBarStyle(
        backgroundColor = ZestColor.Functional.primary100,
        statusTextColor = ZestColor.Functional.primary600,
        deliveryDateTextColor = ZestColor.Functional.neutral800,
        messageTextColor = ZestColor.Functional.neutral800,
    )

    object Skipped : MenuViewInterfaceDeliveryLayerBarStyle(
        backgroundColor = ZestColor.Functional.error100,
        statusTextColor = ZestColor.Functional.error500,
        deliveryDateTextColor = ZestColor.Functional.neutral800,
        messageTextColor = ZestColor.Functional.neutral800,
    )

    /**
     * The new-design variants keep the status colors but use a transparent background, so whatever
     * is behind the bar shows through.
     */
    object EditableNewDesign : MenuViewInterfaceDeliveryLayerBarStyle(
        backgroundColor = ZestColor.Functional.transparent,
        statusTextColor = ZestColor.Functional.primary600,
        deliveryDateTextColor = ZestColor.Functional.neutral800,
        messageTextColor = ZestColor.Functional.neutral800,
    )

    object SkippedNewDesign : MenuViewInterfaceDeliveryLayerBarStyle(
        backgroundColor = ZestColor.Functional.transparent,
        statusTextColor = ZestColor.Functional.error500,
        deliveryDateTextColor = ZestColor.Functional.neutral800,
        messageTextColor = ZestColor.Functional.neutral800,
    )
}
