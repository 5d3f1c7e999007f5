package net.telvelin.sanral.potholeapp.model.geocodeapi;

/**
 * What a feature is called: a short name (the drop-down title) and the full label (the address
 * line).
 */
public class Properties {
    private String name;
    private String label;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
