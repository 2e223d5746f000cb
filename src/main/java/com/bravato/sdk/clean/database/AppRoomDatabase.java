/*
 * Abstract database base that declares one accessor for the file-info DAO, which a concrete
 * subclass supplies.
 */
package com.bravato.sdk.clean.database;

import androidx.annotation.Keep;

import com.bravato.app.wifitool.FileInfoDao;
import com.bravato.app.wifitool.RoomDatabaseBase;

public abstract class AppRoomDatabase extends RoomDatabaseBase {

    @Keep
    public abstract FileInfoDao fileInfoDao();

}
