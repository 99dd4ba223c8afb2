/*
 * Contract for a composable that draws a HomeGreetingsUiModel, using the Modifier the caller
 * passes in.
 */
package com.zendemex.home.greetings.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmSuppressWildcards
interface HomeGreetingsComposableProvider {

    @Composable
    fun ProvideComposable(
        modifier: Modifier,
        model: HomeGreetingsUiModel
    )
}
