/** Stands in for WorkManager's WorkDatabase (a Room database): a DAO and transactions. */
package androidx.work.impl;

import app.work.model.SpecDao;

public abstract class WorkDatabase {
    public abstract SpecDao workSpecDao();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
