package vn.com.cyretro.meticket.entity;

/**
 * Body of the survey answer (Common/SubmitSurvey); nothing in the app builds one yet.
 */
public class RequestUpdateSurvey {
}
