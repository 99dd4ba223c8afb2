/*
 * Loads a drawable for a resource id during composition through AppCompatResources, which can also
 * inflate vector drawables on older platform versions.
 */
package com.zendemex.design.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun drawableResource(@DrawableRes id: Int): Drawable? =
    AppCompatResources.getDrawable(LocalContext.current, id)
