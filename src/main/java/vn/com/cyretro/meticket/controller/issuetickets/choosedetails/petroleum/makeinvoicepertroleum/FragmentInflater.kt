/*
 * Stateless singleton factory that inflates the choose-petroleum view binding from a
 * LayoutInflater, with no parent view attached.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.view.LayoutInflater

import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding

object FragmentInflater : (LayoutInflater) -> FragmentChoosePetroleumBinding {
    override fun invoke(p1: LayoutInflater): FragmentChoosePetroleumBinding =
        FragmentChoosePetroleumBinding.inflate(p1)

}
