/*
 * Two customer helpers for a petrol invoice: changeCustomer copies a company's tax code, name and
 * address onto the invoice, and getCompanyByTaxCode looks a company up through the invoice service
 * and passes the result, or null, to a callback.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import android.net.Uri
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.CompanyByTaxCodeEntity
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.service.MeInvoiceService

class SaveCustomerPetrolInvoiceUseCase {

    interface IGetCompanyByTaxCode {
        fun onResponse(data: CompanyByTaxCodeEntity?)
    }

    /**
     * A null customer sets all three fields to null; a null invoice makes the call a no-op.
     */
    fun changeCustomer(invoice: PetrolInvoiceEntity?, currentCustomer : CompanyByTaxCodeEntity?) {
        invoice?.accountObjectTaxCode = currentCustomer?.taxCode

        invoice?.accountObjectName = currentCustomer?.companyName

        invoice?.accountObjectAddress = currentCustomer?.address
    }

    /**
     * hàm dùng để lấy data từ thông tin đẩy lên
     */
    fun getCompanyByTaxCode(taxCode: String, comletion: IGetCompanyByTaxCode) {
        // The tax code is URL-encoded with Uri.encode before the request.
        MeInvoiceService.getCompanyByTaxCodeV3(Uri.encode(taxCode), object: MeInvoiceService.OnResponse() {
            override fun <T> onResponse(data: T) {
                try {
                    if (data != null) {
                        val companyByTaxCodeEntity = data as CompanyByTaxCodeEntity
                        comletion.onResponse(companyByTaxCodeEntity)

                    } else {
                        comletion.onResponse(null)
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }

            // A network failure and an empty response both reach the caller as null, so the caller
            // cannot tell them apart.
            override fun onError(throwable: Throwable)  {
                comletion.onResponse(null)
            }
        })
    }
}
