/*
 * Lets a real GoogleMap object run under Robolectric by answering the delegate interfaces it calls
 * with dynamic proxies. The constructor points CameraUpdateFactory and BitmapDescriptorFactory at
 * proxies through their static setters, so it must run before the app builds camera updates or
 * icons. Calls from the map land in onMapCall, which records the camera target and zoom, builds a
 * FakeMarker for each added marker and keeps the three listeners the app registers. Tests then
 * read markers, tags and bounds, and call cameraIdle, longClick and click to fire those listeners.
 */
package net.telvelin.sanral.potholeapp;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A GoogleMap for Robolectric, where Google Play services never hands one to onMapReady. It sits
 * behind the served play-services-maps 18.0.2 classes (their delegate interfaces, some with
 * obfuscated names), keeps the markers and the camera, and fires the listeners the app set on the
 * map: camera idle, long click and marker click.
 */
final class FakeMap {
    /**
     * The map handed to the app; every delegate call it makes goes through the proxy into
     * onMapCall.
     */
    final GoogleMap map;
    /**
     * Markers in the order they were added; the map's clear call empties the list.
     */
    final List<FakeMarker> markers = new ArrayList<>();
    /**
     * Camera state starts at (0, 0) with zoom 2 until a moveCamera or animateCamera call replaces
     * it; bounds() derives the visible box from it.
     */
    LatLng target = new LatLng(0, 0);
    float zoom = 2;
    /**
     * The listeners are kept as the raw proxy arguments and cast to their listener interfaces only
     * when a test fires them.
     */
    private Object cameraIdleListener;
    private Object longClickListener;
    private Object markerClickListener;

    FakeMap() {
        // A camera update carries the factory call's arguments; a bitmap descriptor its bitmap.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (method, args) -> ObjectWrapper.wrap(args)));
        // The icon factory wraps its first argument, so a descriptor built from a bitmap carries
        // that Bitmap; a call with no arguments carries the string "default", which bitmap() turns
        // into null.
        BitmapDescriptorFactory.zza(proxy(zzi.class, (method, args) -> ObjectWrapper.wrap(args == null ? "default" : args[0])));
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
    }

    /**
     * One added marker: its position is fixed at creation, while the tag and icon follow later
     * calls the app makes on the marker delegate.
     */
    final class FakeMarker {
        final LatLng position;
        Object tag;
        Object icon;
        /**
         * The object addMarker returns to GoogleMap; click hands this same instance to the app's
         * marker-click listener.
         */
        final zzx delegate = proxy(zzx.class, this::onMarkerCall);

        FakeMarker(MarkerOptions options) {
            position = options.getPosition();
            // Unwraps whatever the icon factory stored, so a bitmap icon yields the Bitmap and a
            // marker without an icon keeps null.
            icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
        }

        Bitmap bitmap() {
            return icon instanceof Bitmap ? (Bitmap) icon : null;
        }

        /**
         * Answers marker calls by name: one returns the position, one the wrapped tag, two store a
         * new tag or icon, and "zzC" compares its argument with this delegate by identity; any
         * other call gets the return type's zero.
         */
        private Object onMarkerCall(Method method, Object[] args) {
            switch (method.getName()) {
                case "zzi": return position;
                case "zzh": return ObjectWrapper.wrap(tag);
                case "zzx": tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "zzs": icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "zzC": return args[0] == delegate;
                default: return defaultValue(method);
            }
        }
    }

    private Object onMapCall(Method method, Object[] args) {
        switch (method.getName()) {
            case "clear": markers.clear(); return null;
            case "moveCamera":
            case "animateCamera":
                // The update holds the factory call's arguments: a target-only call gives [target]
                // and leaves zoom alone, while a target-and-zoom call such as (CHURCH_STREET, 14f)
                // gives two entries and sets zoom to 14.
                Object[] update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                target = (LatLng) update[0];
                if (update.length > 1) zoom = (Float) update[1];
                return null;
            case "addMarker":
                FakeMarker marker = new FakeMarker((MarkerOptions) args[0]);
                markers.add(marker);
                return marker.delegate;
            // The projection answers only getVisibleRegion, computed from the current camera; its
            // other calls return zeros or null.
            case "getProjection": return proxy(IProjectionDelegate.class, (m, a) -> "getVisibleRegion".equals(m.getName()) ? visibleRegion() : defaultValue(m));
            case "getUiSettings": return proxy(IUiSettingsDelegate.class, (m, a) -> defaultValue(m));
            case "setOnCameraIdleListener": cameraIdleListener = args[0]; return null;
            case "setOnMapLongClickListener": longClickListener = args[0]; return null;
            case "setOnMarkerClickListener": markerClickListener = args[0]; return null;
            // Reported as applied, so the app sees its style accepted.
            case "setMapStyle": return true;
            default: return defaultValue(method);
        }
    }

    /** The box the camera shows: 360 / 2^zoom degrees either side of the target. */
    LatLngBounds bounds() {
        // Example: at zoom 14, half is 360 / 16384, about 0.022 degrees, so the box spans the
        // target plus and minus 0.022; at the starting zoom 2 it spans plus and minus 90.
        double half = 360 / Math.pow(2, zoom);
        return new LatLngBounds(new LatLng(target.latitude - half, target.longitude - half),
                new LatLng(target.latitude + half, target.longitude + half));
    }

    /**
     * Corners go in VisibleRegion's order: near-left is the south-west corner, near-right the
     * south-east, far-left the north-west and far-right the north-east.
     */
    private VisibleRegion visibleRegion() {
        LatLngBounds b = bounds();
        return new VisibleRegion(b.southwest, new LatLng(b.southwest.latitude, b.northeast.longitude),
                new LatLng(b.northeast.latitude, b.southwest.longitude), b.northeast, b);
    }

    /**
     * Needs the app to have set the listener first; firing it before then fails with a
     * NullPointerException on the null field.
     */
    void cameraIdle() throws Exception {
        ((zzp) cameraIdleListener).zzb();
    }

    void longClick(LatLng latLng) throws Exception {
        ((zzap) longClickListener).zzb(latLng);
    }

    void click(FakeMarker marker) throws Exception {
        ((zzat) markerClickListener).zzb(marker.delegate);
    }

    /**
     * Tags in marker order, with null for markers the app never tagged.
     */
    List<Object> tags() {
        List<Object> tags = new ArrayList<>();
        for (FakeMarker marker : markers) tags.add(marker.tag);
        return tags;
    }

    /**
     * Unlike a bare lambda, this lets handlers throw checked exceptions, which the invocation
     * handler passes on.
     */
    private interface Handler {
        Object handle(Method method, Object[] args) throws Exception;
    }

    /**
     * Object methods are answered here: equals by identity, hashCode from the identity hash and
     * toString from the interface name. Without this, equals would reach the handler and answer
     * false even for the same proxy.
     */
    private static <T> T proxy(Class<T> type, Handler handler) {
        InvocationHandler invocationHandler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            return handler.handle(method, args);
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, invocationHandler));
    }

    /**
     * Primitive return types need a non-null value because a proxy returning null for them throws
     * NullPointerException; reference and void returns get null.
     */
    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }
}
