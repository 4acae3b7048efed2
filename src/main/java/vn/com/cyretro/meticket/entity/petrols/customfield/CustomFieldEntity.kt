/*
 * Holds one custom field parsed by Gson from the JSON keys named in the annotations. Every
 * property is nullable and defaults to null, so a missing key simply leaves it null.
 */
package vn.com.cyretro.meticket.entity.petrols.customfield

import com.google.gson.annotations.SerializedName

/**
 * ID has no annotation, so Gson matches it by its own property name, ID.
 */
data class CustomFieldEntity(
    @SerializedName("DataType")
    var dataType: Int? = null,
    @SerializedName("DefaultValue")
    var defaultValue: String? = null,
    @SerializedName("DisplayEnglishText")
    var displayEnglishText: String? = null,
    @SerializedName("DisplayText")
    var displayText: String? = null,
    @SerializedName("EntityState")
    var entityState: Int? = null,
    @SerializedName("FieldName")
    var fieldName: String? = null,
    var ID: String? = null,
    @SerializedName("SortOrder")
    var sortOrder: Int? = null,
    @SerializedName("Subsytem")
    var subsytem: String? = null,
    @SerializedName("Value")
    var value: String? = null,
    @SerializedName("Width")
    var width: Int? = null,
)
