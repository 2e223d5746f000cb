/*
 * Concrete database that lazily builds one FileInfoDaoImpl bound to itself and creates an
 * invalidation tracker for the file_info table.
 */
package com.bravato.sdk.clean.database;

import com.bravato.app.wifitool.FileInfoDao;
import com.bravato.app.wifitool.FileInfoDaoImpl;
import com.bravato.app.wifitool.TableInvalidationTracker;

import java.util.HashMap;
import java.util.Set;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  public volatile FileInfoDao _fileInfoDao;

  @Override
  public FileInfoDao fileInfoDao() {
    if (_fileInfoDao != null) {
      return _fileInfoDao;
    } else {
      // Rechecking null under the lock stops two racing threads from each creating a DAO, and the
      // volatile field makes the unlocked read safe.
      synchronized(this) {
        if(_fileInfoDao == null) {
          _fileInfoDao = new FileInfoDaoImpl(this);
        }
        return _fileInfoDao;
      }
    }
  }

  @Override
  public TableInvalidationTracker createInvalidationTracker() {
    // Both maps start empty, so file_info has no shadow or view tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "file_info");
  }
}
