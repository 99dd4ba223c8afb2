package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

import com.zendemex.design.extensions.drawableResource
import com.zendemex.features.loyaltyprogram.R

// Lazy list item showing part of the road; nothing is drawn if the drawable is missing.
internal val roadItemContent: @Composable LazyItemScope.() -> Unit = {
    drawableResource(R.drawable.road)?.toBitmap()?.asImageBitmap()?.let {
        // PartialRoad gets the road bitmap with a fraction of 0.2.
        PartialRoad(it, 0.2f)
    }
}
