/*
 * Holds a prebuilt composable that draws the close-outline icon. Its content description is null,
 * so accessibility services treat the icon as decorative.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zendemex.features.loyaltychallenge.R

internal val lambda_1: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close_outline_24),
        null
    )
}
