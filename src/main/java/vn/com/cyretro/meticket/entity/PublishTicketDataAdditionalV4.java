/*
 * Serializable pair of a message id and a session-signing flag.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class PublishTicketDataAdditionalV4 implements Serializable {
    public String messageId;
    public boolean sessionSigningEnabled;
}
