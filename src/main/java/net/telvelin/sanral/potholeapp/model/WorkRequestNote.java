package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;

/**
 * One note on a work request. The timestamp is in epoch seconds, as the server sends it; the
 * bindings multiply it by 1000 before formatting.
 */
public class WorkRequestNote implements Serializable {
    private String noteText;
    private long timestamp;

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
