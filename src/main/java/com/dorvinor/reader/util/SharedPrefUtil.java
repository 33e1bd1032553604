/*
 * Wraps SharedPreferences access. customPrefs opens a named private preferences file, and set
 * writes one value under a key, picking the typed put call from the value's runtime type. Writes
 * go through apply, so they reach memory at once and disk in the background. Calling get directly
 * always throws UnsupportedOperationException and reads nothing.
 */
package com.dorvinor.reader.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefUtil {

    public static final SharedPrefUtil INSTANCE;

    private SharedPrefUtil() { super(); }

    /**
     * Runs the caller's changes on one editor and applies them together, so several puts land as a
     * single write.
     */
    private static void edit(final SharedPreferences sharedPreferences, final Function1<? super SharedPreferences.Editor, Unit> function1) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        function1.invoke(editor);
        editor.apply();
    }

    public static SharedPreferences customPrefs(final Context context, final String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // Mode 0 is Context.MODE_PRIVATE; asking for the same name again returns the same
        // preferences file.
        final SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public static <T> T get(final SharedPreferences obj, final String str, final T t) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static void set(final SharedPreferences sharedPreferences, final String s, final Object o) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(s, "key");
        SharedPreferences.Editor editor;
        // Null goes to putString, and a null string value removes the key, so set(key, null)
        // deletes the entry.
        if (o == null || o instanceof String) {
            editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString(s, (String) o);
        }
        else if (o instanceof Integer) {
            editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt(s, ((Number) o).intValue());
        }
        else if (o instanceof Boolean) {
            editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putBoolean(s, (Boolean) o);
        }
        else if (o instanceof Float) {
            editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putFloat(s, ((Number) o).floatValue());
        }
        else {
            // Any other type, such as Double, throws before an editor is opened, so nothing is
            // written.
            if (!(o instanceof Long)) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putLong(s, ((Number) o).longValue());
        }
        // apply updates the in-memory values immediately and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }

    static {
        INSTANCE = new SharedPrefUtil();
    }
}
