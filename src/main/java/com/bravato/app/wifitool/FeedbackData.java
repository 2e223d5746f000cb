package com.bravato.app.wifitool;

/**
 * The feedback form, sent as JSON (Gson) in the form field "data".
 */
public class FeedbackData {
    public String content;
    public String phone;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
