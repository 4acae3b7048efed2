package vn.com.cyretro.meticket.customview;

/**
 * Which swipes a MISAViewPager follows.
 */
public enum SwipeDirection {
    ALL, LEFT, RIGHT, NONE
}
