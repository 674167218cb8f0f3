package com.dranonor.suratmuzammil.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's default request options type, as GlideRequests stores them.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
