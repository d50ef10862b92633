/*
 * Cancels WorkManager work selected by id, unique name or tag, as a Runnable whose outcome is
 * reported through an Operation. run() calls the subclass's runInternal() and marks resultFuture
 * SUCCESS, or FAILURE carrying the thrown error. Each factory cancels inside one database
 * transaction by calling cancelWorkSpec for each matching id. That call marks states in the
 * database, stops the running work and tells each scheduler. After the transaction ends,
 * rescheduleEligible hands the remaining work back to the schedulers, which forTag does only on
 * request.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;
import java.util.UUID;

public abstract class WorkRunnable implements Runnable {
    /**
     * Created with the runnable and marked by run(); callers reach it through getFuture() to
     * observe the outcome.
     */
    public final OperationImpl resultFuture = new OperationImpl();

    /**
     * rescheduleEligible runs only after endTransaction() and outside the try. If cancelling throws,
     * rescheduling is skipped.
     */
    public static WorkRunnable forId(UUID id, WorkManagerImpl workManagerImpl) {
        return new WorkRunnable() {
            @Override
            public void runInternal() {
                RoomDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    cancelWorkSpec(workManagerImpl, id.toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                rescheduleEligible(workManagerImpl);
            }
        };
    }

    /**
     * Cancels every unfinished work item stored under the given unique name, then reschedules.
     * With no match, the transaction commits with no changes and rescheduling still runs.
     */
    public static WorkRunnable forName(String name, WorkManagerImpl workManagerImpl) {
        return new WorkRunnable() {
            @Override
            public void runInternal() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    // Each id is cancelled together with its dependents, and all of it is inside
                    // the transaction opened above.
                    for (String str : workDatabase.workSpecDao().getUnfinishedWorkWithName(name)) {
                        cancelWorkSpec(workManagerImpl, str);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                rescheduleEligible(workManagerImpl);
            }
        };
    }

    /**
     * Works like forName but selects by tag, and it reschedules only when reschedule is true.
     */
    public static WorkRunnable forTag(String tag, WorkManagerImpl workManagerImpl, boolean reschedule) {
        return new WorkRunnable() {
            @Override
            public void runInternal() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    for (String str : workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag)) {
                        cancelWorkSpec(workManagerImpl, str);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                if (reschedule) {
                    rescheduleEligible(workManagerImpl);
                }
            }
        };
    }

    /** Marks the given work and all work depending on it as cancelled, unless already finished. */
    public final void cancelWorkRecursively(WorkDatabase workDatabase, String str) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        // Breadth-first queue of ids still to visit, starting with the given id.
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkInfo.State state = workSpecDao.getState(currentId);
            // SUCCEEDED and FAILED are left as they are; any other state, including one already
            // CANCELLED, and a null state, is set to CANCELLED.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, currentId);
            }
            // Dependents are queued even when the current item had already finished, so the whole
            // chain below it is visited. Example: A succeeded, B depends on A and C depends on B,
            // so A keeps SUCCEEDED while B and C become CANCELLED.
            linkedList.addAll(dependencyDao.getDependentWorkIds(currentId));
        }
    }

    public Operation getFuture() {
        return this.resultFuture;
    }

    /**
     * Database states change first, then the processor stops and cancels str, then cancel(str) is
     * called on each scheduler.
     */
    public void cancelWorkSpec(WorkManagerImpl workManagerImpl, String str) {
        cancelWorkRecursively(workManagerImpl.getWorkDatabase(), str);
        // When called from the factories, this stop and the scheduler calls run while the
        // transaction is still open, before it commits.
        workManagerImpl.getProcessor().stopAndCancelWork(str, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        for (Scheduler scheduler : workManagerImpl.getSchedulers()) {
            scheduler.cancel(str);
        }
    }

    public abstract void runInternal();

    /**
     * Passes the configuration, database and schedulers to Schedulers.schedule, so eligible work
     * still in the database is scheduled again.
     */
    public void rescheduleEligible(WorkManagerImpl workManagerImpl) {
        Schedulers.schedule(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
    }

    @Override
    public void run() {
        // Catching Throwable turns any exception or error from runInternal into a FAILURE state
        // instead of passing it to the thread that runs this runnable.
        try {
            runInternal();
            this.resultFuture.markState(Operation.SUCCESS);
        } catch (Throwable th) {
            this.resultFuture.markState(new Operation.State.FAILURE(th));
        }
    }
}
