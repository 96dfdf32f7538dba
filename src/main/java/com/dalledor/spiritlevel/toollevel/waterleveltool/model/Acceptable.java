/*
 * Mutable holder for one selectable option: a position, a display string, a selected flag and a
 * float value, each read and written through plain getters and setters with no validation.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.model;

public class Acceptable {
    private int index;
    private String value;
    /**
     * Read and written through getIsSelect and setIsSelect rather than an is-prefixed getter.
     */
    private boolean isSelect;
    private float acceptValue;

    public Acceptable(int index, String value, boolean isSelect, float acceptValue) {
        this.index = index;
        this.value = value;
        this.isSelect = isSelect;
        this.acceptValue = acceptValue;
    }

    public float getAcceptValue() {
        return acceptValue;
    }

    public int getIndex() {
        return index;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public String getValue() {
        return value;
    }

    public void setAcceptValue(float acceptValue) {
        this.acceptValue = acceptValue;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
