/*
 * Holds one user's profile and sign-in data as plain strings behind getters and setters: display
 * name, email, photo URL, provider and uid, a linked account id, an access token and a birth date.
 */
package com.ixrevo.tvkhmerlive.model;

public class User {
    /**
     * Field names are snake_case while the accessors are camelCase; a field-based JSON mapper such
     * as Gson would use the snake_case names as keys, so renaming a field changes that format.
     */
    private String display_name;
    private String email;
    private String photo_url;
    private String provider_id;
    private String uid;
    private String facebook_id;
    private String access_token;
    /**
     * Stored as text; no format is checked or parsed here.
     */
    private String birth_date;

    public String getFacebookId() {
        return facebook_id;
    }

    public void setFacebookId(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDisplayName() {
        return display_name;
    }

    public void setDisplayName(String display_name) {
        this.display_name = display_name;
    }

    public String getPhotoUrl() {
        return photo_url;
    }

    public void setPhotoUrl(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProviderId() {
        return provider_id;
    }

    public void setProviderId(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public String getBirthDate() {
        return birth_date;
    }

    public void setBirthDate(String birth_date) {
        this.birth_date = birth_date;
    }
}
