package com.zendatra.cplustudy.entity;

/**
 * The saved learning record: the text shown in the home drawer, and the title and course key
 * that reopen its lesson. All fields start null.
 */
public class Record {
    private String record;
    private String title;
    private String html;

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
