package com.zendemex.domain.repository;

import io.reactivex.rxjava3.core.Completable;

/**
 * For repositories that want to clear data sensitive data when the user is logged out.
 */
public interface LogoutBehaviour$Async {

  /**
   * Clear any sensitive resources that the implementation is handling.
   */
  Completable clear();
}
