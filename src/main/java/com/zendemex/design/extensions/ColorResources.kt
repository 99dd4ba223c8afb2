/*
 * Resolves a color resource id to an ARGB int during composition, using the current context's
 * theme for themed colors.
 */
package com.zendemex.design.extensions

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResourceToInt(@ColorRes id: Int): Int =
    LocalContext.current.let { ctx -> ctx.resources.getColor(id, ctx.theme) }
