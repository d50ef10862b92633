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

   public c.c_2 f;

   public b g;

   public final String a_4;

   public final c b_3;

   public final Executor c;

   public final Context d;

   public final a h;

   public final AtomicBoolean i;

   public final ServiceConnection j;

   public final Runnable k;

   public final Runnable l;

   public d(Context context, String name, Intent serviceIntent, c tracker, Executor executor) {
      super();
      this.a_4 = name;
      this.b_3 = tracker;
      this.c = executor;
      // The application context keeps the binding from holding on to a shorter-lived context.
      this.d = context.getApplicationContext();
      // Forwards invalidations reported by the service to the local tracker
      this.h = new a.a_2() {
         @Override
         public void g(String[] tables) {
            Executor callbackExecutor = d.this.d();
            // The array is copied before the task is queued, so later changes to the caller's
            // array cannot reach the task.
            callbackExecutor.execute(() -> d.this.e().k(Arrays.copyOf(tables, tables.length)));
         }
      };
      this.i = new AtomicBoolean(false);
      this.j = new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The service is stored before k is queued because k reads g, and k does nothing while
            // g is null.
            d.this.l(b.a.V(service));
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
      // The table names are taken once, from the keys of tracker.i(), when the client is built.
      String[] tableNames = (String[]) tracker.i().keySet().toArray(new String[0]);
      this.k(new c.c_2(tableNames) {
         @Override
         public boolean b() {
            return true;
         }

         @Override
         public void c(Set<String> tables) {
            // Changes are sent only while flag i is false; a RemoteException drops that change
            // silently.
            if (!d.this.j().get()) {
               try {
                  b service = d.this.h();
                  if (service != null) {
                     // e is still 0 here until k has stored the id returned by service.i.
                     service.O(d.this.c(), tables.toArray(new String[0]));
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
      client.b_3.n(client.f());
   }

   // Registers the callback with the service and adds the observer to the tracker
   public static void b(d client) {
      try {
         b service = client.g;
         if (service != null) {
            // The observer is added to the tracker only after registration has returned an id; on
            // RemoteException neither e nor the tracker changes.
            client.e = service.i(client.h, client.a_4);
            client.b_3.c(client.f());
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

   public final c e() {
      return this.b_3;
   }

   public final c.c_2 f() {
      return this.f;
   }

   public final Runnable g() {
      return this.l;
   }

   public final b h() {
      return this.g;
   }

   public final Runnable i() {
      return this.k;
   }

   public final AtomicBoolean j() {
      return this.i;
   }

   public final void k(c.c_2 observer) {
      this.f = observer;
   }

   public final void l(b service) {
      this.g = service;
   }
}
