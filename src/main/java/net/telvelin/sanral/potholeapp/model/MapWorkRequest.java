/*
 * A WorkRequest with map coordinates and a flag for the caller's own up-vote.
 */
package net.telvelin.sanral.potholeapp.model;

import java.util.Objects;

public class MapWorkRequest extends WorkRequest {
    private double lat, lng;
    private boolean upVotedByMe;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isUpVotedByMe() {
        return upVotedByMe;
    }

    /**
     * Equal when id, lat and lng all match; Double.compare treats NaN as equal to NaN and 0.0 as
     * different from -0.0. upVotedByMe is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MapWorkRequest that = (MapWorkRequest) o;
        return Double.compare(that.getId(), getId()) == 0 &&
                Double.compare(that.lat, lat) == 0 &&
                Double.compare(that.lng, lng) == 0;
    }

    /**
     * Leaves out the id, which keeps equal objects' hashes equal because equality already requires
     * matching lat and lng.
     */
    @Override
    public int hashCode() {
        return Objects.hash(lat, lng);
    }
}
