/*
 * Implements FileInfoDao by holding the RoomDatabaseBase it is constructed with.
 */
package com.bravato.app.wifitool;

public class FileInfoDaoImpl implements FileInfoDao {
    public final RoomDatabaseBase database;

    public FileInfoDaoImpl(RoomDatabaseBase database) {
        this.database = database;
    }
}
