/*
 * Gson type token capturing ArrayList<CustomFieldEntity>, so the generic list keeps its element
 * type during deserialization.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import com.google.gson.reflect.TypeToken

import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity

class CustomFieldListTypeToken : TypeToken<ArrayList<CustomFieldEntity>>()
