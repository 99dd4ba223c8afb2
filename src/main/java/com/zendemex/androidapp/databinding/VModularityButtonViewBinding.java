/*
 * Binds a config image button with a text badge onto the container it is inflated into. inflate
 * rejects a null parent, attaches the layout's content to it and binds that parent, so getRoot
 * returns the caller's view. bind requires three ids in order: the button, a FrameLayout found by
 * a literal numeric id, and the badge.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VModularityButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton buttonConfig;

  @NonNull
  public final TextView textViewBadge;

  private VModularityButtonViewBinding(@NonNull View rootView, @NonNull ImageButton buttonConfig,
      @NonNull FrameLayout frameLayout, @NonNull TextView textViewBadge) {
    this.rootView = rootView;
    this.buttonConfig = buttonConfig;
    this.textViewBadge = textViewBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VModularityButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_modularity_button_view, parent);
    // Because the parent is bound, the returned binding's root is that same parent, and its
    // earlier children are searched too.
    return bind(parent);
  }

  @NonNull
  public static VModularityButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonConfig;
      ImageButton buttonConfig = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfig == null) {
        break missingId;
      }

      // A literal numeric id; binding stops here unless a FrameLayout with it exists below the
      // root.
      id = 2131362281;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.textViewBadge;
      TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the binding accepts any View as its root.
      return new VModularityButtonViewBinding(rootView, buttonConfig, frameLayout, textViewBadge);
    }
    // If buttonConfig is missing, the check stops there and the message names it, even if the
    // badge is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
