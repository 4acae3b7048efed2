package vn.com.cyretro.meticket.service

/**
 * Retrofit interface of the Kotlin code, built by MeInvoiceService.getMeInvoiceServiceKotlin().
 * No request is declared on it yet: every call goes through IMeInvoiceService.
 */
interface IMeInvoiceServiceKotlin
