/*
 * Keeps the IBinder that ObjectWrapper.Stub.asInterface wraps for a non-local binder, and returns
 * that same object from asBinder. The constructor is package-private, so only this package creates
 * it.
 */
package dynamic.wrapper;

import android.os.IBinder;

// An ObjectWrapper of another process, reached through its binder
public class ObjectWrapperProxy implements ObjectWrapper {
   private final IBinder remote;

   ObjectWrapperProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }
}
