/*
 * Declares one void method that takes an existing InboxFragment to inject into in place.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
