/*
 * Writes an EndpointSelectionPresenter straight into the dialog fragment's presenter field, with
 * no null check.
 */
package com.zendemex.androidapp.ui.flows.base.endpoint;

@SuppressWarnings("KotlinInternal")
public final class EndpointSelectionDialogFragment_MembersInjector {
  public static void injectPresenter(EndpointSelectionDialogFragment instance,
      EndpointSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
