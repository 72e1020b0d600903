package app.work.scheduler;

import androidx.appcompat.widget.a0_2;

import app.concurrent.Dispatcher;
import app.work.Shared;
import app.work.WorkItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds a list of work items together with their ids.
 */
public final class WorkContinuationImpl extends Dispatcher {
    public static final String TAG = Shared.makeTag("WorkContinuationImpl");
    public final WorkManagerImpl workManager;
    public final List<? extends WorkItem> work;
    public final ArrayList<String> allIds;
    public final ArrayList<String> prerequisiteIds;

    public a0_2 resultHandler;
    public boolean enqueued;

    /**
     * allIds and prerequisiteIds start as separate lists holding the same ids, in the order of
     * work.
     */
    public WorkContinuationImpl(WorkManagerImpl workManager,
                                List<? extends WorkItem> work) {
        super(null);
        this.workManager = workManager;
        this.work = work;
        allIds = new ArrayList<>(work.size());
        prerequisiteIds = new ArrayList<>();
        for (int i = 0; i < work.size(); ++i) {
            String id = work.get(i).id.toString();
            allIds.add(id);
            prerequisiteIds.add(id);
        }
    }

    /**
     * Adds the continuation's ids to the set and returns true if one of the set's ids is in
     * {@link #createIdSet}'s result; otherwise removes the added ids again.
     */
    public static boolean hasCycle(WorkContinuationImpl continuation, HashSet<String> prerequisiteIds) {
        // This parameter shadows the field of the same name.
        prerequisiteIds.addAll(continuation.allIds);
        HashSet<String> alreadySeen = createIdSet(continuation);
        // createIdSet always returns an empty set, so this loop never returns true.
        for (String id : prerequisiteIds) {
            if (alreadySeen.contains(id)) {
                return true;
            }
        }
        // removeAll also drops ids the set already held before the call whenever they appear in
        // allIds.
        prerequisiteIds.removeAll(continuation.allIds);
        return false;
    }

    /**
     * Returns an empty set; no parent ids are collected.
     */
    public static HashSet<String> createIdSet(WorkContinuationImpl continuation) {
        // A new set is built on every call, so callers may modify it freely.
        HashSet<String> ids = new HashSet<String>();
        return ids;
    }
}
