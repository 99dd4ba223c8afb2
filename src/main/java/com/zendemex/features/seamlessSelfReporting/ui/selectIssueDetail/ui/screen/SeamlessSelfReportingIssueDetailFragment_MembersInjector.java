/*
 * Assigns the reducer and middleware delegate of a SeamlessSelfReportingIssueDetailFragment from
 * providers that the constructor captures. The delegate type is IssueDetailMiddlewareDelegate,
 * imported from the issue-detail mvi package, while the reducer comes from the package one level
 * up. injectMembers fetches both values and forwards them, reducer first, to static setters that
 * write the fields straight onto the fragment.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen;

import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.SeamlessSelfReportingIssueDetailReducer;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware.IssueDetailMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeamlessSelfReportingIssueDetailFragment_MembersInjector implements MembersInjector<SeamlessSelfReportingIssueDetailFragment> {
  private final Provider<SeamlessSelfReportingIssueDetailReducer> reducerProvider;

  private final Provider<IssueDetailMiddlewareDelegate> middlewareDelegateProvider;

  public SeamlessSelfReportingIssueDetailFragment_MembersInjector(
      Provider<SeamlessSelfReportingIssueDetailReducer> reducerProvider,
      Provider<IssueDetailMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  /**
   * Each call performs fresh provider lookups, so calling this twice overwrites both fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SeamlessSelfReportingIssueDetailFragment instance) {
    com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen.SeamlessSelfReportingIssueDetailFragment_MembersInjector.injectReducer(instance, reducerProvider.get());
    com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen.SeamlessSelfReportingIssueDetailFragment_MembersInjector.injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(SeamlessSelfReportingIssueDetailFragment instance,
      SeamlessSelfReportingIssueDetailReducer reducer) {
    instance.reducer = reducer;
  }

  /**
   * No null check is made, so the passed delegate simply replaces the field.
   */
  public static void injectMiddlewareDelegate(SeamlessSelfReportingIssueDetailFragment instance,
      IssueDetailMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
