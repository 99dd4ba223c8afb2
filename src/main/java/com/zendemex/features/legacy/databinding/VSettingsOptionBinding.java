/*
 * Binds the v_settings_option layout, which has a badge view and a title text view, to typed
 * fields. Unlike the other bindings here, inflate always merges the layout into the given parent
 * and then binds against that parent. As a result, rootView is the parent itself rather than a
 * newly inflated view.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.badge.ZestTextBadgeView;
import com.zendemex.features.legacy.R;

public final class VSettingsOptionBinding implements ViewBinding {
    public final ZestTextBadgeView badgeViewReminder;
    private final View rootView;
    public final TextView textViewTitle;

    private VSettingsOptionBinding(View view, ZestTextBadgeView zestTextBadgeView, TextView textView) {
        this.rootView = view;
        this.badgeViewReminder = zestTextBadgeView;
        this.textViewTitle = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is rejected up front with NullPointerException("parent"), because the layout
     * is inflated straight into the parent and there is no standalone root to return.
     */
    public static VSettingsOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.v_settings_option, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Any view holding both children can be passed, not only a LinearLayout, since rootView is
     * typed as View and no cast is made.
     */
    public static VSettingsOptionBinding bind(View view) {
        int id = R.id.badgeViewReminder;
        ZestTextBadgeView zestTextBadgeView = (ZestTextBadgeView) ViewBindings.findChildViewById(view, id);
        if (zestTextBadgeView != null) {
            id = R.id.textViewTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new VSettingsOptionBinding(view, zestTextBadgeView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
