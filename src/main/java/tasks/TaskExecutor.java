/*
 * Executor that dispatches by kind: straight to an ExecutorService, to an ExecutorService with
 * failures logged, or by posting to the Handler held in a HandlerHolder.
 */
package tasks;

import android.os.Handler;

import handlers.HandlerHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
   public static volatile TaskExecutor defaultExecutor;
   public final int kind;
   public final Object target;

   public TaskExecutor() {
      this.kind = 0;
      // The no-argument form uses a fixed pool of two threads.
      this.target = Executors.newFixedThreadPool(2, new TaskThreadFactory(0));
   }

   public TaskExecutor(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.kind) {
         case 0:
            ((ExecutorService)this.target).execute(runnable);
            return;
         case 1:
            // Wrapping in GuardedRunnable kind 1 logs exceptions instead of letting them escape
            // the task.
            GuardedRunnable guarded = new GuardedRunnable(1, runnable);
            ((ExecutorService)this.target).execute(guarded);
            return;
         default:
            ((Handler)((HandlerHolder)this.target).handler).post(runnable);
      }
   }
}
