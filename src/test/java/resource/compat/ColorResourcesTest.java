/*
 * Loads framework resources through ColorResources under Robolectric. It checks one colour
 * selector for its default and disabled colours, and one drawable for its type.
 */
package resource.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorResourcesTest {
   Context context = RuntimeEnvironment.getApplication();

   @Test
   public void colorStateListComesFromTheSelector() {
      // A negative attribute id in a state set means that state is off, so this array describes a
      // disabled view.
      int[] disabled = {-android.R.attr.state_enabled};
      ColorStateList colors = ColorResources.getColorStateList(context, android.R.color.primary_text_dark);
      // primary_text_dark is opaque white by default and half-transparent white when disabled. The
      // 0 passed to getColorForState is only the fallback for a state that matches nothing.
      assertEquals(0xffffffff, colors.getDefaultColor());
      assertEquals(0x80ffffff, colors.getColorForState(disabled, 0));
   }

   @Test
   public void drawableIsLoaded() {
      // screen_background_dark resolves to a plain colour, so a ColorDrawable is expected.
      assertTrue(ColorResources.getDrawable(context, android.R.drawable.screen_background_dark) instanceof ColorDrawable);
   }
}
