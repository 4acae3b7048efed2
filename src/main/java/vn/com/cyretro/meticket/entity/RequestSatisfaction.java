package vn.com.cyretro.meticket.entity;

/**
 * Body of the satisfaction request (Common/GetSatisfaction); nothing in the app builds one yet.
 */
public class RequestSatisfaction {
}
