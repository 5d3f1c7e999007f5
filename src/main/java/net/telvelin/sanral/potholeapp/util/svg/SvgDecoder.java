/*
 * Glide decoder that parses an SVG document from a raw stream into an AndroidSVG object, which the
 * transcoder in this package then turns into a drawable.
 */
package net.telvelin.sanral.potholeapp.util.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG>
{
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
    {
        // Accepts every stream without peeking at it, so data that is not SVG still reaches decode
        // and fails there with an IOException.
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException
    {
        try
        {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's original-size marker, so only real target sizes
            // override the document size; for example, width 200 with height MIN_VALUE sets the
            // width to 200 and keeps the SVG's own height.
            if (width != Integer.MIN_VALUE)
            {
                svg.setDocumentWidth(width);
            }

            if (height != Integer.MIN_VALUE)
            {
                svg.setDocumentHeight(height);
            }

            return new SimpleResource<>(svg);
        }
        catch (SVGParseException ex)
        {
            // decode may only throw IOException, so parse errors are wrapped to let Glide treat
            // them as an ordinary failed load.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
