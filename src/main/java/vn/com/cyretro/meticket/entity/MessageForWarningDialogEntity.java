/*
 * Holds the text and optional link for a warning dialog; the one-argument constructor leaves link
 * null.
 */
package vn.com.cyretro.meticket.entity;

public class MessageForWarningDialogEntity {
    /**
     * @link: đường dẫn của nội dung
     * @message: nội dung thông báo
     * end
     */

    private String link;
    private String message;

    public MessageForWarningDialogEntity(String message) {
        this.message = message;
    }

    /**
     * The two-argument form sets both values; setLink can add or clear the link afterwards.
     */
    public MessageForWarningDialogEntity(String message, String link) {
        this.message = message;
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
