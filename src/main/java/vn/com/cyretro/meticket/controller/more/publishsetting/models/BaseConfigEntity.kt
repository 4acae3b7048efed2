/*
 * Shared shape of the selectable rows: an optional SignConfig and a selected flag.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.models

import vn.com.cyretro.meticket.entity.SignConfig

abstract class BaseConfigEntity {
    abstract var config: SignConfig?
    abstract var isSelected: Boolean
}
