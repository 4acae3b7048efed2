/*
 * Unwraps the JSON object whose ResourceInfoAllType key holds the resource quota; getResource
 * returns null when Gson finds no such key.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class ResourceInfoAllTypeWrapperEntity {

    @SerializedName("ResourceInfoAllType")
    private ResourceInfoAllTypeEntity resource;

    public ResourceInfoAllTypeEntity getResource() {
        return resource;
    }
}
