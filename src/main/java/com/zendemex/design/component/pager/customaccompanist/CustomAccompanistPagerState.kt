/*
 * Remembers a PagerState across recomposition and saved-state restore through PagerState.Saver;
 * initialPage is read only when no saved state exists yet.
 */
package com.zendemex.design.component.pager.customaccompanist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState {
    return rememberSaveable(saver = PagerState.Saver) {
        PagerState(currentPage = initialPage)
    }
}
