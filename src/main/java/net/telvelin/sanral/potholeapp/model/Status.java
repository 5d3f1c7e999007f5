/*
 * Read-only status entry pairing a description with a long timestamp, both filled by field access.
 */
package net.telvelin.sanral.potholeapp.model;

public class Status {
    private String statusDescription;
    private long timestamp;

    public String getStatusDescription() {
        return statusDescription;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
