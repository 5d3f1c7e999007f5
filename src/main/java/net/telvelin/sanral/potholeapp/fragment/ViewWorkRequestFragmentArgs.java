/*
 * Carries the arguments for the work-request view screen: a required long workRequestId and the
 * optional cityId, service and type, all held in one map keyed by argument name. Instances come
 * from a Bundle or a SavedStateHandle, where a missing workRequestId throws, or from the Builder,
 * whose constructors always set it. toBundle and toSavedStateHandle write the map back under the
 * same keys. equals, hashCode and toString are built from the four getters.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ViewWorkRequestFragmentArgs implements NavArgs {
    /**
     * Maps argument name to boxed value. A key present with a null value marks an optional
     * argument that was absent or set to null, and both read back as null.
     */
    private final HashMap arguments = new HashMap();

    private ViewWorkRequestFragmentArgs() {
    }

    /**
     * Copies the given map, so later Builder changes do not alter an args object that was already
     * built.
     */
    private ViewWorkRequestFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ViewWorkRequestFragmentArgs fromBundle(Bundle bundle) {
        ViewWorkRequestFragmentArgs __result = new ViewWorkRequestFragmentArgs();
        // The class loader is set before any value is read, so the Bundle can unparcel app classes
        // stored in it.
        bundle.setClassLoader(ViewWorkRequestFragmentArgs.class.getClassLoader());
        // workRequestId has no default, so a bundle without it is rejected; getLong is called only
        // after the key check.
        if (bundle.containsKey("workRequestId")) {
            long workRequestID;
            workRequestID = bundle.getLong("workRequestId");
            __result.arguments.put("workRequestId", workRequestID);
        } else {
            throw new IllegalArgumentException("Required argument \"workRequestId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("cityId")) {
            Long cityID;
            // Long implements Serializable, so this check passes and the value is taken with a
            // plain cast; a null stored under the key stays null.
            if (Parcelable.class.isAssignableFrom(Long.class) || Serializable.class.isAssignableFrom(Long.class)) {
                cityID = (Long) bundle.get("cityId");
            } else {
                throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("cityId", cityID);
        } else {
            // An absent optional argument is stored as an explicit null, so the key exists and its
            // getter returns null.
            __result.arguments.put("cityId", null);
        }
        if (bundle.containsKey("service")) {
            String urlService;
            if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
                urlService = (String) bundle.get("service");
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("service", urlService);
        } else {
            __result.arguments.put("service", null);
        }
        if (bundle.containsKey("type")) {
            String urlType;
            if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
                urlType = (String) bundle.get("type");
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("type", urlType);
        } else {
            __result.arguments.put("type", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ViewWorkRequestFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        ViewWorkRequestFragmentArgs __result = new ViewWorkRequestFragmentArgs();
        // Follows the same rules as fromBundle, but the handle already holds typed objects, so
        // values are cast directly without the class-loader step or type checks.
        if (savedStateHandle.contains("workRequestId")) {
            long workRequestID;
            workRequestID = (Long) savedStateHandle.get("workRequestId");
            __result.arguments.put("workRequestId", workRequestID);
        } else {
            throw new IllegalArgumentException("Required argument \"workRequestId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("cityId")) {
            Long cityID;
            cityID = (Long) savedStateHandle.get("cityId");
            __result.arguments.put("cityId", cityID);
        } else {
            __result.arguments.put("cityId", null);
        }
        if (savedStateHandle.contains("service")) {
            String urlService;
            urlService = (String) savedStateHandle.get("service");
            __result.arguments.put("service", urlService);
        } else {
            __result.arguments.put("service", null);
        }
        if (savedStateHandle.contains("type")) {
            String urlType;
            urlType = (String) savedStateHandle.get("type");
            __result.arguments.put("type", urlType);
        } else {
            __result.arguments.put("type", null);
        }
        return __result;
    }

    /**
     * The cast unboxes the stored Long; every construction path puts this key, so it is present.
     */
    public long getWorkRequestId() {
        return (long) arguments.get("workRequestId");
    }

    public Long getCityId() {
        return (Long) arguments.get("cityId");
    }

    public String getService() {
        return (String) arguments.get("service");
    }

    public String getType() {
        return (String) arguments.get("type");
    }

    /**
     * Produces a Bundle that fromBundle reads back with the same values. Optional arguments are
     * always written, as null when absent.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // workRequestId is written only if present, and as a primitive long.
        if (arguments.containsKey("workRequestId")) {
            long workRequestID = (long) arguments.get("workRequestId");
            __result.putLong("workRequestId", workRequestID);
        }
        if (arguments.containsKey("cityId")) {
            Long cityID = (Long) arguments.get("cityId");
            // A null value goes through putParcelable with null. A non-null Long is not
            // Parcelable, so it takes the Serializable branch below.
            if (Parcelable.class.isAssignableFrom(Long.class) || cityID == null) {
                __result.putParcelable("cityId", (Parcelable) Parcelable.class.cast(cityID));
            } else if (Serializable.class.isAssignableFrom(Long.class)) {
                __result.putSerializable("cityId", (Serializable) Serializable.class.cast(cityID));
            } else {
                throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is still written, as null, so the receiver gets the same key set that
            // fromBundle produces.
            __result.putSerializable("cityId", null);
        }
        if (arguments.containsKey("service")) {
            String urlService = (String) arguments.get("service");
            if (Parcelable.class.isAssignableFrom(String.class) || urlService == null) {
                __result.putParcelable("service", (Parcelable) Parcelable.class.cast(urlService));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.putSerializable("service", (Serializable) Serializable.class.cast(urlService));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("service", null);
        }
        if (arguments.containsKey("type")) {
            String urlType = (String) arguments.get("type");
            if (Parcelable.class.isAssignableFrom(String.class) || urlType == null) {
                __result.putParcelable("type", (Parcelable) Parcelable.class.cast(urlType));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.putSerializable("type", (Serializable) Serializable.class.cast(urlType));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("type", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("workRequestId")) {
            long workRequestID = (long) arguments.get("workRequestId");
            __result.set("workRequestId", workRequestID);
        }
        if (arguments.containsKey("cityId")) {
            Long cityID = (Long) arguments.get("cityId");
            if (Parcelable.class.isAssignableFrom(Long.class) || cityID == null) {
                __result.set("cityId", (Parcelable) Parcelable.class.cast(cityID));
            } else if (Serializable.class.isAssignableFrom(Long.class)) {
                __result.set("cityId", (Serializable) Serializable.class.cast(cityID));
            } else {
                throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("cityId", null);
        }
        if (arguments.containsKey("service")) {
            String urlService = (String) arguments.get("service");
            if (Parcelable.class.isAssignableFrom(String.class) || urlService == null) {
                __result.set("service", (Parcelable) Parcelable.class.cast(urlService));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.set("service", (Serializable) Serializable.class.cast(urlService));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("service", null);
        }
        if (arguments.containsKey("type")) {
            String urlType = (String) arguments.get("type");
            if (Parcelable.class.isAssignableFrom(String.class) || urlType == null) {
                __result.set("type", (Parcelable) Parcelable.class.cast(urlType));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.set("type", (Serializable) Serializable.class.cast(urlType));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("type", null);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewWorkRequestFragmentArgs that = (ViewWorkRequestFragmentArgs) object;
        // Key presence is compared before values. An args built from Builder(long) alone lacks the
        // optional keys, so it is unequal to one from fromBundle with the same values, which holds
        // them as null.
        if (arguments.containsKey("workRequestId") != that.arguments.containsKey("workRequestId")) {
            return false;
        }
        // The ids are compared as primitives, by value.
        if (getWorkRequestId() != that.getWorkRequestId()) {
            return false;
        }
        if (arguments.containsKey("cityId") != that.arguments.containsKey("cityId")) {
            return false;
        }
        // Null-aware comparison: two nulls match, and a null against a value does not.
        if (getCityId() != null ? !getCityId().equals(that.getCityId()) : that.getCityId() != null) {
            return false;
        }
        if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
            return false;
        }
        if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
            return false;
        }
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: workRequestId 5 with the other three null gives 31*1+5 = 36, then 36*31 = 1116,
        // 1116*31 = 34596 and 34596*31 = 1072476.
        int result = 1;
        // Folds the 64-bit id into an int by XORing its high half into its low half; for
        // 4294967297 both halves are 1, giving 0.
        result = 31 * result + (int) (getWorkRequestId() ^ (getWorkRequestId() >>> 32));
        result = 31 * result + (getCityId() != null ? getCityId().hashCode() : 0);
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Example output: ViewWorkRequestFragmentArgs{workRequestId=5, cityId=null, service=null,
        // type=null}.
        return "ViewWorkRequestFragmentArgs{"
                + "workRequestId=" + getWorkRequestId()
                + ", cityId=" + getCityId()
                + ", service=" + getService()
                + ", type=" + getType()
                + "}";
    }

    /**
     * Edits its own copy of the map, and build copies that map again, so one builder can produce
     * several independent args objects.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every key of an existing args object, including its null optional values.
         */
        public Builder(ViewWorkRequestFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Sets only workRequestId; the optional keys stay absent until their setters are called.
         */
        public Builder(long workRequestID) {
            this.arguments.put("workRequestId", workRequestID);
        }

        public ViewWorkRequestFragmentArgs build() {
            ViewWorkRequestFragmentArgs result = new ViewWorkRequestFragmentArgs(arguments);
            return result;
        }

        public Builder setWorkRequestId(long workRequestID) {
            this.arguments.put("workRequestId", workRequestID);
            return this;
        }

        public Builder setCityId(Long cityID) {
            this.arguments.put("cityId", cityID);
            return this;
        }

        public Builder setService(String urlService) {
            this.arguments.put("service", urlService);
            return this;
        }

        public Builder setType(String urlType) {
            this.arguments.put("type", urlType);
            return this;
        }

        /**
         * Reads the builder's current map. The three object getters below return null both when a
         * key is unset and when it was set to null.
         */
        public long getWorkRequestId() {
            return (long) arguments.get("workRequestId");
        }

        public Long getCityId() {
            return (Long) arguments.get("cityId");
        }

        public String getService() {
            return (String) arguments.get("service");
        }

        public String getType() {
            return (String) arguments.get("type");
        }
    }
}
