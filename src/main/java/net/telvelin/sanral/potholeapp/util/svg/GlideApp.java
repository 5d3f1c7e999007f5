package net.telvelin.sanral.potholeapp.util.svg;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for requests that return {@link GlideRequests}, as glide-compiler generates it for
 * the app's {@link SvgModule}. The cast holds because GeneratedRequestManagerFactory builds every
 * request manager as a GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
