/*
 * Reactive contract to read and change the menu sorting type, which also carries the
 * LogoutBehaviour.Async contract it extends.
 */
package com.zendemex.domain.menu.repository;

import com.zendemex.domain.menu.repository.model.SortingType;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface MenuSortingTypeRepository extends LogoutBehaviour.Async {
  public Observable<SortingType> getCurrentSortingType();

  public Completable setCurrentSortingType(SortingType sortingType);
}
