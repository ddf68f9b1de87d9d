/*
 * Carries one broken-channel report as three bean properties: the channel's title, its id and a
 * long time. These sit on top of whatever BaseModel adds.
 */
package com.ixrevo.tvkhmerlive.model;

/**
 * A report of a broken channel, stored under "report/<dd-MM-yyyy>".
 */
public class ReportModel extends BaseModel {
    private String channelTitle;
    private String id;
    private long time;

    public String getChannelTitle() {
        return channelTitle;
    }
    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public long getTime() {
        return time;
    }
    public void setTime(long time) {
        this.time = time;
    }
}
