/*
 * Holds two composable lambdas for lazy list items that add vertical gaps: a full-width spacer of
 * ZestSpacing.small_2 height, and a Column wrapping a spacer sized ZestSpacing.large_1 in both
 * width and height.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing

/**
 * The lambdas are built once as vals of this object, so every use shares the same instances.
 */
object ComposableSingletonsScrollableAreaKt {

    /**
     * Decide what will be placed inside of the scrollable list.
     */
    internal val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(ZestSpacing.small_2))
    }

    /**
     * Decide what will be placed inside of the scrollable list.
     */
    internal val largeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = { Spacer(modifier = Modifier.size(ZestSpacing.large_1)) })
    }
}
