/*
 * Registers the app's Glide module with Glide's annotation processor.
 */
package com.dranonor.suratmuzammil.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
