/*
 * Row for the no-config choice; config defaults to null, so callers only need to pass isSelected.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.models

import vn.com.cyretro.meticket.entity.SignConfig

data class NoConfigEntity(
    override var config: SignConfig? = null,
    override var isSelected: Boolean
) : BaseConfigEntity()
