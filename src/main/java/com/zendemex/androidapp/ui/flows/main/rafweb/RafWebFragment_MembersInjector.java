/*
 * Writes a presenter and sharing-result storage directly into a RafWebFragment's fields; each
 * setter only assigns, so a null argument simply leaves the field null.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb;

import com.zendemex.androidapp.receiver.SharingResultStorage;

public final class RafWebFragment_MembersInjector {
  public static void injectPresenter(RafWebFragment instance, RafWebPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharingResultStorage(RafWebFragment instance,
      SharingResultStorage sharingResultStorage) {
    instance.sharingResultStorage = sharingResultStorage;
  }
}
