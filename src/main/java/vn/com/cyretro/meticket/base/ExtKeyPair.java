/*
 * Holds a key of any type with a display string and a selection flag, for use in selectable lists.
 */
package vn.com.cyretro.meticket.base;

public class ExtKeyPair<K> {
    public K key;
    public String value;
    public boolean isSelected = false;

    public ExtKeyPair(K key, String value, boolean isSelected) {
        this.key = key;
        this.value = value;
        this.isSelected = isSelected;
    }

    /**
     * This constructor leaves isSelected at its default of false.
     */
    public ExtKeyPair(K key, String value) {
        this.key = key;
        this.value = value;
    }
}
