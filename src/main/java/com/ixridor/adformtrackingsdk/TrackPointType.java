package com.ixridor.adformtrackingsdk;

/**
 * Marks a {@link TrackPoint} as a regular or special {@link TrackPoint} for your app.
 */
public enum TrackPointType {
    /**
     * Not a valid type
     */
    UNDEFINED(-1),

    /**
     * A regular sub-section {@link TrackPoint}
     */
    REGULAR(0),

    /**
     * An application start {@link TrackPoint}
     */
    START(1),

    /**
     * An application download {@link TrackPoint}
     */
    DOWNLOAD(2),


    /**
     * An application version update {@link TrackPoint}
     */
    UPDATE(3),

    /**
     * Ends the constant list so the fields and methods below can follow.
     */
    ;

    /**
     * Codes are written to parcels and read back with fromCode, so changing a value changes the
     * meaning of already written data.
     */
    int code;

    TrackPointType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }


    /**
     * Returns the type for a code
     *
     * @param code The type code
     * @return The matching type, or REGULAR for an unknown code
     */
    public static TrackPointType fromCode(int code) {
        // Any unlisted code maps to REGULAR, e.g. 7 gives REGULAR.
        switch (code) {
            case -1:
                return UNDEFINED;
            case 0:
                return REGULAR;
            case 1:
                return START;
            case 2:
                return DOWNLOAD;
            case 3:
                return UPDATE;
            default:
                return REGULAR;
        }
    }


    /**
     * Returns the label of this track point type.
     *
     * @return The String label for this track point type, or null for REGULAR and UNDEFINED.
     */
    public String getLabel() {
        String text = null;
        // Matches on the numeric code; REGULAR (0) and UNDEFINED (-1) fall through and return
        // null.
        switch (code) {
            case 1:
                text = "Start";
                break;
            case 2:
                text = "Download";
                break;
            case 3:
                text = "Update";
                break;

        }
        return text;
    }
}
