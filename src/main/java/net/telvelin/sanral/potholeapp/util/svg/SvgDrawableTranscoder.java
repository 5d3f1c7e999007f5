/*
 * Converts a decoded SVG resource into a PictureDrawable that Glide can put into a view.
 */
package net.telvelin.sanral.potholeapp.util.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable>
{
    @Override
    public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options)
    {
        final SVG svg = toTranscode.get();
        // Records the SVG's drawing commands into a Picture once, using the document size the
        // decoder may have set; the drawable then replays that Picture on every draw.
        final Picture picture = svg.renderToPicture();
        final PictureDrawable drawable = new PictureDrawable(picture);

        return new SimpleResource<>(drawable);
    }
}
