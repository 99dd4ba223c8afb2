package com.zendemex.presentation.extensions

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.clickable
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

/**
 * Like clickable, but clicks arriving within the debounce time of the last accepted one are dropped.
 */
fun Modifier.debounceClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    val debounceClick = remember { DebounceClick.get() }
    clickable(enabled = enabled) { debounceClick(onClick) }
}
