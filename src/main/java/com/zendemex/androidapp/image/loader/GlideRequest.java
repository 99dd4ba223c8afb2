/*
 * Mirrors GlideOptions for the request builder. Every override forwards to RequestBuilder and
 * casts the result back to GlideRequest, so a chain keeps this type. This covers option setters
 * such as override and diskCacheStrategy as well as request setters such as load, listener and
 * transition. The casts are raw and hold because the superclass returns this builder or a clone of
 * it. TranscodeType is the resource class the request delivers, for example Bitmap or Drawable, as
 * chosen by GlideRequests.
 */
package com.zendemex.androidapp.image.loader;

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
 * Request builder that returns this type from every chained call.
 *
 */
@SuppressWarnings("PMD.CommentRequired")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * The constructor is package-private, and GlideRequests.as in the same package calls it. clazz
     * fixes the type the finished request delivers to its target.
     */
    GlideRequest(Glide glide,
                 RequestManager requestManager,
                 Class<TranscodeType> clazz,
                 Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return  (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return  (GlideRequest) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return  (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return  (GlideRequest) super.priority(priority);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return  (GlideRequest) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return  (GlideRequest) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return  (GlideRequest) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key signature) {
        return  (GlideRequest) super.signature(signature);
    }

    /**
     * The generic Y binds the value type to the Option key, just as in GlideOptions.set.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option,
                                               Y value) {
        return  (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return  (GlideRequest) super.decode(clazz);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return  (GlideRequest) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return  (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return  (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return  (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return  (GlideRequest) super.transform(transformation);
    }

    /**
     * After lock, options on this builder must not change. Clone it first to derive a variant.
     */
    @Override
    public GlideRequest<TranscodeType> lock() {
        return  (GlideRequest) super.lock();
    }

    /**
     * Merges the given options into this builder's options, so a shared GlideOptions instance can
     * be applied to many requests.
     */
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        return  (GlideRequest) super.apply(options);
    }

    @Override
    public GlideRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return  (GlideRequest) super.transition(transitionOptions);
    }

    /**
     * Replaces any listeners set earlier with this single one, while addListener below appends
     * instead.
     */
    @Override
    public GlideRequest<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return  (GlideRequest) super.listener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(
            RequestListener<TranscodeType> requestListener) {
        return  (GlideRequest) super.addListener(requestListener);
    }

    /**
     * Accepts any model type Glide has a loader for; the String and byte[] overloads below keep
     * the same return type for those common inputs.
     */
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return  (GlideRequest) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return  (GlideRequest) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        return  (GlideRequest) super.load(model);
    }

    /**
     * Gives an independent builder, so one configured request can serve as a template for several
     * loads.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return  (GlideRequest) super.clone();
    }

}
