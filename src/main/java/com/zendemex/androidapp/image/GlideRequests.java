/*
 * Hands out GlideRequest builders to callers. as creates them directly, and asBitmap, asDrawable
 * and load reach as through the base class, which is why their casts hold.
 */
package com.zendemex.androidapp.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestManager} that creates {@link GlideRequest}s and keeps its options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Options that are already GlideOptions are stored as is; any other RequestOptions are copied
    // into a new GlideOptions so later casts to GlideOptions do not fail.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Base-class helpers build their builders through this method, so overriding it is what makes
    // them return GlideRequest.
    return new GlideRequest<ResourceType>(this.glide, this, resourceClass, this.context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<Drawable> load(String o) {
    return (GlideRequest<Drawable>) super.load(o);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] o) {
    return (GlideRequest<Drawable>) super.load(o);
  }

}
