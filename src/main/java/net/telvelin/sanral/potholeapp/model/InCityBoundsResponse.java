/*
 * Read-only answer to a city-bounds check: whether the point fell inside, the matched city id and
 * name, whether that city is active, and a message, all filled by field access.
 */
package net.telvelin.sanral.potholeapp.model;

public class InCityBoundsResponse {
    private boolean result, active;

    public boolean isResult() {
        return result;
    }

    public long getFoundInSmartCityId() {
        return foundInSmartCityId;
    }

    public String getFoundInSmartCityName() {
        return foundInSmartCityName;
    }

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    private long foundInSmartCityId;
    private String foundInSmartCityName, message;

}
