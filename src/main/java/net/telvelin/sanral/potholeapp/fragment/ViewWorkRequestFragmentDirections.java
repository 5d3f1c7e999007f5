/*
 * Supplies the navigation actions available from the work-request view screen. Most methods
 * forward to MainNavGraphDirections. showWorkRequestNotes instead builds a local
 * ShowWorkRequestNotes, a NavDirections that carries one required WorkRequest and reports the
 * showWorkRequestNotes action id. The navigator reads the action through getActionId and the
 * argument through getArguments, which places the WorkRequest in a Bundle.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

public class ViewWorkRequestFragmentDirections {
    private ViewWorkRequestFragmentDirections() {
    }

    public static ShowWorkRequestNotes showWorkRequestNotes(@NonNull WorkRequest workRequest) {
        return new ShowWorkRequestNotes(workRequest);
    }

    public static NavDirections requireAuthentication() {
        return MainNavGraphDirections.requireAuthentication();
    }

    public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
        return MainNavGraphDirections.showOrgUnits();
    }

    public static MainNavGraphDirections.ShowImageViewer showImageViewer(ArrayList images) {
        return MainNavGraphDirections.showImageViewer(images);
    }

    public static MainNavGraphDirections.ViewReport viewReport(long workRequestID) {
        return MainNavGraphDirections.viewReport(workRequestID);
    }

    public static NavDirections goToHomeScreen() {
        return MainNavGraphDirections.goToHomeScreen();
    }

    public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(String heading, String body, String backButtonLabel) {
        return MainNavGraphDirections.showFullScreenMessage(heading, body, backButtonLabel);
    }

    /**
     * Holds its one argument in a name-keyed map. Both the constructor and setWorkRequest reject
     * null, so the map always holds a non-null WorkRequest.
     */
    public static class ShowWorkRequestNotes implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ShowWorkRequestNotes(@NonNull WorkRequest workRequest) {
            // The annotation alone is not enforced at runtime, so null is rejected here with an
            // IllegalArgumentException.
            if (workRequest == null) {
                throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("workRequest", workRequest);
        }

        @SuppressWarnings("unchecked")
        public ShowWorkRequestNotes setWorkRequest(@NonNull WorkRequest workRequest) {
            if (workRequest == null) {
                throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("workRequest", workRequest);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("workRequest")) {
                WorkRequest workRequest = (WorkRequest) arguments.get("workRequest");
                // How the WorkRequest is stored depends on the interfaces it implements,
                // Parcelable first and then Serializable. If it implements neither, an
                // UnsupportedOperationException is thrown here, when the arguments are requested,
                // not at construction.
                if (Parcelable.class.isAssignableFrom(WorkRequest.class) || workRequest == null) {
                    __outBundle.putParcelable("workRequest", (Parcelable) Parcelable.class.cast(workRequest));
                } else if (Serializable.class.isAssignableFrom(WorkRequest.class)) {
                    __outBundle.putSerializable("workRequest", (Serializable) Serializable.class.cast(workRequest));
                } else {
                    throw new UnsupportedOperationException(WorkRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WorkRequest getWorkRequest() {
            // Non-null because of the constructor and setter checks.
            return (WorkRequest) arguments.get("workRequest");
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
            ShowWorkRequestNotes that = (ShowWorkRequestNotes) object;
            if (arguments.containsKey("workRequest") != that.arguments.containsKey("workRequest")) {
                return false;
            }
            // The WorkRequest is compared with its own equals. The action id checked next is the
            // same constant for every instance.
            if (getWorkRequest() != null ? !getWorkRequest().equals(that.getWorkRequest()) : that.getWorkRequest() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a constant action id, two actions differ in hash only through their
            // WorkRequest's hashCode.
            result = 31 * result + (getWorkRequest() != null ? getWorkRequest().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowWorkRequestNotes(actionId=" + getActionId() + "){"
                    + "workRequest=" + getWorkRequest()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The same fixed resource id is returned for every instance, and equals, hashCode and
            // toString all include it.
            return R.id.showWorkRequestNotes;
        }
    }
}
