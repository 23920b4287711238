/*
 * Resolves color state lists and drawables for a Context. On API 23 and later, color lookups go
 * straight to the framework. On older versions, a per-Context cache keyed by resource id is
 * checked first, then the XML is inflated with ColorStateListInflater, and finally ContextCompat
 * is used. Cache reads and writes share one lock. Entries are dropped when the Context's
 * configuration no longer equals the one stored at caching time.
 */
package resource.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

import inflater.ColorStateListInflater;

import java.util.WeakHashMap;

public final class ColorResources {
   /**
    * Guards every read and write of colorStateCache, since WeakHashMap and SparseArray are not
    * thread-safe.
    */
   private static final Object cacheLock = new Object();
   /**
    * Weak keys let a Context's entries be discarded once that Context is no longer strongly
    * referenced.
    */
   private static final WeakHashMap<Context, SparseArray<ColorResources.CacheEntry>> colorStateCache = new WeakHashMap<Context, SparseArray<ColorResources.CacheEntry>>(0);
   /**
    * One reusable TypedValue per thread, so isColorType allocates at most once per thread.
    */
   private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<TypedValue>();

   private static void cacheColorStateList(Context context, int resId, ColorStateList colors) {
      synchronized (cacheLock) {
         SparseArray<ColorResources.CacheEntry> entries = colorStateCache.get(context);
         if (entries == null) {
            entries = new SparseArray<ColorResources.CacheEntry>();
            colorStateCache.put(context, entries);
         }

         // The current configuration is stored with the colors, so a later lookup can detect a
         // change and discard the entry.
         entries.append(resId, new ColorResources.CacheEntry(colors, context.getResources().getConfiguration()));
      }
   }

   private static ColorStateList getCachedColorStateList(Context context, int resId) {
      synchronized (cacheLock) {
         SparseArray<ColorResources.CacheEntry> entries = colorStateCache.get(context);
         if (entries != null && entries.size() > 0) {
            ColorResources.CacheEntry entry = entries.get(resId);
            if (entry != null) {
               // An entry cached under another configuration is stale
               if (entry.configuration.equals(context.getResources().getConfiguration())) {
                  return entry.colors;
               }

               // A stale entry is removed here, so the caller inflates a fresh list and caches it
               // again.
               entries.remove(resId);
            }
         }

         return null;
      }
   }

   /**
    * Returns the framework result on API 23 and later. On older versions it returns a cached list,
    * then a freshly inflated list that is cached, and otherwise the ContextCompat result.
    */
   public static ColorStateList getColorStateList(Context context, int resId) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         return context.getColorStateList(resId);
      } else {
         ColorStateList colors = getCachedColorStateList(context, resId);
         if (colors != null) {
            return colors;
         } else {
            colors = inflateColorStateList(context, resId);
            if (colors != null) {
               cacheColorStateList(context, resId, colors);
               return colors;
            } else {
               return ContextCompat.getColorStateList(context, resId);
            }
         }
      }
   }

   public static Drawable getDrawable(Context context, int resId) {
      return ResourceManagerInternal.get().getDrawable(context, resId);
   }

   private static TypedValue getTypedValue() {
      TypedValue value = typedValueCache.get();
      if (value == null) {
         value = new TypedValue();
         typedValueCache.set(value);
      }

      return value;
   }

   private static ColorStateList inflateColorStateList(Context context, int resId) {
      if (isColorType(context, resId)) {
         // Plain color values are not XML files, so null sends them to the ContextCompat fallback.
         return null;
      } else {
         Resources resources = context.getResources();
         XmlResourceParser parser = resources.getXml(resId);

         try {
            return ColorStateListInflater.createFromXml(resources, parser, context.getTheme());
         } catch (Exception e) {
            // Any inflation failure is logged and turned into null, which also leads to the
            // ContextCompat fallback.
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
         }
      }
   }

   // True when the resource is a plain color int rather than a color state list file
   private static boolean isColorType(Context context, int resId) {
      Resources resources = context.getResources();
      TypedValue value = getTypedValue();
      // Passing true resolves references, so an attribute or alias pointing to a color is judged
      // by its final type.
      resources.getValue(resId, value, true);
      return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
   }

   /**
    * Immutable pair of the cached colors and the configuration they were resolved under.
    */
   private static class CacheEntry {
      final ColorStateList colors;
      final Configuration configuration;

      CacheEntry(ColorStateList colors, Configuration configuration) {
         this.colors = colors;
         this.configuration = configuration;
      }
   }
}
