package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.UUID;

/**
 * run() records either success or any Throwable in resultFuture. Errors thrown by runInternal
 * never propagate out of run().
 */
public abstract class WorkRunnable implements Runnable {
    public final OperationImpl resultFuture = new OperationImpl();

    /**
     * rescheduleEligible runs only after i() and outside the try. If cancelling throws,
     * rescheduling is skipped.
     */
    public static WorkRunnable forId(UUID id, WorkManagerImpl workManagerImpl) {
        return new WorkRunnable() {
            @Override
            public void runInternal() {
                RoomDatabase workDatabase = workManagerImpl.o();
                workDatabase.e();
                try {
                    cancelWorkSpec(workManagerImpl, id.toString());
                    workDatabase.z();
                } finally {
                    workDatabase.i();
                }
                rescheduleEligible(workManagerImpl);
            }
        };
    }

    public static WorkRunnable forName(String name, WorkManagerImpl workManagerImpl) {
        return new WorkRunnable() {
            @Override
            public void runInternal() {
                WorkDatabase workDatabase = workManagerImpl.o();
                workDatabase.e();
                try {
                    for (String str : workDatabase.K().o(name)) {
                        cancelWorkSpec(workManagerImpl, str);
                    }
                    workDatabase.z();
                } finally {
                    workDatabase.i();
                }
                rescheduleEligible(workManagerImpl);
            }
        };
    }

    /**
     * With reschedule false, matching work is cancelled but rescheduleEligible is never called.
     */
    public static WorkRunnable forTag(String tag, WorkManagerImpl workManagerImpl, boolean reschedule) {
        return new WorkRunnable() {
            @Override
            public void runInternal() {
                WorkDatabase workDatabase = workManagerImpl.o();
                workDatabase.e();
                try {
                    for (String str : workDatabase.K().j(tag)) {
                        cancelWorkSpec(workManagerImpl, str);
                    }
                    workDatabase.z();
                } finally {
                    workDatabase.i();
                }
                if (reschedule) {
                    rescheduleEligible(workManagerImpl);
                }
            }
        };
    }

    /** Marks the given work and all work depending on it as cancelled, unless already finished. */
    public final void cancelWorkRecursively(WorkDatabase workDatabase, String str) {
        WorkSpecDao workSpecDao = workDatabase.K();
        DependencyDao dependencyDao = workDatabase.C();
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkInfo.State state = workSpecDao.k(currentId);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.s(WorkInfo.State.CANCELLED, currentId);
            }
            // Dependents are queued even when the current work had already finished, so finished
            // work does not stop the walk.
            linkedList.addAll(dependencyDao.a(currentId));
        }
    }

    public Operation getFuture() {
        return this.resultFuture;
    }

    /**
     * Database states change first, then m().l(str) runs, then d(str) is called on each scheduler
     * from n().
     */
    public void cancelWorkSpec(WorkManagerImpl workManagerImpl, String str) {
        cancelWorkRecursively(workManagerImpl.o(), str);
        workManagerImpl.m().l(str);
        for (Scheduler scheduler : workManagerImpl.n()) {
            scheduler.d(str);
        }
    }

    public abstract void runInternal();

    public void rescheduleEligible(WorkManagerImpl workManagerImpl) {
        Schedulers.b(workManagerImpl.i(), workManagerImpl.o(), workManagerImpl.n());
    }

    @Override
    public void run() {
        try {
            runInternal();
            this.resultFuture.a(Operation.a);
        } catch (Throwable th) {
            this.resultFuture.a(new Operation.b.a(th));
        }
    }
}
