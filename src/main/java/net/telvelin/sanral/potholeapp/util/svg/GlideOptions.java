package net.telvelin.sanral.potholeapp.util.svg;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, as glide-compiler generates it. GlideRequests stores its default
 * options as this class; only the overrides that keep the type through apply and clone are needed.
 */
@SuppressWarnings("unused")
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
