/*
 * Callbacks from a bottom sheet that either demand authentication or request a quick report at a
 * LatLng with an address title.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import com.google.android.gms.maps.model.LatLng;

public interface CustomerPremiseBottomSheetListener {
    void requireAuthentication();
    void quickReportAt(LatLng point, String userMarkerTitleAddress);
}
