/*
 * Holds one ad unit entry as Gson maps it from JSON: its order, name and unit id, with plain
 * getters and setters.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ads;

import com.google.gson.annotations.SerializedName;

public class AdsModel {

    /**
     * JSON key unit_order fills id; renaming a Java field keeps parsing unchanged, while editing a
     * SerializedName value changes which JSON key is read.
     */
    @SerializedName("unit_order")
    int id;

    @SerializedName("unit_name")
    String name;

    @SerializedName("unit_id")
    String ads_id;

    public AdsModel(int id, String name, String ads_id) {
        this.id = id;
        this.name = name;
        this.ads_id = ads_id;
    }

    public String getAds_id() {
        return ads_id;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
