/*
 * Schedulable future that runs a Callable once and reports its result through a CallbackFuture
 * built around a CompleterTask with the given Handler. The delay is measured against the wall
 * clock, and ordering between scheduled items follows the remaining delay. run hands the
 * callable's value or exception to the completer held in result, while get, isDone, isCancelled
 * and cancel read or act on the wrapped future.
 */
package tasks;

import android.os.Handler;

import futures.CallbackFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import work.CompleterTask;

public final class DelayedFuture implements RunnableScheduledFuture {
   public final Callable callable;
   /**
    * getDelay subtracts the current time from this value, so it holds an absolute wall-clock time
    * in milliseconds.
    */
   public final long delayMillis;
   public final CallbackFuture future;
   public final AtomicReference result = new AtomicReference((Object)null);

   public DelayedFuture(Handler handler, long delayMillis, Callable callable) {
      this.delayMillis = delayMillis;
      this.callable = callable;
      this.future = CallbackFuture.create(new CompleterTask(this, handler, callable, 1));
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      return this.future.cancel(mayInterrupt);
   }

   @Override
   public final int compareTo(Object other) {
      Delayed delayed = (Delayed)other;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      return Long.compare(this.getDelay(unit), delayed.getDelay(unit));
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.future.delegate.get();
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      // With delayMillis 10000 ahead of now, getDelay(SECONDS) returns 10; once that time passes
      // the result turns negative.
      long remaining = this.delayMillis - System.currentTimeMillis();
      return unit.convert(remaining, TimeUnit.MILLISECONDS);
   }

   @Override
   public final boolean isCancelled() {
      return this.future.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.future.delegate.isDone();
   }

   @Override
   public final boolean isPeriodic() {
      return false;
   }

   @Override
   public final void run() {
      // Only the first run completes the future
      CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.result.getAndSet((Object)null);
      // A null completer, whether never stored or already taken, makes run do nothing.
      if (completer != null) {
         try {
            completer.set(this.callable.call());
         } catch (Exception e) {
            completer.setException(e);
         }
      }

   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.future.delegate.get(timeout, unit);
   }
}
