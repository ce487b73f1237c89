/*
 * Multi-purpose Callable and function whose behavior is chosen by kind: run a Runnable, return a
 * stored value, trim and rebuild a DiskCache, wrap analytics snapshot data, or prepare analytics
 * state and then throw. apply ignores its input and returns the stored value.
 */
package tasks;

import cache.DiskCache;

import com.google.android.gms.internal.measurement.zzt;

import functions.ObjectFunction;

import java.io.IOException;
import java.util.concurrent.Callable;

import measurement.AnalyticsComponent;
import measurement.AnalyticsCore;
import measurement.AnalyticsRequest;
import measurement.AnalyticsSnapshot;
import measurement.AnalyticsStorageHelper;

public final class TaskAdapter implements Callable, ObjectFunction {
   public final int kind;
   public final Object value;

   public TaskAdapter(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public Object apply(Object input) {
      return this.value;
   }

   @Override
   public final Object call() throws IOException {
      switch (this.kind) {
         case 0:
            ((Runnable)this.value).run();
            return null;
         case 1:
            return this.value;
         case 2:
            {
               // Trims the cache and rebuilds it once it needs to be
               DiskCache diskCache = (DiskCache)this.value;
               // Locking the cache object serializes this with any other code synchronized on it;
               // a null writer skips all work.
               synchronized (diskCache) {
                  DiskCache current = (DiskCache)this.value;
                  if (current.writer != null) {
                     current.trim();
                     if (((DiskCache)this.value).needsRebuild()) {
                        ((DiskCache)this.value).rebuild();
                        ((DiskCache)this.value).opCount = 0;
                     }
                  }
               }
               return null;
            }
         case 3:
            AnalyticsSnapshot snapshot = (AnalyticsSnapshot)this.value;
            return new zzt(snapshot.data);
         default:
            AnalyticsStorageHelper helper = (AnalyticsStorageHelper)this.value;
            helper.core.prepare();
            AnalyticsComponent component = helper.core.component;
            AnalyticsCore.checkInitialized(component);
            component.ensureReady();
            // After the preparation steps this branch always throws, so it never returns a value.
            throw new IllegalStateException("Unexpected call on client side");
      }
   }

   public TaskAdapter(AnalyticsStorageHelper helper, AnalyticsRequest request, String name) {
      // Kind 4 sends call to the default branch, which expects value to be this helper.
      this.kind = 4;
      this.value = helper;
   }
}
