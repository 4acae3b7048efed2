/*
 * Declares the Realm accessor pairs for a ticket route record: the route identifier and name,
 * endpoints, departure time, vehicle, audit fields, the company number and two flags. Setters on a
 * managed route need a write transaction.
 */
package io.realm;

public interface vn_com_cyretro_meticket_entity_TicketRouteRealmProxyInterface {
    public int realmGet$CompanyID();
    public void realmSet$CompanyID(int value);
    public String realmGet$CreatedBy();
    public void realmSet$CreatedBy(String value);
    public String realmGet$CreatedDate();
    public void realmSet$CreatedDate(String value);
    /**
     * DepartureTime here and DepatureTime on the checked ticket are different accessor names, so
     * code that copies between the two must map them by hand.
     */
    public String realmGet$DepartureTime();
    public void realmSet$DepartureTime(String value);
    public String realmGet$Destination();
    public void realmSet$Destination(String value);
    public String realmGet$From();
    public void realmSet$From(String value);
    /**
     * Inactive and IsIncurred are primitive booleans, so both read false until they are set.
     */
    public boolean realmGet$Inactive();
    public void realmSet$Inactive(boolean value);
    public boolean realmGet$IsIncurred();
    public void realmSet$IsIncurred(boolean value);
    public String realmGet$ModifiedBy();
    public void realmSet$ModifiedBy(String value);
    public String realmGet$ModifiedDate();
    public void realmSet$ModifiedDate(String value);
    public String realmGet$RouteID();
    public void realmSet$RouteID(String value);
    public String realmGet$RouteName();
    public void realmSet$RouteName(String value);
    public String realmGet$VehicleNo();
    public void realmSet$VehicleNo(String value);
}
