/*
 * Empty marker type that bounds the view parameter of MvpPresenter.
 */
package com.zendemex.legacy.presentation;

public interface MvpView {
}
