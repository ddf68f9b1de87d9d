/*
 * Converts any instance, including a subclass's fields, into a JSON string with Gson.
 */
package com.ixrevo.tvkhmerlive.model;

import com.google.gson.Gson;

public class BaseModel {
    public String string() {
        return new Gson().toJson(this);
    }
}
