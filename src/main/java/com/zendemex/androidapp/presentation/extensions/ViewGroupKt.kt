/*
 * Inflates a layout using this ViewGroup as the parent for layout params. The view is not attached
 * unless attachToRoot is true.
 */
package com.zendemex.androidapp.presentation.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
