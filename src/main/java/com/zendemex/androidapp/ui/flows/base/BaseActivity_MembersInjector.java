/*
 * Assigns a BaseActivity's imageLoader field directly on an already created instance.
 */
package com.zendemex.androidapp.ui.flows.base;

import com.zendemex.androidapp.image.ImageLoader;

public final class BaseActivity_MembersInjector {

    public static void injectImageLoader(BaseActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
