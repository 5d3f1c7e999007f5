/*
 * Draws WorkRequest items on a Google map through the clustering library. Groups of two or more
 * items become cluster markers, and each single item gets an icon that Glide fetches from its URL.
 * The load is asynchronous, so its callback writes the icon into the MarkerOptions and into any
 * marker already created for the item, then tags that marker with its WorkRequest.
 */
package net.telvelin.sanral.potholeapp.util;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import net.telvelin.sanral.potholeapp.R;

public class WorkRequestClusterRenderer extends DefaultClusterRenderer<WorkRequestClusterItem> {
    private final Context context;
    /**
     * Density factor used to turn the icon size into pixels.
     */
    private final float scale;

    public WorkRequestClusterRenderer(Context context,
                                      GoogleMap map,
                                      ClusterManager<WorkRequestClusterItem> clusterManager,
                                      float scale) {
        super(context, map, clusterManager);
        this.context = context;
        this.scale = scale;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<WorkRequestClusterItem> cluster) {
        // A lone item draws as its own marker; two or more items draw as a cluster.
        return cluster.getSize() > 1;
    }

    @Override
    protected void onBeforeClusterItemRendered(@NonNull WorkRequestClusterItem item,
                                               @NonNull MarkerOptions markerOptions) {
        // 40 units scaled and rounded up, so scale 2.75 gives a 110 px square.
        final int scaledSize = (int) Math.ceil(40 * scale);

        // The request is sized to the scaled icon, names the google_maps drawable as its
        // placeholder and keys its cache entry by day number (epoch milliseconds divided by
        // AlarmManager.INTERVAL_DAY), so the key turns over at each UTC midnight. An exception
        // thrown while building the request is printed, and the marker keeps its default icon.
        try {
            // The bitmap may arrive after this method has returned. The callback therefore also
            // sets the icon on the marker the renderer has added for the item by then.
            Glide.with(context)
                    .asBitmap()
                    .load(item.getIconUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    // Signature changes once a day so cached icons are refreshed daily
                    .signature(new ObjectKey(System.currentTimeMillis() / AlarmManager.INTERVAL_DAY))
                    .apply(new RequestOptions().override(scaledSize, scaledSize))
                    .placeholder(R.drawable.google_maps)
                    .into(new SimpleTarget<Bitmap>() {
                        // A failed load leaves the options and the marker with the icon they
                        // already had.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // No-op
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // Writing into the options covers a load that completes before the
                            // marker exists, because the marker is then built from these options.
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resource));
                            // Anchor (0.8, 1) puts the item's position on the icon's bottom edge,
                            // 80% of the way across its width.
                            markerOptions.anchor(0.8f, 1);
                            Marker marker = getMarker(item);
                            // getMarker returns null when the item has no marker on the map; then
                            // only the options are updated.
                            if (marker == null) return;
                            marker.setIcon(markerOptions.getIcon());
                            marker.setAnchor(0.8f, 1);
                            // The tag lets code that handles the marker read the WorkRequest back
                            // with getTag.
                            marker.setTag(item.getWorkRequest());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
