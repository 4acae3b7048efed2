/*
 * Mutable record of one notification: title, content, an extra detail text, a link, a creation
 * date kept as an unparsed string, a read flag, a numeric ID and a type. Each value is only stored
 * and returned; no method validates or converts it.
 */
package vn.com.cyretro.meticket.entity;

public class NotificationEntity {
    private String Content;
    private String CreatedDate;
    /**
     * Defaults to false until setReaded is called; its getter is named isReaded.
     */
    private boolean IsReaded;
    private String contentDetail;

    public String getLink() {
        return link;
    }

    private String link;

    public int getNotificationID() {
        return NotificationID;
    }

    public int getNotificationType() {
        return NotificationType;
    }

    /**
     * Both ints default to 0 when never set, so a stored 0 cannot be told apart from a value that
     * was never filled in.
     */
    private int NotificationID;
    private int NotificationType;
    private String Title;


    public String getContent() {
        return Content;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isReaded() {
        return IsReaded;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotificationID(int notificationID) {
        NotificationID = notificationID;
    }

    public void setNotificationType(int notificationType) {
        NotificationType = notificationType;
    }

    public void setReaded(boolean readed) {
        IsReaded = readed;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
