/*
 * Binds a LinearLayout-rooted row from R.layout.i_all_notifications, made of a ZestSwitchView and
 * a title TextView. inflate builds the row and forwards its root to bind. bind resolves both
 * children by id and builds the instance, or throws an exception naming the id that could not be
 * found.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.switchx.ZestSwitchView;
import com.zendemex.features.legacy.R;

public final class IAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZestSwitchView switchChannel;

  @NonNull
  public final TextView textViewTitle;

  private IAllNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ZestSwitchView switchChannel, @NonNull TextView textViewTitle) {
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row's root because attachToParent is false here. With true it would
    // return parent, and bind would then search the parent's tree instead.
    View root = inflater.inflate(R.layout.i_all_notifications, parent, false);
    // addView on a null parent would fail, so a caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAllNotificationsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The switch is resolved first; if it is absent, the error reports switchChannel even when
      // textViewTitle is also missing.
      id = R.id.switchChannel;
      ZestSwitchView switchChannel = ViewBindings.findChildViewById(rootView, id);
      if (switchChannel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new IAllNotificationsBinding((LinearLayout) rootView, switchChannel, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
