/*
 * Gson TypeToken that keeps the type ArrayList<ReceiptHSMPublishResponse> available at runtime for
 * JSON parsing.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import vn.com.cyretro.meticket.entity.ReceiptHSMPublishResponse

class HsmPublishResponseListType : TypeToken<ArrayList<ReceiptHSMPublishResponse>>()
