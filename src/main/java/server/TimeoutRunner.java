package server;

import app.network.errors.TimeoutError;
import java.util.concurrent.atomic.AtomicReference;

public class TimeoutRunner {
   // runs the task on its own thread; a task still running after the timeout counts as timed out
   static Exception runWithTimeout(Task task, int timeoutMillis) {
      // An AtomicReference hands the result from the worker thread to the waiting thread.
      AtomicReference reference = new AtomicReference();
      Thread thread = new Thread(() -> runTask(reference, task));
      thread.start();

      try {
         thread.join(timeoutMillis);
      } catch (InterruptedException e) {
         // An interrupted wait is reported as a timeout too.
         return new TimeoutError();
      }

      // A timed-out worker thread is left running; its late result is discarded.
      return thread.isAlive() ? new TimeoutError() : (Exception)reference.get();
   }

   public static Exception runWithDefaultTimeout(Task task) {
      return runWithTimeout(task, 6000);
   }

   private static void runTask(AtomicReference reference, Task task) {
      reference.set(task.call());
   }

   public interface Task {
      Exception call();
   }
}
