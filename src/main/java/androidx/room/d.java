package androidx.room;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds to the service given by serviceIntent; while bound, table sets reported by the observer go
 * to the service, and tables sent back by the service go to the tracker on the executor.
 */
public final class d {

   public int clientId;

   public InvalidationTracker.Observer observer;

   public IMultiInstanceInvalidationService service;

   public final String name;

   public final InvalidationTracker invalidationTracker;

   public final Executor executor;

   public final Context appContext;

   public final IMultiInstanceInvalidationCallback callback;

   public final AtomicBoolean stopped;

   public final ServiceConnection serviceConnection;

   public final Runnable registerRunnable;

   public final Runnable removeObserverRunnable;

   public d(Context context, String name, Intent serviceIntent, InvalidationTracker tracker, Executor executor) {
      super();
      this.name = name;
      this.invalidationTracker = tracker;
      this.executor = executor;
      // The application context keeps the binding from holding on to a shorter-lived context.
      this.appContext = context.getApplicationContext();
      // Forwards invalidations reported by the service to the local tracker
      this.callback = new IMultiInstanceInvalidationCallback.Stub() {
         @Override
         public void onInvalidation(String[] tables) {
            Executor callbackExecutor = d.this.getExecutor();
            // The array is copied before the task is queued, so later changes to the caller's
            // array cannot reach the task.
            callbackExecutor.execute(() -> d.this.getInvalidationTracker().notifyObserversByTableNames(Arrays.copyOf(tables, tables.length)));
         }
      };
      this.stopped = new AtomicBoolean(false);
      this.serviceConnection = new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The service is stored before registerRunnable is queued because it reads service, and
            // it does nothing while service is null.
            d.this.setService(IMultiInstanceInvalidationService.Stub.asInterface(service));
            d.this.getExecutor().execute(d.this.getRegisterRunnable());
         }

         @Override
         public void onServiceDisconnected(ComponentName componentName) {
            // removeObserverRunnable only reads the observer, so it still works after the next line
            // clears the service.
            d.this.getExecutor().execute(d.this.getRemoveObserverRunnable());
            d.this.setService(null);
         }
      };
      this.registerRunnable = () -> registerCallback(this);
      this.removeObserverRunnable = () -> removeObserver(this);
      // The table names are taken once, from the keys of the tracker's table lookup, when the client is built.
      String[] tableNames = tracker.getTableIdLookup$room_runtime_release().keySet().toArray(new String[0]);
      this.setObserver(new InvalidationTracker.Observer(tableNames) {
         @Override
         public boolean isRemote$room_runtime_release() {
            return true;
         }

         @Override
         public void onInvalidated(Set<String> tables) {
            // Changes are sent only while stopped is false; a RemoteException drops that change
            // silently.
            if (!d.this.getStopped().get()) {
               try {
                  IMultiInstanceInvalidationService service = d.this.getService();
                  if (service != null) {
                     // clientId is still 0 here until registerRunnable has stored the id returned by
                     // service.registerCallback.
                     service.broadcastInvalidation(d.this.getClientId(), tables.toArray(new String[0]));
                  }
               } catch (RemoteException ignored) {
               }
            }
         }
      });
      this.appContext.bindService(serviceIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
   }

   // Removes the observer from the tracker
   public static void removeObserver(d client) {
      client.invalidationTracker.removeObserver(client.getObserver());
   }

   // Registers the callback with the service and adds the observer to the tracker
   public static void registerCallback(d client) {
      try {
         IMultiInstanceInvalidationService service = client.service;
         if (service != null) {
            // The observer is added to the tracker only after registration has returned an id; on
            // RemoteException neither clientId nor the tracker changes.
            client.clientId = service.registerCallback(client.callback, client.name);
            client.invalidationTracker.addObserver(client.getObserver());
         }
      } catch (RemoteException ignored) {
      }
   }

   public final int getClientId() {
      return this.clientId;
   }

   public final Executor getExecutor() {
      return this.executor;
   }

   public final InvalidationTracker getInvalidationTracker() {
      return this.invalidationTracker;
   }

   public final InvalidationTracker.Observer getObserver() {
      return this.observer;
   }

   public final Runnable getRemoveObserverRunnable() {
      return this.removeObserverRunnable;
   }

   public final IMultiInstanceInvalidationService getService() {
      return this.service;
   }

   public final Runnable getRegisterRunnable() {
      return this.registerRunnable;
   }

   public final AtomicBoolean getStopped() {
      return this.stopped;
   }

   public final void setObserver(InvalidationTracker.Observer observer) {
      this.observer = observer;
   }

   public final void setService(IMultiInstanceInvalidationService service) {
      this.service = service;
   }
}
