/*
 * Returns a lambda that sets the given view to GONE at once, with no transition.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.view.View

@Suppress("FunctionName") // Lambda
internal fun HideViewAnimation(view: View) = { view.visibility = View.GONE }
