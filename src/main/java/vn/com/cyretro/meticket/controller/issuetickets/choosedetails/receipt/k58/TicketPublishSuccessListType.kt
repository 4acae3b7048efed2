/*
 * Gson TypeToken for a nullable ArrayList whose TicketPublishSuccess elements may also be null.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import vn.com.cyretro.meticket.entity.TicketPublishSuccess

class TicketPublishSuccessListType : TypeToken<ArrayList<TicketPublishSuccess?>?>() {
}
