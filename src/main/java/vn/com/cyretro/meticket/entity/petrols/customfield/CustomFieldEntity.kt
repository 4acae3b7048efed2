package vn.com.cyretro.meticket.entity.petrols.customfield

/**
 * Every field is nullable with a null default, so any may be absent.
 */
data class CustomFieldEntity(
    var DataType: Int? = null,
    var DefaultValue: String? = null,
    var DisplayEnglishText: String? = null,
    var DisplayText: String? = null,
    var EntityState: Int? = null,
    var FieldName: String? = null,
    var ID: String? = null,
    var SortOrder: Int? = null,
    var Subsytem: String? = null,
    var Value: String? = null,
    var Width: Int? = null,
)
