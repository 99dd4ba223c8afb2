/*
 * Marker view type for this package, extending the presentation-layer view.
 */
package com.zendemex.legacy.mvp

interface MvpView : com.zendemex.legacy.presentation.MvpView
