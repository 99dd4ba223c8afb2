/*
 * Presenter contract adding attachView and detachView, with the view type bounded by MvpView.
 */
package com.zendemex.androidapp.ui.flows.mvpbase;

public interface MvpPresenter<V extends MvpView> extends com.zendemex.legacy.presentation.MvpPresenter<V> {
    void attachView(V view);
    void detachView();
}
