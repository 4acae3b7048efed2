package vn.com.cyretro.meticket.Interface;

/**
 * Events of the NPS survey sheet.
 */
public interface INPSListener {
    void sendRatingPoint(int point);

    void feedbackNPS(int point, String feedback);

    void cancelSurvey();
}
