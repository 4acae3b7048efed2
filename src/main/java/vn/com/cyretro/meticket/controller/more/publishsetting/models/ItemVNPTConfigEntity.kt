/*
 * One entry in a nested list; VNPTConfigItemBinder sets isSelected by matching certificateSN.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.models

import vn.com.cyretro.meticket.entity.SignConfig

data class ItemVNPTConfigEntity(
    override var config: SignConfig?,
    override var isSelected: Boolean
) : BaseConfigEntity()
