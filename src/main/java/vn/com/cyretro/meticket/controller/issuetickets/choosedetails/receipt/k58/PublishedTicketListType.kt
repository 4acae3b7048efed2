/*
 * Gson TypeToken that keeps ArrayList<PublishedTicketData> available at runtime for JSON parsing.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import vn.com.cyretro.meticket.entity.PublishedTicketData

class PublishedTicketListType(): TypeToken<ArrayList<PublishedTicketData>>() {
}
