/*
 * Gson type token for reading JSON objects into a Map<String, String>.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import com.google.gson.reflect.TypeToken

class ExtensionDataMapTypeToken : TypeToken<Map<String, String>>()
