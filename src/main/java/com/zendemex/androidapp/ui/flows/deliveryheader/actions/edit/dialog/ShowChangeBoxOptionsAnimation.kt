/*
 * Returns a lambda with an empty body, so calling it changes nothing.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

@Suppress("FunctionName") // Lambda
internal fun ShowChangeBoxOptionsAnimation() = {
}
