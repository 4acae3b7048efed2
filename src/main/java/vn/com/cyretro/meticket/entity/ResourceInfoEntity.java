/*
 * Pairs a latest resource quantity with a total remaining quantity; both are set by the
 * constructor and can be changed through setters.
 */
package vn.com.cyretro.meticket.entity;

public class ResourceInfoEntity {
    private int LastestResourceQuantity;
    private int TotalRemainResourceQuantity;

    /**
     * No no-arg constructor is declared, so code that builds this type must pass both counts, and
     * nothing checks that they are non-negative.
     */
    public ResourceInfoEntity(int lastestResourceQuantity, int totalRemainResourceQuantity) {
        LastestResourceQuantity = lastestResourceQuantity;
        TotalRemainResourceQuantity = totalRemainResourceQuantity;
    }

    public int getLastestResourceQuantity() {
        return LastestResourceQuantity;
    }

    public int getTotalRemainResourceQuantity() {
        return TotalRemainResourceQuantity;
    }

    public void setLastestResourceQuantity(int lastestResourceQuantity) {
        LastestResourceQuantity = lastestResourceQuantity;
    }

    public void setTotalRemainResourceQuantity(int totalRemainResourceQuantity) {
        TotalRemainResourceQuantity = totalRemainResourceQuantity;
    }
}
