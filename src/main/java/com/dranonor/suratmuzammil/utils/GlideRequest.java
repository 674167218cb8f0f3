/*
 * A typed image request builder whose every option and load method defers to Glide's
 * RequestBuilder and casts the result back, so chained calls keep this class's type to the end.
 * Requests start from GlideRequests.as, get options and a model through these overrides, and run
 * when the caller hands them to into or submit on the base class. The casts hold as long as the
 * base returns this builder or a clone of it, since clone keeps the runtime class; with autoClone
 * or lock the chain can switch to a copy, so callers must keep the returned value.
 */
package com.dranonor.suratmuzammil.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * The Glide library specific extension of {@link com.bumptech.glide.RequestBuilder}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copies another builder's model, options and listeners into one with a new result type; used
   * here to turn a request into a File download.
   */
  GlideRequest(
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other
  ) {
    super(transcodeClass, other);
  }

  /**
   * Entry constructor used by GlideRequests.as for each new typed request.
   */
  GlideRequest(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context
  ) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Keeps the download-only path in this type: the copy gets the File result type and the fixed
    // download options, while this builder stays unchanged.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float f) {
    // Glide accepts only 0 to 1 and scales the target size: 0.5 on a 200 by 100 view loads 100 by
    // 50.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(f);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    // Runs decodes on Glide's animation thread pool, which is meant for animated resources.
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, a miss in both memory and disk caches fails the load instead of fetching the
    // source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    // Chooses which of the source and decoded data are written to the disk cache.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // Shown while loading; a later call to either the drawable or the resource-id form replaces
    // the earlier one.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int i) {
    return (GlideRequest<TranscodeType>) super.placeholder(i);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // Shown instead of loading when the model is null.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int i) {
    return (GlideRequest<TranscodeType>) super.fallback(i);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    // Shown when the load fails; a null model also shows it if no fallback is set.
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int i) {
    return (GlideRequest<TranscodeType>) super.error(i);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean b) {
    // With true, the result neither reads from nor writes to the memory cache; disk caching is
    // unaffected.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(b);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int i, int i1) {
    // Fixes the decoded size in pixels instead of taking the target's size.
    return (GlideRequest<TranscodeType>) super.override(i, i1);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int i) {
    // Square shortcut: override(300) is the same as override(300, 300).
    return (GlideRequest<TranscodeType>) super.override(i);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    // Mixed into the cache key, so changing the key makes earlier cached results miss.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @NonNull
  @Override public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
      @NonNull Y y) {
    // Stores a typed option that decoders and encoders may read.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> aClass) {
    return (GlideRequest<TranscodeType>) super.decode(aClass);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> encodeFormat(
      @NonNull Bitmap.CompressFormat compressFormat) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(compressFormat);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int i) {
    // Quality passed to the bitmap compressor when transformed results are written to disk.
    return (GlideRequest<TranscodeType>) super.encodeQuality(i);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> frame(long l) {
    // Picks the video frame at this time, given in microseconds.
    return (GlideRequest<TranscodeType>) super.frame(l);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    return (GlideRequest<TranscodeType>) super.format(decodeFormat);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps decoded bitmaps out of hardware memory, so their pixels can be read and drawn by
    // software.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(int i) {
    return (GlideRequest<TranscodeType>) super.timeout(i);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // Optional variants skip resource types that have no matching transformation, while centerCrop
    // and the like make the load fail for them.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap>... transformations) {
    // Applies the transformations one after another in the given order.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "varargs"})
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    // Deprecated spelling of transform with several transformations.
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @NonNull
  @Override public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> aClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(aClass, transformation);
  }

  @NonNull
  @Override public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> aClass,
      @NonNull Transformation<Y> transformation) {
    // Ties the transformation to one resource class; unlike optionalTransform, the load then
    // requires a match.
    return (GlideRequest<TranscodeType>) super.transform(aClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Drops every transformation set so far, including ones that came from defaults.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off the transition animation when the result is shown.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> lock() {
    // After lock, further option changes throw unless the builder is cloned first.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> autoClone() {
    // Once set, each later option call works on a fresh copy and leaves this one as it was.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(
      @NonNull BaseRequestOptions<?> baseRequestOptions) {
    // Merges the given options over the current ones; fields the given options set win.
    return (GlideRequest<TranscodeType>) super.apply(baseRequestOptions);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets the animation used when the result is shown.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces every listener added before; addListener below appends instead.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> requestBuilder) {
    // Starts this second request if the main one fails; its own options are kept.
    return (GlideRequest<TranscodeType>) super.error(requestBuilder);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> error(@Nullable Object o) {
    // Loads this model with the current options when the main request fails.
    return (GlideRequest<TranscodeType>) super.error(o);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> requestBuilder) {
    // Loads the given request alongside this one and shows its result until the main result
    // arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
  }

  @SafeVarargs
  @SuppressWarnings({"unchecked", "varargs"})
  @NonNull
  @Override public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... requestBuilders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> thumbnail(
      @Nullable List<RequestBuilder<TranscodeType>> requestBuilders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> thumbnail(float v) {
    // Deprecated: loads the same model at this fraction of the target size, so 0.25 gives a
    // quarter of each side as a preview.
    return (GlideRequest<TranscodeType>) super.thumbnail(v);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(
      @Nullable Object o) {
    // Stores the model; nothing loads until the request is run.
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // Bitmap and drawable models are already in memory, so Glide also turns off disk caching for
    // them.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(@Nullable String s) {
    return (GlideRequest<TranscodeType>) super.load(s);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer
      integer) {
    return (GlideRequest<TranscodeType>) super.load(integer);
  }

  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @Override public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    // Glide turns off disk and memory caching for byte arrays unless those options were set
    // already.
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Returns an independent copy, so a shared base request can branch into variants without one
    // changing another.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
