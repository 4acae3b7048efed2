/*
 * Holds one seat number as a string, set either through the constructor or the setter.
 */
package vn.com.cyretro.meticket.entity;

public class Seat {
    private String numberSeat;

    public Seat() {
    }

    public Seat(String numberSeat) {
        this.numberSeat = numberSeat;
    }

    public String getNumberSeat() {
        return numberSeat;
    }

    public void setNumberSeat(String numberSeat) {
        this.numberSeat = numberSeat;
    }
}
