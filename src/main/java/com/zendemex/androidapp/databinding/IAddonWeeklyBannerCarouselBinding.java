/*
 * Wraps the i_addon_weekly_banner_carousel layout, whose root is itself the RecyclerView, so bind
 * needs no child lookups and only casts the root.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class IAddonWeeklyBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root, because bind passes the one cast view for both; this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final RecyclerView addonWeeklyBannerCarousel;

  private IAddonWeeklyBannerCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView addonWeeklyBannerCarousel) {
    this.rootView = rootView;
    this.addonWeeklyBannerCarousel = addonWeeklyBannerCarousel;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static IAddonWeeklyBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the RecyclerView itself rather than parent; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.i_addon_weekly_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAddonWeeklyBannerCarouselBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check is what stops a null root, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView addonWeeklyBannerCarousel = (RecyclerView) rootView;

    return new IAddonWeeklyBannerCarouselBinding((RecyclerView) rootView, addonWeeklyBannerCarousel
    );
  }
}
