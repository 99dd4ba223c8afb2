/*
 * Binds a LinearLayoutCompat root holding a close HXDButton and message and title texts. With no
 * inflate overloads, a caller passes an already inflated root to bind. bind checks the three
 * children in order and throws an exception naming the first one that is missing.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class DPasswordlessLoginRequestResentConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HXDButton buttonClose;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DPasswordlessLoginRequestResentConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HXDButton buttonClose, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be a LinearLayoutCompat, or the cast at the end throws after all three
   * lookups succeed.
   */
  @NonNull
  public static DPasswordlessLoginRequestResentConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a root missing every child reports buttonClose.
      id = R.id.buttonClose;
      HXDButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DPasswordlessLoginRequestResentConfirmationBinding((LinearLayoutCompat) rootView,
          buttonClose, textViewMessage, textViewTitle);
    }
    // getResourceName gives the full resource name of the failed id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
