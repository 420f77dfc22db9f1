package com.zallevia.patient.dto;

/**
 * Relationship of a profile to the account holder (for example the holder, a child, a parent).
 */
public class PatKinship {

    private Integer kinshipId;
    private String name;

    public Integer getKinshipId() {
        return kinshipId;
    }

    public String getName() {
        return name;
    }

    /**
     * The relationship spinner shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
