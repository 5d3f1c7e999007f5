/*
 * Request listener for SVG loads that prepares the target ImageView whenever a load ends, whether
 * it succeeded or failed. Both callbacks put the view on a software layer and add a
 * colour-filtering paint when a tint is given. Because the paint sits on the view's layer, the
 * tint covers everything the view draws, including an error drawable. Both callbacks return false,
 * so Glide still sets the resource or the error drawable on the view itself.
 */
package net.telvelin.sanral.potholeapp.util.svg;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Switches the target ImageView to a software layer so PictureDrawables render,
 * applying the tint as a colour filter when one is set.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable>
{
    /**
     * Colour int used for the filter; 0 means no tint, so fully transparent black can't be used as
     * a tint colour.
     */
    int tint;

    public SvgSoftwareLayerSetter(int tint) {this.tint = tint;}


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource)
    {
        try
        {
            // The casts throw for targets that are not ImageView targets; the exception is printed
            // and swallowed so the load still finishes.
            ImageViewTarget viewTarget = (ImageViewTarget) target;
            ImageView view = (ImageView) viewTarget.getView();
            if (tint == 0)
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            else
            {
                Paint paint = new Paint();
                // SRC_ATOP paints the tint only where the drawing is opaque; for example, a black
                // icon on a transparent background becomes fully tint-coloured while its
                // background stays clear.
                PorterDuffColorFilter filter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
                paint.setColorFilter(filter);
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            }
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource)
    {
        try
        {
            ImageViewTarget viewTarget = (ImageViewTarget) target;
            ImageView view = (ImageView) viewTarget.getView();
            // Same steps as the failure path, so a success and a failure leave the view with the
            // same layer and paint.
            if (tint == 0)
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            else
            {
                Paint paint = new Paint();
                PorterDuffColorFilter filter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
                paint.setColorFilter(filter);
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }
}
