/*
 * Sets the reducer and middleware delegate fields of a HelloFriendsFAQDetailsActivity from
 * providers captured by create(). injectMembers resolves each provider and passes the value to a
 * static setter that writes the field directly. The fields must therefore be reachable from this
 * package.
 */
package com.zendemex.features.faqdetails;

import com.zendemex.features.faqdetails.ui.HelloFriendsFAQDetailsReducer;
import com.zendemex.features.faqdetails.ui.middleware.HelloFriendsFAQDetailsMiddlewareDelegate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelloFriendsFAQDetailsActivity_MembersInjector implements MembersInjector<HelloFriendsFAQDetailsActivity> {
  @Override
  public void injectMembers(HelloFriendsFAQDetailsActivity instance) {
    // The reducer is injected first, then the middleware delegate. Each call asks both providers
    // again and overwrites the fields.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static MembersInjector<HelloFriendsFAQDetailsActivity> create(
      Provider<HelloFriendsFAQDetailsReducer> reducerProvider,
      Provider<HelloFriendsFAQDetailsMiddlewareDelegate> middlewareDelegateProvider) {
    // This is the only way to build the injector, because the constructor is private.
    return new HelloFriendsFAQDetailsActivity_MembersInjector(reducerProvider, middlewareDelegateProvider);
  }

  public static void injectReducer(HelloFriendsFAQDetailsActivity instance,
      HelloFriendsFAQDetailsReducer reducer) {
    // The value is assigned as given, with no null check.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(HelloFriendsFAQDetailsActivity instance,
      HelloFriendsFAQDetailsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  private final Provider<HelloFriendsFAQDetailsReducer> reducerProvider;

  private final Provider<HelloFriendsFAQDetailsMiddlewareDelegate> middlewareDelegateProvider;

  private HelloFriendsFAQDetailsActivity_MembersInjector(
      Provider<HelloFriendsFAQDetailsReducer> reducerProvider,
      Provider<HelloFriendsFAQDetailsMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }
}
