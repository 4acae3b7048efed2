/*
 * Holds the petrol auto-input settings in memory for the settings screen and moves them to and
 * from the cache. initData copies each saved switch into both the is- field (the state last saved)
 * and the enable- field (the one the screen edits), and loads the three texts, turning null into
 * an empty string. onSaveSetting writes the enable- flags back together with the texts it is
 * given.
 */
package vn.com.cyretro.meticket.controller.more.autoinputpetrol

import vn.com.cyretro.meticket.common.MISACache

/**
 * Default buyer name, address and contact of a petrol invoice; the invoice form fills them in
 * when their switch is on.
 */
class AutoInputPetrolPresenter(private var view: IAutoInputPetrolContact.IAutoInputPetrolView?) :
    IAutoInputPetrolContact.IAutoInputPetrolPresenter {
    /**
     * These stay true until initData replaces them with saved values.
     */
    override var isAccountObjectName = true
    override var isAddress = true
    override var isContact = true

    override var enableAccountObjectName = true
    override var enableAddress = true
    override var enableContact = true

    override var accountObjectName = ""
    override var address = ""
    override var contact = ""

    override fun onLoading(isLoading: Boolean) {
        // reads and writes MISACache only
    }

    override fun detachView() {
        view = null
    }

    override fun initData() {
        isAccountObjectName = MISACache.getEnableAutoInputAccountObjectName()
        isAddress = MISACache.getEnableAutoInputAddress()
        isContact = MISACache.getEnableAutoInputContactName()
        enableAccountObjectName = isAccountObjectName
        enableAddress = isAddress
        enableContact = isContact
        accountObjectName = MISACache.getAutoInputAccountObjectName() ?: ""
        address = MISACache.getAutoInputAddress() ?: ""
        contact = MISACache.getAutoInputContactName() ?: ""
    }

    /**
     * The parameters shadow the text properties, so the texts saved are the arguments, not the
     * loaded ones; the is- fields are left unchanged.
     */
    override fun onSaveSetting(accountObjectName: String, address: String, contact: String) {
        MISACache.saveEnableAutoInputAccountObjectName(enableAccountObjectName)
        MISACache.saveEnableAutoInputAddress(enableAddress)
        MISACache.saveEnableAutoInputContactName(enableContact)
        MISACache.saveAutoInputAccountObjectName(accountObjectName)
        MISACache.saveAutoInputAddress(address)
        MISACache.saveAutoInputContactName(contact)
    }
}
