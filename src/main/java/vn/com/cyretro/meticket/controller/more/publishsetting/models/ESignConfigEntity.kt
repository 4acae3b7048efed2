/*
 * Selectable row with an optional SignConfig; as a data class, it is compared by both properties.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.models

import vn.com.cyretro.meticket.entity.SignConfig

data class ESignConfigEntity(
    override var config: SignConfig?,
    override var isSelected: Boolean
) : BaseConfigEntity()
