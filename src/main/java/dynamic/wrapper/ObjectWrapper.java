/*
 * Binder interface for the object-wrapper descriptor. Stub supplies the descriptor to BaseBinder,
 * and asInterface turns a raw IBinder into an ObjectWrapper.
 */
package dynamic.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseBinder;

public interface ObjectWrapper extends IInterface {
   public abstract static class Stub extends BaseBinder implements ObjectWrapper {
      public Stub() {
         super("com.google.android.gms.dynamic.IObjectWrapper");
      }

      /**
       * A null binder yields null. An in-process binder returns its local ObjectWrapper directly,
       * and any other binder is wrapped in an ObjectWrapperProxy so calls cross the process
       * boundary.
       */
      public static ObjectWrapper asInterface(IBinder b) {
         if (b == null) {
            return null;
         } else {
            IInterface iInterface = b.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterface instanceof ObjectWrapper) {
               return (ObjectWrapper) iInterface;
            } else {
               return new ObjectWrapperProxy(b);
            }
         }
      }
   }
}
