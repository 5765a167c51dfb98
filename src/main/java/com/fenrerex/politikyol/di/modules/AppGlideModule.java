package com.fenrerex.politikyol.di.modules;

import com.bumptech.glide.annotation.GlideModule;

/**
 * Lets Glide's annotation processor generate GlideApp in this package.
 */
@GlideModule
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
