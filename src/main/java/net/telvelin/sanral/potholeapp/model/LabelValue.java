/*
 * Pairs a display label with a numeric id, plus a string attribute map that the flag and URL
 * getters read by key on every call. Equality and hashing use only value, so two entries with the
 * same value but different labels or attributes are equal and collide in sets and maps.
 */
package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;
import java.util.HashMap;

public class LabelValue implements Serializable {
    private String label;
    private long value;
    private HashMap<String, String> attributes = new HashMap<>();

    public String getLabel() {
        return label;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; a missing key or any
     * other text gives false.
     */
    public boolean hasChildren() {
        return Boolean.parseBoolean(attributes.get("hasChildren"));
    }

    /**
     * Checks only that the key maps to a non-null value, so a "parentId" holding any text counts
     * as having a parent.
     */
    public boolean hasParent() {
        return attributes.get("parentId") != null;
    }

    public boolean requiresPhoto() {
        return Boolean.parseBoolean(attributes.get("REQUIRES_PHOTO"));
    }

    public String getCustomIcon() {
        return attributes.get("customIcon");
    }

    public String getSupportEmail() {
        return attributes.get("supportEmail");
    }

    public String getTermsAndConditionsUrl() {
        return attributes.get("termsAndConditionsUrl");
    }

    public String getPrivacyPolicyUrl() {
        return attributes.get("privacyPolicyUrl");
    }

    public boolean isGoogleSignInEnabled() {
        return Boolean.parseBoolean(attributes.get("enableGoogleSignIn"));
    }

    public boolean isAppleSignInEnabled() {
        return Boolean.parseBoolean(attributes.get("enableAppleSignIn"));
    }

    public boolean isFacebookSignInEnabled() {
        return Boolean.parseBoolean(attributes.get("enableFacebookSignIn"));
    }

    public boolean shouldRedirectToSanralApp() {
        return Boolean.parseBoolean(attributes.get("redirectToSanralApp"));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(getClass())) {
            return false;
        }
        return getValue() == ((LabelValue) obj).getValue();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit value into an int the same way Long.hashCode does; for value
        // 0x100000005 the high half 1 and low half 5 xor to 4.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        // Returns null when no label has been set.
        return label;
    }
}
