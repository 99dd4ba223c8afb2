/*
 * Gives typed access to the title TextView in the v_weekly_menu_banner layout, whose views are
 * added straight into a caller's parent, so that parent serves as the binding's root.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VWeeklyMenuBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  private VWeeklyMenuBannerBinding(@NonNull View rootView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VWeeklyMenuBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the views are attached to parent, which is why bind
    // is given parent and not the inflated result.
    inflater.inflate(R.layout.v_weekly_menu_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static VWeeklyMenuBannerBinding bind(@NonNull View rootView) {
    int id;
    // A missing title breaks out of this block with its id; on success the return inside skips the
    // error path.
    missingId: {
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        id = R.id.textViewTitle;
        break missingId;
      }
      return new VWeeklyMenuBannerBinding(rootView, textViewTitle);
    }
    // Turns the int id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
