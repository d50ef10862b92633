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

   public int e;

   public InvalidationTracker.Observer f;

   public IMultiInstanceInvalidationService g;

   public final String a_4;

   public final InvalidationTracker b_3;

   public final Executor c;

   public final Context d;

   public final IMultiInstanceInvalidationCallback h;

   public final AtomicBoolean i;

   public final ServiceConnection j;

   public final Runnable k;

   public final Runnable l;

   public d(Context context, String name, Intent serviceIntent, InvalidationTracker tracker, Executor executor) {
      super();
      this.a_4 = name;
      this.b_3 = tracker;
      this.c = executor;
      // The application context keeps the binding from holding on to a shorter-lived context.
      this.d = context.getApplicationContext();
      // Forwards invalidations reported by the service to the local tracker
      this.h = new IMultiInstanceInvalidationCallback.Stub() {
         @Override
         public void onInvalidation(String[] tables) {
            Executor callbackExecutor = d.this.d();
            // The array is copied before the task is queued, so later changes to the caller's
            // array cannot reach the task.
            callbackExecutor.execute(() -> d.this.e().notifyObserversByTableNames(Arrays.copyOf(tables, tables.length)));
         }
      };
      this.i = new AtomicBoolean(false);
      this.j = new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The service is stored before k is queued because k reads g, and k does nothing while
            // g is null.
            d.this.l(IMultiInstanceInvalidationService.Stub.asInterface(service));
            d.this.d().execute(d.this.i());
         }

         @Override
         public void onServiceDisconnected(ComponentName componentName) {
            // l only reads the observer, so it still works after the next line clears the service.
            d.this.d().execute(d.this.g());
            d.this.l(null);
         }
      };
      this.k = () -> b(this);
      this.l = () -> a(this);
      // The table names are taken once, from the keys of the tracker's table lookup, when the client is built.
      String[] tableNames = (String[]) tracker.getTableIdLookup$room_runtime_release().keySet().toArray(new String[0]);
      this.k(new InvalidationTracker.Observer(tableNames) {
         @Override
         public boolean isRemote$room_runtime_release() {
            return true;
         }

         @Override
         public void onInvalidated(Set<String> tables) {
            // Changes are sent only while flag i is false; a RemoteException drops that change
            // silently.
            if (!d.this.j().get()) {
               try {
                  IMultiInstanceInvalidationService service = d.this.h();
                  if (service != null) {
                     // e is still 0 here until k has stored the id returned by service.registerCallback.
                     service.broadcastInvalidation(d.this.c(), tables.toArray(new String[0]));
                  }
               } catch (RemoteException ignored) {
               }
            }
         }
      });
      // Flag 1 is Context.BIND_AUTO_CREATE.
      this.d.bindService(serviceIntent, this.j, 1);
   }

   // Removes the observer from the tracker
   public static void a(d client) {
      client.b_3.removeObserver(client.f());
   }

   // Registers the callback with the service and adds the observer to the tracker
   public static void b(d client) {
      try {
         IMultiInstanceInvalidationService service = client.g;
         if (service != null) {
            // The observer is added to the tracker only after registration has returned an id; on
            // RemoteException neither e nor the tracker changes.
            client.e = service.registerCallback(client.h, client.a_4);
            client.b_3.addObserver(client.f());
         }
      } catch (RemoteException ignored) {
      }
   }

   public final int c() {
      return this.e;
   }

   public final Executor d() {
      return this.c;
   }

   public final InvalidationTracker e() {
      return this.b_3;
   }

   public final InvalidationTracker.Observer f() {
      return this.f;
   }

   public final Runnable g() {
      return this.l;
   }

   public final IMultiInstanceInvalidationService h() {
      return this.g;
   }

   public final Runnable i() {
      return this.k;
   }

   public final AtomicBoolean j() {
      return this.i;
   }

   public final void k(InvalidationTracker.Observer observer) {
      this.f = observer;
   }

   public final void l(IMultiInstanceInvalidationService service) {
      this.g = service;
   }
}
