/*
 * Gson type token for deserializing a string list while keeping its generic type.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import com.google.gson.reflect.TypeToken

class GuestNameListTypeToken : TypeToken<ArrayList<String>>()
