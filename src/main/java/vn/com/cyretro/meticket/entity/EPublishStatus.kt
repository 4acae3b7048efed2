package vn.com.cyretro.meticket.entity

/**
 * Enum for publish status
 * @property value
 */
enum class EPublishStatus(val value: Int) {
    /**
     * Values run 0 to 3 in declaration order, matching each ordinal.
     */
    NOT_PUBLISH(0),
    IS_PUBLISH(1),
    ERROR_PUBLISH(2),
    PUBLISHED(3)
}
