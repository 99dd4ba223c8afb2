/*
 * Extends Compose modifiers with semantics and background behavior. A private semantics key
 * exposes a drawable resource id to tests, and the other helpers wrap selectable, background and
 * semantics modifiers for conditional selection, vertical gradients and a single merged
 * accessibility action.
 */
package com.zendemex.design.extensions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

/**
 * Custom semantics key, so test code can match nodes by the drawable id stored under it.
 */
private val DrawableId = SemanticsPropertyKey<Int>(name = "DrawableResId")
private var SemanticsPropertyReceiver.drawableId by DrawableId

fun Modifier.testDrawable(@DrawableRes drawableResId: Int): Modifier {
    return semantics {
        drawableId = drawableResId
    }
}

fun Modifier.conditionalSelectable(
    clickListener: (() -> Unit)?,
    enabled: Boolean,
    selected: Boolean
): Modifier {
    // With a null listener the receiver is returned unchanged, so the node gets no selectable
    // semantics or click handling, whatever enabled and selected say.
    return if (clickListener != null) {
        this.selectable(selected = selected, enabled = enabled, onClick = clickListener)
    } else {
        this
    }
}

fun Modifier.gradientVertical(
    startY: Float,
    endY: Float,
    colors: List<Color>
): Modifier {
    // startY and endY are pixel offsets in the drawn area; the colors are spread evenly between
    // them.
    return this.background(
        brush = Brush.verticalGradient(colors = colors, startY = startY, endY = endY)
    )
}

fun Modifier.singleActionAccessibility(actionLabel: String, actionClickListener: () -> Unit): Modifier {
    // mergeDescendants makes accessibility services treat the whole subtree as one node that
    // announces actionLabel for its click action.
    return semantics(mergeDescendants = true) {
        onClick(actionLabel) {
            actionClickListener.invoke()
            // Returning true reports the action as handled.
            true
        }
    }
}
