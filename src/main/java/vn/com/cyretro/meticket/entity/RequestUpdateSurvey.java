package vn.com.cyretro.meticket.entity;

/**
 * Body of the survey submit request (Common/SubmitSurvey). No caller fills it yet.
 */
public class RequestUpdateSurvey {
}
