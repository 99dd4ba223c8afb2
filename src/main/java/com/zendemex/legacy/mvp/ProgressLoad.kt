/*
 * Receives show or hide requests for a progress indicator.
 */
package com.zendemex.legacy.mvp

interface ProgressLoad {
    fun showProgress(show: Boolean)
}
