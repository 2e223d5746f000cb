package com.bravato.app.wifitool;

/**
 * Access to the file_info table.
 */
public interface FileInfoDao {
}
