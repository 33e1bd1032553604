/*
 * Reads the cached Google sign-in account from a private SharedPreferences file through a lazily
 * created singleton. A class-level lock guards creation of the instance, and a per-instance lock
 * wraps each preference read. Lookup takes two steps: a pointer key names the default account, and
 * that name selects the entry holding its serialized data.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import androidx.annotation.GuardedBy;

import org.json.JSONException;

import com.google.android.gms.common.internal.Preconditions;

public final class SignInCache {
    public static final ReentrantLock sharedLock = new ReentrantLock();
    @GuardedBy("sLk")
    public static SignInCache instance;
    public final ReentrantLock prefsLock = new ReentrantLock();
    @GuardedBy("mLk")
    public final SharedPreferences preferences;

    public SignInCache(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        sharedLock.lock();
        try {
            if (instance == null) {
                // Built from the application context, so only the first caller's Context is used
                // and later callers get the same instance.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            sharedLock.unlock();
        }
    }

    public final GoogleSignInAccount getDefaultGoogleSignInAccount() {
        String str;
        String storedValue = getStoredValue("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(storedValue)) {
            int length = String.valueOf(storedValue).length();
            // The capacity is the stored length plus 20, which is the length of the prefix and
            // colon; a stored value "abc" gives the key "googleSignInAccount:abc".
            StringBuilder sb2 = new StringBuilder(length + 20);
            sb2.append("googleSignInAccount");
            sb2.append(":");
            sb2.append(storedValue);
            str = getStoredValue(sb2.toString());
        } else {
            str = null;
        }
        if (str != null) {
            try {
                // Stored data that fails JSON parsing counts as no account and falls through to
                // null.
                return GoogleSignInAccount.zab(str);
            } catch (JSONException unused) {
            }
        }
        return null;
    }

    public final String getStoredValue(String key) {
        this.prefsLock.lock();
        try {
            return this.preferences.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }
    }
}
