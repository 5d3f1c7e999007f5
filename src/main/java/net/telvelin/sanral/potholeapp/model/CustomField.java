/*
 * Describes one configurable input field. fieldTypeId holds one of the FIELD_TYPE_ codes declared
 * here, nine rule strings are kept as plain text, and customReferenceList holds the field's list
 * entries. No accessors are declared, so values reach these fields only by direct field access
 * such as Java deserialization.
 */
package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomField implements Serializable {

    /**
     * Codes compared against fieldTypeId run consecutively from 1 to 14, so a new type needs a
     * code not already used here.
     */
    public static final long FIELD_TYPE_STRING = 1L;
    public static final long FIELD_TYPE_BOOLEAN = 2L;
    public static final long FIELD_TYPE_DOUBLE = 3L;
    @SuppressWarnings("unused")
    public static final long FIELD_TYPE_CUSTOMREFERENCELIST = 4L;
    @SuppressWarnings("unused")
    public static final long FIELD_TYPE_GPSREADING = 5L;
    public static final long FIELD_TYPE_DATE = 6L;
    public static final long FIELD_TYPE_CUSTOMMULTIPLECHOICE = 7L;
    @SuppressWarnings("unused")
    public static final long FIELD_TYPE_CUSTOMMULTIPLEQUANTITY = 8L;
    public static final long FIELD_TYPE_DATETIME = 9L;
    public static final long FIELD_TYPE_PHOTO = 10L;
    public static final long FIELD_TYPE_TREEREFERENCELIST = 11L;
    public static final long FIELD_TYPE_2DBARCODE = 12L;
    public static final long FIELD_TYPE_CALCULATION = 13L;
    public static final long FIELD_TYPE_CURRENCYAMOUNT = 14L;

    private long id;
    private long fieldTypeId;

    private String description;
    private String requiresNoteIfRule;
    private String requiresPhotoIfRule;
    private String showIfRule;
    private String requiredIfRule;
    private String validationRule;
    private String dynamicDescriptionRule;
    private String ifAddGroupRule;
    private String linkChildAssetInspectionRule;

    /**
     * Starts empty rather than null, so code reading it needs no null check unless something
     * assigns null.
     */
    private List<CustomReferenceList> customReferenceList = new ArrayList<>();

    /**
     * Defaults to true when no value is supplied.
     */
    private boolean active = true;

}
