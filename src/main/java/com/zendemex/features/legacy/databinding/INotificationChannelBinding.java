/*
 * Gives typed access to one notification channel row: a switch plus title and description texts
 * inside a LinearLayout root. inflate builds the row from i_notification_channel and hands the
 * detached root to bind. bind resolves the three children in a fixed order. It returns a complete
 * binding, or throws for the first child it could not find.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.switchx.ZestSwitchView;
import com.zendemex.features.legacy.R;

public final class INotificationChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZestSwitchView switchChannel;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private INotificationChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ZestSwitchView switchChannel, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.switchChannel = switchChannel;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static INotificationChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that suit that
    // parent, while still returning the row root itself for bind. With attachToParent true, the
    // row is then added as the parent's last child.
    View root = inflater.inflate(R.layout.i_notification_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static INotificationChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.switchChannel;
      ZestSwitchView switchChannel = ViewBindings.findChildViewById(rootView, id);
      if (switchChannel == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new INotificationChannelBinding((LinearLayout) rootView, switchChannel,
          textViewDescription, textViewTitle);
    }
    // Example: if switchChannel is present but textViewDescription is not, id still holds
    // R.id.textViewDescription here. The message therefore names that id, and textViewTitle is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
