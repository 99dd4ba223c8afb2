package com.zendemex.features.faqdetails;

import com.zendemex.features.faqdetails.ui.HelloFriendsFAQDetailsReducer;
import com.zendemex.features.faqdetails.ui.middleware.HelloFriendsFAQDetailsMiddlewareDelegate;

import dagger.MembersInjector;

/**
 * Field injector for the FAQ details activity; it writes fields directly, so they cannot be
 * private, and null values are stored unchecked.
 */
public final class HelloFriendsFAQDetailsActivity_MembersInjector implements MembersInjector<HelloFriendsFAQDetailsActivity> {
  public static void injectReducer(HelloFriendsFAQDetailsActivity instance,
      HelloFriendsFAQDetailsReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(HelloFriendsFAQDetailsActivity instance,
      HelloFriendsFAQDetailsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
