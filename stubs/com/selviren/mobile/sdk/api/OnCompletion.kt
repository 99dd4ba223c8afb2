// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): what the app runs when it has finished with a fullscreen transition.
package com.selviren.mobile.sdk.api

fun interface OnCompletion {
    fun run()
}
