package valdatra.delivery.upbeat.digital.data.model;

import java.io.Serializable;

/**
 * One chat message: its text, its sender ("mobile" for the driver, "web" for support) and its
 * creation time as epoch milliseconds in text.
 */
public class Message implements Serializable {

    private String myMessage;
    private String sender;
    private String date;

    public Message() {
    }

    public String getMyMessage() {
        return myMessage;
    }

    public void setMyMessage(String myMessage) {
        this.myMessage = myMessage;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
