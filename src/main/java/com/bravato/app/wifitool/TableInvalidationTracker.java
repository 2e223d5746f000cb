/*
 * Bundles a database with its shadow-table map, its view-to-table map and its table names. It
 * stores the references as given and does no work with them.
 */
package com.bravato.app.wifitool;

import java.util.Map;
import java.util.Set;

/**
 * The tables of a database whose changes are tracked.
 */
public class TableInvalidationTracker {
    public final RoomDatabaseBase database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, Set<String>> viewTables;
    /**
     * The varargs array is kept exactly as passed, with no copy, so a caller who passes an array
     * shares it.
     */
    public final String[] tableNames;

    public TableInvalidationTracker(RoomDatabaseBase database, Map<String, String> shadowTablesMap,
                                    Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
