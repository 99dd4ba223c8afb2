/*
 * Presenter contract: a view of type V is attached, later detached.
 */
package com.zendemex.legacy.presentation;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
