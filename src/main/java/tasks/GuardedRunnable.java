/*
 * Runs a task in a mode picked by kind: plain, with exceptions logged instead of thrown, or after
 * changing the calling thread's priority.
 */
package tasks;

import android.os.Process;

import com.google.android.datatransport.runtime.logging.Logging;

public final class GuardedRunnable implements Runnable {
   public final int kind;
   public final Runnable task;

   public GuardedRunnable(int kind, Runnable task) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.task.run();
            return;
         case 1:
            try {
               this.task.run();
               return;
            } catch (Exception e) {
               Logging.e("Executor", "Background execution failure.", e);
               return;
            }
         // Priority changes stay on the thread after the task ends, so a pooled thread keeps them.
         case 2:
            Process.setThreadPriority(0);
            this.task.run();
            return;
         case 3:
            this.task.run();
            return;
         default:
            Process.setThreadPriority(10);
            this.task.run();
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         // Only kind 3 reports the task's own description.
         case 3:
            return this.task.toString();
         default:
            return super.toString();
      }
   }
}
