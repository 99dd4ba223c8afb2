/*
 * Writes a DataTrackingPresenter and a StringProvider into the fields of an existing
 * DataTrackingActivity. The two setters set separate fields, so they can run in either order, and
 * each overwrites any earlier value.
 */
package com.zendemex.androidapp.ui.flows.main.settings.datatracking;

import com.zendemex.i18n.StringProvider;

public final class DataTrackingActivity_MembersInjector {
  public static void injectDataTrackingPresenter(DataTrackingActivity instance,
      DataTrackingPresenter dataTrackingPresenter) {
    instance.dataTrackingPresenter = dataTrackingPresenter;
  }

  public static void injectStringProvider(DataTrackingActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
