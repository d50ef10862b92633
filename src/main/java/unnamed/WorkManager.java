package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;

/**
 * A class for scheduling and managing work on Android.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class WorkManager {
  /**
   * Used to retrieve the default {@code WorkManager} instance.
   *
   * @param context A {@link Context}
   * @return The default {@link WorkManager} instance
   * @see #initialize(Context, androidx.work.Configuration)
   */
  public static WorkManager getInstance(Context context) {
    // Delegates entirely to WorkManagerImpl, and this class holds no instance state.
    return WorkManagerImpl.getInstance(context);
  }

  /**
   * Used to initialize {@code WorkManager} with a custom {@link androidx.work.Configuration}.
   *
   * @param context       A {@link Context}
   * @param configuration A valid {@link androidx.work.Configuration}
   */
  public static void initialize(
      Context context,
      androidx.work.Configuration configuration) {
    WorkManagerImpl.initialize(context, configuration);
  }

  /**
   * Enqueues one item for background processing.
   *
   * @param workRequest A {@link WorkRequest} for the work to be enqueued
   * @return An {@link Operation} to represent the enqueued work
   */
  public final Operation enqueue(
      WorkRequest workRequest) {
    // Wraps the request in an immutable one-element list, so implementations of the list overload
    // must not add to or remove from it.
    return enqueue(Collections.singletonList(workRequest));
  }

  /**
   * Enqueues a {@link List} of one or more independent items for background processing.
   *
   * @param requests A list of {@link WorkRequest} to enqueue
   * @return An {@link Operation} to represent the enqueued work
   */
  public abstract Operation enqueue(
      List<? extends WorkRequest> requests);

  /**
   * Takes a name and returns an Operation, and its behavior is left to subclasses.
   */
  public abstract Operation a(
      String name);
}
