/*
 * Marker view type that extends the legacy MvpView without adding any members.
 */
package com.zendemex.androidapp.ui.flows.mvpbase;

public interface MvpView extends com.zendemex.legacy.presentation.MvpView {
}
