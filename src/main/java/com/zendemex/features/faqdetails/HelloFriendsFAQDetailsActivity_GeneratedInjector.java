/*
 * Declares the single call that injects dependencies into a HelloFriendsFAQDetailsActivity.
 */
package com.zendemex.features.faqdetails;

public interface HelloFriendsFAQDetailsActivity_GeneratedInjector {
  void injectHelloFriendsFAQDetailsActivity(
      HelloFriendsFAQDetailsActivity helloFriendsFAQDetailsActivity);
}
