/*
 * Saves an account through Play services' own sign-in Storage, then reads it back through
 * SignInCache. The test passes only if SignInCache reads the same stored data.
 */
package app.signin;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInCacheTest {
    @Test
    public void readsTheAccountPlayServicesSaved() {
        Context context = ApplicationProvider.getApplicationContext();
        // The account is built from an Android Account, so only the email and account type are
        // set.
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("reader@example.com", "com.google"));
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);

        GoogleSignInAccount read = SignInCache.getInstance(context).getDefaultGoogleSignInAccount();

        // The email survives the round trip through storage.
        assertEquals("reader@example.com", read.getEmail());
    }
}
