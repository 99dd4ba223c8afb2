/*
 * Gives typed access to a layout rooted in a ScrollView, holding an EditAccountScreenView and a
 * progress view as final fields. bind searches for both by id under the root,
 * editAccountScreenView first, and passes them with the cast root to the private constructor. If
 * either is absent, a NullPointerException names the first one missing.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.main.settings.account.EditAccountScreenView;

public final class FEditAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditAccountScreenView editAccountScreenView;

  @NonNull
  public final ZestProgressView progressView;

  private FEditAccountBinding(@NonNull ScrollView rootView,
      @NonNull EditAccountScreenView editAccountScreenView,
      @NonNull ZestProgressView progressView) {
    this.rootView = rootView;
    this.editAccountScreenView = editAccountScreenView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FEditAccountBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // A break skips the return and reaches the throw, with id holding the id of the child that was
    // not found. If both children are absent, only editAccountScreenView is reported.
    missingId: {
      id = R.id.editAccountScreenView;
      EditAccountScreenView editAccountScreenView = ViewBindings.findChildViewById(rootView, id);
      if (editAccountScreenView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found, so a root of the wrong
      // type fails with ClassCastException here.
      return new FEditAccountBinding((ScrollView) rootView, editAccountScreenView, progressView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
