/*
 * Row whose configs list fills the nested list and whose config marks the selected entry; a tap in
 * the nested list overwrites config.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.models

import vn.com.cyretro.meticket.entity.SignConfig

data class VNPTConfigEntity(
    override var config: SignConfig?,
    var configs: List<SignConfig>?,
    override var isSelected: Boolean
) : BaseConfigEntity()
