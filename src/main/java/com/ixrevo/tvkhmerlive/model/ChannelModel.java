/*
 * Describes one TV channel as Gson reads it from JSON, and offers static helpers that parse JSON
 * into one channel or a list of channels. Each field carries a SerializedName, so the JSON keys
 * stay fixed even if a field is renamed. The Category enum picks a source string in mockList,
 * which logs that string and parses it the same way objects does.
 */
package com.ixrevo.tvkhmerlive.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Entity of each channel
 *
 */
public class ChannelModel {
    /**
     * Seven labels, the same count as the Category constants; nothing in this class reads the
     * array.
     */
    public static final String[] CategoryName = new String[] {"Khmer TV", "Thai Tv ฟรีทีวี", "Thai Tv ดิจิตอล ทีวี", "Thai Tv หนัง", "Thai Tv การ์ตูน", "Thai Tv บันเทิง / วาไรตี้", "Thai Tv กีฬา"};
    @SerializedName("channelDesc")
    private String channelDesc;
    @SerializedName("channelThumbnail")
    private String channelThumbnail;
    @SerializedName("channelThumbnailSquare")
    private String channelThumbnailSquare;
    @SerializedName("channelTitle")
    private String channelTitle;
    @SerializedName("channelUrl")
    private String channelUrl;
    @SerializedName("id")
    private String id;
    /**
     * Parsed from a JSON number; if the key is missing Gson leaves it at 0, while missing string
     * keys leave their fields null.
     */
    @SerializedName("modifyDate")
    private long modifyDate;

    public String getChannelDesc() {
        return channelDesc;
    }
    public void setChannelDesc(String channelDesc) {
        this.channelDesc = channelDesc;
    }
    public String getChannelThumbnail() {
        return channelThumbnail;
    }
    public void setChannelThumbnail(String channelThumbnail) {
        this.channelThumbnail = channelThumbnail;
    }
    public String getChannelThumbnailSquare() {
        return channelThumbnailSquare;
    }
    public void setChannelThumbnailSquare(String channelThumbnailSquare) {
        this.channelThumbnailSquare = channelThumbnailSquare;
    }
    public String getChannelTitle() {
        return channelTitle;
    }
    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }
    public String getChannelUrl() {
        return channelUrl;
    }
    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public long getModifyDate() {
        return modifyDate;
    }
    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }
    /**
     * Seven constants; mockList switches on them to choose its source.
     */
    public enum Category implements Serializable {
        KhmerTv,
        FreeTv,
        DigitalTv,
        Movie,
        Cartoon,
        Entertrain,
        Sport
    }

    /**
     * The anonymous TypeToken keeps the element type at runtime, so Gson builds ChannelModel
     * objects rather than generic maps.
     */
    public static ArrayList<ChannelModel> mockList() {
        String source = "";
        return new Gson().fromJson(source, new TypeToken<ArrayList<ChannelModel>>(){}.getType());
    }

    /**
     * A null category throws NullPointerException at the switch; each case sets source and logs it
     * with Logger.json before the shared parse.
     */
    public static ArrayList<ChannelModel> mockList(Category category) {
        String source = "";
        switch (category) {
            case DigitalTv:
                source = "";
                Logger.json(source);
                break;
            case Cartoon:
                source = "";
                Logger.json(source);
                break;
            case FreeTv:
                source = "";
                Logger.json(source);
                break;
            case Movie:
                source = "";
                Logger.json(source);
                break;
            case Sport:
                source = "";
                Logger.json(source);
                break;
            case Entertrain:
                source = "";
                Logger.json(source);
                break;
            case KhmerTv:
                source = "";
                Logger.json(source);
                break;
        }
        return new Gson().fromJson(source, new TypeToken<ArrayList<ChannelModel>>(){}.getType());
    }

    // Parse a JSON String to ChannelModel object
    public static ChannelModel object(String json) {
        return new Gson().fromJson(json, ChannelModel.class);
    }

    // Parse a JSON String to list of ChannelModel objects
    public static ArrayList<ChannelModel> objects(String json) {
        Type collectionType = new TypeToken<ArrayList<ChannelModel>>(){}.getType();
        return new Gson().fromJson(json, collectionType);
    }
}
