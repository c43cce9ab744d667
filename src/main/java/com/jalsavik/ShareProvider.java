/*
 * Serves the share images under the cache folder's "share" directory to the app that receives a
 * share (read-only, through the URI permission the share intent grants).
 */
package com.jalsavik;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Every method except openFile and getType is a stub, so this provider only hands out readable
 * files and their type.
 */
public final class ShareProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the final name of the last path segment is kept, so a segment such as "x/y.png"
        // looks up "y.png" directly inside cache/share; a URI with no path segments makes new
        // File(null) throw NullPointerException.
        File file = new File(new File(getContext().getCacheDir(), "share"), new File(uri.getLastPathSegment()).getName());
        // The requested mode is ignored: every file opens read-only, and a missing file surfaces
        // as the FileNotFoundException thrown by open.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Each URI reports PNG whatever file it names, so only PNG images belong in the share
        // directory.
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
