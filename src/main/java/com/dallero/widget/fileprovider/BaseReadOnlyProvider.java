/*
 * Base for content providers that only serve files: query, insert, update and delete each throw
 * UnsupportedOperationException. onCreate reports success without setting anything up, leaving
 * getType and openFile to subclasses.
 */
package com.dallero.widget.fileprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class BaseReadOnlyProvider extends ContentProvider {
  @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    throw new UnsupportedOperationException("No query implementation");
  }

  @Override public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }

  @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external deletes");
  }

  /**
   * Returning true tells the system the provider loaded; the cache-file subclass does its setup in
   * attachInfo instead.
   */
  @Override public boolean onCreate() {
    return true;
  }
}
