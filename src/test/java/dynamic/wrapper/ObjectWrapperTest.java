/*
 * Pins the three outcomes of ObjectWrapper.Stub.asInterface. Null gives null, a local Stub comes
 * back as itself, and any other binder is wrapped in an ObjectWrapperProxy that returns that same
 * binder.
 */
package dynamic.wrapper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {
   @Test
   public void asInterfaceGivesLocalStubOrProxy() {
      assertNull(ObjectWrapper.Stub.asInterface(null));
      ObjectWrapper.Stub stub = new ObjectWrapper.Stub() {};
      assertSame(stub, ObjectWrapper.Stub.asInterface(stub));
      // A bare Binder has no interface attached, which is the case expected to yield a proxy.
      Binder remote = new Binder();
      ObjectWrapper proxy = ObjectWrapper.Stub.asInterface(remote);
      assertTrue(proxy instanceof ObjectWrapperProxy);
      assertSame(remote, proxy.asBinder());
   }
}
