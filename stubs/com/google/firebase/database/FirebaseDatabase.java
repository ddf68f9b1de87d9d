/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves: one in-memory database per process in place of the server, with only the
 * calls the app makes. Values are kept as the real database keeps them (maps, lists, strings,
 * numbers, booleans) and listeners hear of changes on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final List<Listening> listenings = new ArrayList<>();
    private Object root;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return getReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized void write(String path, Object value) {
        // The value is turned into maps, lists and primitives through Gson, which reads the
        // object's fields, while the real database maps objects through their public getters and
        // fields, so stored keys can differ for a class whose getters don't match its fields.
        root = put(root, segments(path), 0, toData(new Gson().toJsonTree(value)));
        for (Listening listening : listenings) {
            if (related(path, listening.path)) {
                deliver(listening);
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        Listening listening = new Listening(path, listener);
        listenings.add(listening);
        deliver(listening);
    }

    synchronized void stopListening(String path, ValueEventListener listener) {
        for (int i = listenings.size() - 1; i >= 0; i--) {
            if (listenings.get(i).path.equals(path) && listenings.get(i).listener == listener) {
                listenings.remove(i);
            }
        }
    }

    private void deliver(Listening listening) {
        DataSnapshot snapshot = new DataSnapshot(read(listening.path));
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!listenings.contains(listening)) {
                    return;
                }
            }
            listening.listener.onDataChange(snapshot);
        });
    }

    private Object read(String path) {
        Object node = root;
        for (String segment : segments(path)) {
            // Only maps are walked, so a path below a list reads as null here, while the real
            // database keeps a list as children keyed 0, 1, 2 that can be read by path.
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /**
     * Returns a copy of node with value at the given path; the maps already handed out in
     * snapshots are never changed. A node left without children is removed, as the real database
     * does.
     */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] segments, int index, Object value) {
        if (index == segments.length) {
            return value;
        }
        Map<String, Object> copy = node instanceof Map
                ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = put(copy.get(segments[index]), segments, index + 1, value);
        if (child == null) {
            copy.remove(segments[index]);
        } else {
            copy.put(segments[index], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static Object toData(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                Object child = toData(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toData(item));
            }
            return list.isEmpty() ? null : list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }

    static String[] segments(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    private static boolean related(String written, String listened) {
        return written.isEmpty() || listened.isEmpty()
                || (written + "/").startsWith(listened + "/") || (listened + "/").startsWith(written + "/");
    }

    private static class Listening {
        final String path;
        final ValueEventListener listener;

        Listening(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
