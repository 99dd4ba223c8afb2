/*
 * Gives a CrmDiscountCommunicationDialogFragment its presenter and accessibility helper. The
 * providers are held at construction and read only inside injectMembers, which assigns the
 * presenter first and the helper second. Each field also has a public static setter that writes it
 * directly.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication;

import com.zendemex.system.services.AccessibilityHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CrmDiscountCommunicationDialogFragment_MembersInjector implements MembersInjector<CrmDiscountCommunicationDialogFragment> {
  private final Provider<CrmDiscountCommunicationDialogPresenter> presenterProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public CrmDiscountCommunicationDialogFragment_MembersInjector(
      Provider<CrmDiscountCommunicationDialogPresenter> presenterProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  @Override
  public void injectMembers(CrmDiscountCommunicationDialogFragment instance) {
    // If the presenter provider throws, accessibilityHelper is never assigned; if the helper's
    // provider throws, the presenter is already set.
    injectPresenter(instance, presenterProvider.get());
    injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
  }

  /**
   * The annotation names the target field by its full path, and the assignment below requires that
   * field to be reachable from this package.
   */
  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.CrmDiscountCommunicationDialogFragment.presenter")
  public static void injectPresenter(CrmDiscountCommunicationDialogFragment instance,
      CrmDiscountCommunicationDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.CrmDiscountCommunicationDialogFragment.accessibilityHelper")
  public static void injectAccessibilityHelper(CrmDiscountCommunicationDialogFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}
