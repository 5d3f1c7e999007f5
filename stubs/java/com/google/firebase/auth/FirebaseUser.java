// Stand-in for firebase-auth's FirebaseUser (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for firebase-auth's FirebaseUser. Not the real thing: one in-memory account of the
 * stand-in FirebaseAuth. The object is the account itself, so a change to it (an e-mail verified by
 * a test) shows at once.
 *
 * The ID token is plain and readable, not signed: "stub-token." followed by the unpadded base64url
 * form of the JSON object {uid, email, emailVerified}.
 * The replacement back-end reads the user from it.
 */
public class FirebaseUser implements UserInfo {
    static final String TOKEN_PREFIX = "stub-token.";

    private final String uid;
    private final String email;
    private final String signInProvider;
    final String password;
    private final String displayName;
    private final String phoneNumber;
    boolean emailVerified;

    FirebaseUser(String uid, String email, String signInProvider, String password, String displayName,
                 String phoneNumber, boolean emailVerified) {
        this.uid = uid;
        this.email = email;
        this.signInProvider = signInProvider;
        this.password = password;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * As with the real service, always "firebase"; the sign-in provider is in getProviderData.
     */
    @Override
    public String getProviderId() {
        return "firebase";
    }

    /**
     * The "firebase" entry first, then the provider the account signs in with ("password",
     * "google.com" or "apple.com").
     */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> providers = new ArrayList<>();
        providers.add(this);
        final String provider = signInProvider;
        providers.add(new UserInfo() {
            @Override
            public String getProviderId() {
                return provider;
            }
        });
        return providers;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /**
     * Records a verification mail in FirebaseAuth.sentMails(); the address is verified only when a
     * test calls FirebaseAuth.verifyEmail.
     */
    public Task<Void> sendEmailVerification() {
        FirebaseAuth.recordMail(FirebaseAuth.SentMail.VERIFY_EMAIL, email);
        return Tasks.forResult(null);
    }

    /**
     * The token of the account as it stands, whether or not a refresh is forced.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        JsonObject claims = new JsonObject();
        claims.addProperty("uid", uid);
        claims.addProperty("email", email);
        claims.addProperty("emailVerified", emailVerified);
        String encoded = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return Tasks.forResult(new GetTokenResult(TOKEN_PREFIX + encoded));
    }

    String getSignInProvider() {
        return signInProvider;
    }
}
