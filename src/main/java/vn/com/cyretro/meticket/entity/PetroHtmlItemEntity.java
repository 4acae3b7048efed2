/*
 * One line item with a name, amount, price and total, all held as strings and set together by the
 * constructor or one by one by the setters.
 */
package vn.com.cyretro.meticket.entity;

public class PetroHtmlItemEntity {
    private String ItemName;
    private String Amount;
    private String Price;
    private String TotalAmount;

    /**
     * No arithmetic links the fields: totalAmount is taken as passed, not computed from amount and
     * price, so a caller must keep them consistent.
     */
    public PetroHtmlItemEntity(String itemName, String amount, String price, String totalAmount) {
        ItemName = itemName;
        Amount = amount;
        Price = price;
        TotalAmount = totalAmount;
    }

    public String getAmount() {
        return Amount;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getPrice() {
        return Price;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }
}
