/*
 * Declares one method that receives a UserImpersonationActivity for member injection.
 */
package com.zendemex.features.legacy.ui.flows.login.userimpersonation;

public interface UserImpersonationActivity_GeneratedInjector {
  void injectUserImpersonationActivity(UserImpersonationActivity userImpersonationActivity);
}
