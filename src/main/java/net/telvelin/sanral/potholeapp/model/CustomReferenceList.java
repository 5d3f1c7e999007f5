/*
 * One entry of a reference list, with a code, description, parent id, sort order, five free-text
 * and five numeric custom slots and instructions; it has no accessors, and active defaults to
 * true.
 */
package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;

public class CustomReferenceList implements Serializable {

    private long id;
    private String code;
    private String description;
    private long parentId;
    private int sortOrder;
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private double customNumber1;
    private double customNumber2;
    private double customNumber3;
    private double customNumber4;
    private double customNumber5;
    private String instructions;

    private boolean active = true;
}
