/*
 * Returns a ColorStateList for a resource id, checking a shared cache before inflating the XML
 * resource. The cache s1.j_2.b maps each resources/theme key to a SparseArray of entries by id,
 * guarded by the lock s1.j_2.c. The lock is held only for the lookup and the insert; inflation
 * runs outside it. A result is cached only when inflation here succeeds. The framework fallback is
 * returned uncached.
 */
package app.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public abstract class ResourceColorStateLoader {
    public static ColorStateList loadColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        s1.i_2 cacheKey = new s1.i_2(resources, theme);
        Object obj = s1.j_2.c;
        synchronized (obj) {
            SparseArray sparseArray = (SparseArray) s1.j_2.b.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                s1.h_2 cacheEntry = (s1.h_2) sparseArray.get(resId);
                if (cacheEntry != null) {
                    // A null theme matches only an entry whose stored hash is 0. A non-null theme
                    // needs the stored hash to equal theme.hashCode(). The configuration must also
                    // be equal.
                    if (cacheEntry.b.equals(resources.getConfiguration()) && (((theme == null && cacheEntry.c == 0) || (theme != null && cacheEntry.c == theme.hashCode()))) ) {
                        ColorStateList colorStateList = cacheEntry.a;
                        if (colorStateList != null) {
                            return colorStateList;
                        }
                    } else {
                        // A stale entry is dropped so this id falls through to a fresh inflation
                        // and a new insert. A matching entry whose list is null is kept and also
                        // falls through.
                        sparseArray.remove(resId);
                    }
                }
            }
        }
        // One TypedValue per thread is reused, so lookups don't allocate each time. Passing true
        // to getValue resolves references to the final value.
        ThreadLocal threadLocal = s1.j_2.a;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(resId, typedValue, true);
        int type = typedValue.type;
        ColorStateList colorStateList2 = null;
        // Plain color values are left to the framework; only XML resources are inflated and cached.
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(resId);
            try {
                colorStateList2 = s1.c_2.a(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                xml.close();
            }
        }
        if (colorStateList2 != null) {
            synchronized (obj) {
                WeakHashMap weakHashMap = s1.j_2.b;
                SparseArray sparseArray2 = (SparseArray) weakHashMap.get(cacheKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    weakHashMap.put(cacheKey, sparseArray2);
                }
                // The entry stores the configuration at insert time, which the lookup compares
                // against later. If another thread cached this id in the meantime, the new entry
                // replaces it.
                sparseArray2.append(resId, new s1.h_2(colorStateList2, cacheKey.a.getConfiguration(), theme));
            }
            return colorStateList2;
        }
        // Reached for plain color values, failed inflation or a null inflation result.
        return resources.getColorStateList(resId, theme);
    }
}
