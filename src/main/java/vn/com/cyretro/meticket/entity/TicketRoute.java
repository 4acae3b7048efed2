/*
 * Stores a route as a Realm object keyed by RouteID, with two helpers that split semicolon-joined
 * strings into lists. The fields are public, but the helpers read through the realmGet$ accessors;
 * a managed Realm object overrides these to reach the database, so code that wants stored values
 * should use them rather than the fields. The constructor's proxy check gives a managed instance
 * its object context when it is built.
 */
package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_meticket_entity_TicketRouteRealmProxyInterface;

import java.util.ArrayList;
import java.util.Arrays;

public class TicketRoute extends RealmObject implements vn_com_cyretro_meticket_entity_TicketRouteRealmProxyInterface {
    /**
     * Primary key, so two routes with the same RouteID cannot both be stored in one Realm.
     */
    @PrimaryKey
    public String RouteID;
    public String From;
    public String Destination;
    public String RouteName;
    public int CompanyID;
    public boolean IsIncurred;
    /**
     * DepartureTime and VehicleNo can each hold several values joined by semicolons, which the
     * list helpers below split.
     */
    public String DepartureTime;
    public String VehicleNo;
    public String ModifiedBy;
    public String ModifiedDate;
    public String CreatedBy;
    public String CreatedDate;
    public boolean Inactive;

    public TicketRoute() {
        // Only a Realm-managed subclass passes this check; an object made with new TicketRoute()
        // skips it and stays an ordinary unmanaged object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Splits DepartureTime on ";", so "06:00;08:30" gives ["06:00", "08:30"]; null or empty gives
     * an empty list. String.split drops trailing empty pieces, so "06:00;" gives one item, while
     * "06:00;;08:30" keeps an empty item in the middle. Spaces are kept, so "06:00; 08:30" yields
     * " 08:30". Each call builds a new list, so changing it leaves the stored string as it was.
     */
    public ArrayList<String> getListDepartureTime() {
        ArrayList<String> result = new ArrayList<>();
        if (realmGet$DepartureTime() != null && !realmGet$DepartureTime().isEmpty()) {
            result.addAll(Arrays.asList(realmGet$DepartureTime().split(";")));
        }
        return result;
    }

    /**
     * Follows the same rules for VehicleNo: null or empty gives an empty list, otherwise one entry
     * per ";"-separated piece, with trailing empty pieces dropped.
     */
    public ArrayList<String> getListVehicleNo() {
        ArrayList<String> result = new ArrayList<>();
        if (realmGet$VehicleNo() != null && !realmGet$VehicleNo().isEmpty()) {
            result.addAll(Arrays.asList(realmGet$VehicleNo().split(";")));
        }
        return result;
    }

    /**
     * The realmGet$ and realmSet$ methods below implement the Realm accessor interface by reading
     * and writing the fields directly; a managed instance replaces them with database access.
     */
    @Override
    public int realmGet$CompanyID() {
        return CompanyID;
    }

    @Override
    public String realmGet$CreatedBy() {
        return CreatedBy;
    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public String realmGet$DepartureTime() {
        return DepartureTime;
    }

    @Override
    public String realmGet$Destination() {
        return Destination;
    }

    @Override
    public String realmGet$From() {
        return From;
    }

    @Override
    public boolean realmGet$Inactive() {
        return Inactive;
    }

    @Override
    public boolean realmGet$IsIncurred() {
        return IsIncurred;
    }

    @Override
    public String realmGet$ModifiedBy() {
        return ModifiedBy;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public String realmGet$RouteID() {
        return RouteID;
    }

    @Override
    public String realmGet$RouteName() {
        return RouteName;
    }

    @Override
    public String realmGet$VehicleNo() {
        return VehicleNo;
    }

    @Override
    public void realmSet$CompanyID(int companyID) {
        CompanyID = companyID;
    }

    @Override
    public void realmSet$CreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    @Override
    public void realmSet$CreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    @Override
    public void realmSet$DepartureTime(String departureTime) {
        DepartureTime = departureTime;
    }

    @Override
    public void realmSet$Destination(String destination) {
        Destination = destination;
    }

    @Override
    public void realmSet$From(String from) {
        From = from;
    }

    @Override
    public void realmSet$Inactive(boolean inactive) {
        Inactive = inactive;
    }

    @Override
    public void realmSet$IsIncurred(boolean isIncurred) {
        IsIncurred = isIncurred;
    }

    @Override
    public void realmSet$ModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    @Override
    public void realmSet$ModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    @Override
    public void realmSet$RouteID(String routeID) {
        RouteID = routeID;
    }

    @Override
    public void realmSet$RouteName(String routeName) {
        RouteName = routeName;
    }

    @Override
    public void realmSet$VehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }
}
