package vn.com.cyretro.meticket.controller.more.reportpetrol

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView

interface IReportPetrolContact {
    interface IReportPetrolView : IBaseView {
        /** The report rows or the header data changed: redraw the list and the header. */
        fun notifyDataSetChanged()
    }

    interface IReportPetrolPresenter : IBasePresenter {
        fun callApiPetrolTemples()

        fun getAllUser()

        fun getReportPetrol()

        fun refreshReportPetrol()

        fun getInventoryPublish()
    }
}
