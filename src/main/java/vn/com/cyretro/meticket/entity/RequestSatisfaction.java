package vn.com.cyretro.meticket.entity;

/**
 * Body of the satisfaction request (Common/GetSatisfaction). No caller fills it yet.
 */
public class RequestSatisfaction {
}
