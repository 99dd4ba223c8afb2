/*
 * Wraps a dialog layout whose LinearLayout root holds a done Button, a header TextView and a
 * timersContainer LinearLayout in typed fields. Only bind is offered, so the caller inflates the
 * view tree and passes its root in.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class ITimersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView textViewHeader;

  /**
   * A separate LinearLayout below the root, found by id like the other children rather than being
   * the root itself.
   */
  @NonNull
  public final LinearLayout timersContainer;

  private ITimersDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
      @NonNull TextView textViewHeader, @NonNull LinearLayout timersContainer) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.textViewHeader = textViewHeader;
    this.timersContainer = timersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is cast to LinearLayout only after all three children are found, so a root of another
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ITimersDialogBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.timersContainer;
      LinearLayout timersContainer = ViewBindings.findChildViewById(rootView, id);
      if (timersContainer == null) {
        break missingId;
      }

      return new ITimersDialogBinding((LinearLayout) rootView, buttonDone, textViewHeader,
          timersContainer);
    }
    // Reached only through break; id names the first of buttonDone, textViewHeader and
    // timersContainer that was not found, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
