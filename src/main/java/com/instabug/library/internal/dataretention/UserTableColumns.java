/*
 * Keeps the table name user and its uuid and last_seen column names together with the
 * DatabaseHolder given at construction.
 */
package com.instabug.library.internal.dataretention;

public final class UserTableColumns {
  public final String userTable = "user";
  public final String uuidColumn = "uuid";
  public final String lastSeenColumn = "last_seen";
  public final database.DatabaseHolder dbHelper;

  public UserTableColumns(database.DatabaseHolder dbHelper) {
    this.dbHelper = dbHelper;
  }
}
