/*
 * Static entry point for inflating a themed colour selector. All parsing is handed to the AndroidX
 * compat inflater.
 */
package inflater;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class ColorStateListInflater {
   // Inflates a <selector> colour file below API 23, where the framework's createFromXml takes no theme
   public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
      // The compat inflater advances to the first start tag and throws XmlPullParserException if
      // there is none. Parse and IO errors reach the caller unchanged.
      return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
   }
}
