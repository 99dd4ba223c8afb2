/*
 * Binds a layout with a FrameLayout root that holds a progress view, a title text, a description
 * text and an edit button. bind takes an already-inflated root, looks up all four children in a
 * fixed order and throws naming the first one that is absent. The private constructor then stores
 * the children as final fields that callers read directly.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButton;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FNoMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewNoMenuDescription;

  @NonNull
  public final TextView textViewNoMenuTitle;

  @NonNull
  public final EditDeliveryButton viewEditDeliveryButton;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private FNoMenuBinding(@NonNull FrameLayout rootView, @NonNull ZestProgressView progressView,
      @NonNull TextView textViewNoMenuDescription, @NonNull TextView textViewNoMenuTitle,
      @NonNull EditDeliveryButton viewEditDeliveryButton) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.textViewNoMenuDescription = textViewNoMenuDescription;
    this.textViewNoMenuTitle = textViewNoMenuTitle;
    this.viewEditDeliveryButton = viewEditDeliveryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FNoMenuBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      // Checked first. A tree missing every child reports this ID.
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textViewNoMenuDescription;
      TextView textViewNoMenuDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoMenuDescription == null) {
        break missingId;
      }

      id = R.id.textViewNoMenuTitle;
      TextView textViewNoMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoMenuTitle == null) {
        break missingId;
      }

      // The view with this ID must be an EditDeliveryButton or a subclass of it. Otherwise this
      // assignment throws ClassCastException.
      id = R.id.viewEditDeliveryButton;
      EditDeliveryButton viewEditDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEditDeliveryButton == null) {
        break missingId;
      }

      // The root is cast without a check and must be a FrameLayout.
      return new FNoMenuBinding((FrameLayout) rootView, progressView, textViewNoMenuDescription,
          textViewNoMenuTitle, viewEditDeliveryButton);
    }
    // Built only on the break path. It names the ID that id held when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
