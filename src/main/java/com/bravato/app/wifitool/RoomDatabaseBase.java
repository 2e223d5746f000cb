package com.bravato.app.wifitool;

/**
 * Base of the app's file-info database; nothing opens it at run time.
 */
public abstract class RoomDatabaseBase {

    public abstract TableInvalidationTracker createInvalidationTracker();
}
