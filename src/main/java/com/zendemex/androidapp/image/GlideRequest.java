/*
 * Wraps Glide's RequestBuilder so every chainable call returns GlideRequest with the same
 * transcode type, from size and cache settings to transforms, listeners and load sources. Each
 * override delegates to the superclass and casts the result. That result is this builder or its
 * clone, which keeps the runtime class, and the generic argument is erased, so only the raw class
 * is checked. GlideRequests.as builds these through the package-private constructor.
 */
package com.zendemex.androidapp.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * {@link RequestBuilder} whose builder methods return {@link GlideRequest} so that calls can be chained.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so code outside this package obtains builders from GlideRequests rather than
   * constructing them; transcodeClass fixes the resource type the load finally delivers.
   */
  GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // The multiplier scales the target size; Glide expects a value between 0 and 1.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean toUseAnimationPool) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(toUseAnimationPool);
  }

  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, the load fails instead of fetching from the source if the resource is not already
    // cached.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(int i) {
    return (GlideRequest<TranscodeType>) super.placeholder(i);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixes the decoded size in pixels instead of deriving it from the target view.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> signature(Key key) {
    // The key becomes part of the cache key, so changing it forces a fresh load of the same model.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> o) {
    return (GlideRequest<TranscodeType>) super.apply(o);
  }

  @Override
  public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> o) {
    // Sets the animation used when the resource is shown; the options must accept this builder's
    // transcode type.
    return (GlideRequest<TranscodeType>) super.transition(o);
  }

  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
    // Replaces any listeners already set with this single one.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    // Appends to the listeners already set instead of replacing them.
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object o) {
    // Generic source, for models that have no dedicated overload here.
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  @Override
  public GlideRequest<TranscodeType> load(String o) {
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  @Override
  public GlideRequest<TranscodeType> load(byte[] o) {
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // Copies the builder and its options, so the copy can be changed and started without altering
    // this one.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
