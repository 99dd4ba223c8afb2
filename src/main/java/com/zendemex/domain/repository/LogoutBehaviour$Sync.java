package com.zendemex.domain.repository;

/**
 * For repositories that want to clear data sensitive data when the user is logged out.
 */
public interface LogoutBehaviour$Sync {

  /**
   * Clear any sensitive resources that the implementation is handling.
   */
  void clear();
}
