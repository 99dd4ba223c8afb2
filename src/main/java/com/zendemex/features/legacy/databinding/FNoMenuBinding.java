/*
 * Holds typed references to the views of a layout whose root is a FrameLayout: a progress view, a
 * description text, a title text and an edit-delivery button. The static bind method looks up each
 * child under a given root view and stops at the first one that is absent, throwing an exception
 * that names that child's resource. When all four children are present, bind passes them to the
 * private constructor, and getRoot later hands back the root.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButton;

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

  /**
   * rootView must be a FrameLayout that contains all four IDs. The cast happens only after every
   * lookup succeeds, so a missing child is reported before a wrong root type can cause a
   * ClassCastException.
   */
  @NonNull
  public static FNoMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id always holds the ID of the last lookup tried, so a break names the view that failed.
    // Lookups run in field order, so if both the description and the button are absent, only the
    // description's ID reaches the message.
    missingId: {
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

      id = R.id.viewEditDeliveryButton;
      EditDeliveryButton viewEditDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEditDeliveryButton == null) {
        break missingId;
      }

      return new FNoMenuBinding((FrameLayout) rootView, progressView, textViewNoMenuDescription,
          textViewNoMenuTitle, viewEditDeliveryButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // failure is thrown as a NullPointerException and is never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
