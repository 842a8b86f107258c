/*
 * Keeps media rows in memory for the tests. Start.launch registers a new one under the "media"
 * authority on every launch and keeps it in Start.mediaStore, so tests can read the rows directly.
 */
package com.fensatro.poketone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host's stand-in for the system's MediaStore provider (authority "media"), which Robolectric
 * lacks: it keeps the rows inserted and deleted (by "column=?") and answers getType with a row's
 * MIME type.
 */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Insertion-ordered, so the first key is the first row inserted.
     */
    final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    /**
     * Starts at 1 and only grows, so an id is never reused after a delete.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        // The copy keeps later changes to the caller's values out of the stored row.
        rows.put(id, new ContentValues(values));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The column is the text before '=': "col=?" with argument "x" removes every row whose col
        // is "x". Only this one-argument form is parsed.
        String column = selection.substring(0, selection.indexOf('='));
        int before = rows.size();
        rows.values().removeIf(row -> selectionArgs[0].equals(row.getAsString(column)));
        // Returns how many rows were removed.
        return before - rows.size();
    }

    @Override
    public String getType(Uri uri) {
        // parseId reads the URI's last segment, so ".../media/3" looks up row 3; an unknown id
        // gives null.
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
