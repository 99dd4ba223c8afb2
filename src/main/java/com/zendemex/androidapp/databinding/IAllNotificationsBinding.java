/*
 * Holds typed references to a SwitchCompat and a title text view inside the i_all_notifications
 * layout, whose root is a LinearLayout. bind looks up both by id and throws a NullPointerException
 * naming the first missing one. inflate builds the layout and delegates to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchChannel;

  @NonNull
  public final TextView textViewTitle;

  private IAllNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchChannel, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.switchChannel = switchChannel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root rather than parent, so bind casts the right view;
    // parent receives it through addView only when asked.
    View root = inflater.inflate(R.layout.i_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAllNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The switch is checked before the title, so a row missing both reports switchChannel.
      id = R.id.switchChannel;
      SwitchCompat switchChannel = ViewBindings.findChildViewById(rootView, id);
      if (switchChannel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new IAllNotificationsBinding((LinearLayout) rootView, switchChannel, textViewTitle);
    }
    // On a break, id is the id of the failed lookup, and getResourceName resolves it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
