/*
 * Lets a fragment hide the keyboard through its host activity, which must be attached at that
 * moment.
 */
package com.zendemex.androidapp.presentation.extensions

import androidx.fragment.app.Fragment

fun Fragment.hideSoftInput() {
    requireActivity().hideSoftInput()
}
