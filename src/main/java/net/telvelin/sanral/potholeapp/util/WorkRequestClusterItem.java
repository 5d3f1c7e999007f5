/*
 * Map cluster entry that pairs a WorkRequest with its marker position and icon URL. The clustering
 * library reads the position, title and snippet, and the renderer reads the icon URL and the
 * WorkRequest.
 */
package net.telvelin.sanral.potholeapp.util;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import net.telvelin.sanral.potholeapp.model.WorkRequest;

public class WorkRequestClusterItem implements ClusterItem {
    private static final String TOP_LEVEL_ICON = "topLevelIcon";
    private final LatLng position;
    private final WorkRequest workRequest;
    private final String iconUrl;

    public WorkRequestClusterItem(LatLng position,
                                  WorkRequest workRequest,
                                  String iconUrl) {
        this.position = position;
        this.workRequest = workRequest;
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        // The marker title is the request's description; the snippet is always empty.
        return workRequest.getDescription();
    }

    @Override
    public String getSnippet() {
        return "";
    }

    public WorkRequest getWorkRequest() {
        return workRequest;
    }
}
