/*
 * Extends MvpView with error and empty-state callbacks that do nothing by default.
 */
package com.zendemex.legacy.mvp

interface UIView : MvpView {
    fun showError(errorMessage: String) {}

    fun showEmptyState() {}
}
