// Stand-in for firebase-auth's FirebaseAuth (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for firebase-auth's FirebaseAuth (no registry serves that library). Not the real sign-in
 * service: accounts live in memory in this process, one per e-mail address, and every call answers
 * at once with a completed Task (listeners still run on the main thread, as with the real one).
 *
 * - E-mail accounts: created unverified; a second account on the same address fails with
 *   ERROR_EMAIL_ALREADY_IN_USE; a wrong password gives ERROR_WRONG_PASSWORD, an unknown address
 *   ERROR_USER_NOT_FOUND.
 * - Google: the ID token in the credential names the account by its e-mail. A JWT-like token
 *   ("header.payload.signature", payload = base64url JSON with "email" and "name") or this stand-in's
 *   own token format is read. The account is made on first use.
 * - Apple ("apple.com" through startActivityForSignInWithProvider): signs in the account set with
 *   setProviderAccount, by default apple.user@example.com.
 * - A provider sign-in on an address that belongs to another provider fails with
 *   FirebaseAuthUserCollisionException ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL.
 * - Verification and password-reset mails are not sent anywhere; they are listed by sentMails().
 *
 * Test hooks: sentMails(), verifyEmail(email), setProviderAccount(...), reset().
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    private static final List<SentMail> sentMails = new ArrayList<>();
    private static final Map<String, String[]> providerAccounts = new HashMap<>();
    private static FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (FirebaseAuth.class) {
            return currentUser;
        }
    }

    public void signOut() {
        synchronized (FirebaseAuth.class) {
            currentUser = null;
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new IllegalArgumentException("credential cannot be null");
        }
        synchronized (FirebaseAuth.class) {
            try {
                FirebaseUser user = EmailAuthProvider.PROVIDER_ID.equals(credential.provider)
                        ? passwordAccount(credential.email, credential.password)
                        : providerAccount(credential);
                currentUser = user;
                return Tasks.forResult(new AuthResult(user, credential));
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        requireNotEmpty(email);
        requireNotEmpty(password);
        synchronized (FirebaseAuth.class) {
            String key = key(email);
            if (accounts.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.", email.trim()));
            }
            FirebaseUser user = new FirebaseUser(newUid(), email.trim(), EmailAuthProvider.PROVIDER_ID, password,
                    null, null, false);
            accounts.put(key, user);
            currentUser = user;
            return Tasks.forResult(new AuthResult(user, EmailAuthProvider.getCredential(email, password)));
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        requireNotEmpty(email);
        synchronized (FirebaseAuth.class) {
            if (!accounts.containsKey(key(email))) {
                return Tasks.forException(userNotFound());
            }
            sentMails.add(new SentMail(SentMail.PASSWORD_RESET, email.trim()));
            return Tasks.forResult(null);
        }
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        requireNotEmpty(email);
        synchronized (FirebaseAuth.class) {
            List<String> methods = new ArrayList<>();
            FirebaseUser user = accounts.get(key(email));
            if (user != null) {
                methods.add(user.getSignInProvider());
            }
            return Tasks.forResult(new SignInMethodQueryResult(methods));
        }
    }

    /**
     * No provider flow is ever left running here, so there is never a pending result.
     */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /**
     * Opens nothing: signs in at once with the account setProviderAccount named for this provider
     * (default: "<provider name>.user@example.com", verified).
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        synchronized (FirebaseAuth.class) {
            String providerId = provider.getProviderId();
            String[] account = providerAccounts.get(providerId);
            if (account == null) {
                String name = providerId.contains(".") ? providerId.substring(0, providerId.indexOf('.')) : providerId;
                account = new String[]{name + ".user@example.com", capitalize(name) + " User"};
            }
            return signInWithCredential(new AuthCredential(providerId, account[0], null, null, account[1]));
        }
    }

    // region test hooks

    /**
     * One mail "sent" by the stand-in: type VERIFY_EMAIL or PASSWORD_RESET, and the address.
     */
    public static final class SentMail {
        public static final String VERIFY_EMAIL = "VERIFY_EMAIL";
        public static final String PASSWORD_RESET = "PASSWORD_RESET";

        public final String type;
        public final String email;

        SentMail(String type, String email) {
            this.type = type;
            this.email = email;
        }

        @Override
        public String toString() {
            return type + " to " + email;
        }
    }

    /**
     * The mails sent so far, oldest first (a copy).
     */
    public static synchronized List<SentMail> sentMails() {
        return new ArrayList<>(sentMails);
    }

    /**
     * Marks the account's e-mail as verified, as following the mailed link would. False when no
     * account has that address.
     */
    public static synchronized boolean verifyEmail(String email) {
        FirebaseUser user = email == null ? null : accounts.get(key(email));
        if (user == null) {
            return false;
        }
        user.emailVerified = true;
        return true;
    }

    /**
     * The account that startActivityForSignInWithProvider signs in for providerId (e.g. "apple.com").
     */
    public static synchronized void setProviderAccount(String providerId, String email, String displayName) {
        providerAccounts.put(providerId, new String[]{email, displayName});
    }

    /**
     * Forgets every account, mail and provider account, and signs out.
     */
    public static synchronized void reset() {
        accounts.clear();
        sentMails.clear();
        providerAccounts.clear();
        currentUser = null;
    }

    // endregion test hooks

    static synchronized void recordMail(String type, String email) {
        sentMails.add(new SentMail(type, email));
    }

    private static FirebaseUser passwordAccount(String email, String password) throws FirebaseAuthException {
        FirebaseUser user = accounts.get(key(email));
        if (user == null) {
            throw userNotFound();
        }
        if (user.password == null || !user.password.equals(password)) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
        }
        return user;
    }

    /**
     * Finds or makes the account a provider credential names; the e-mail comes from the credential
     * itself (Apple) or from its ID token (Google).
     */
    private static FirebaseUser providerAccount(AuthCredential credential) throws FirebaseAuthException {
        String email = credential.email;
        String name = credential.displayName;
        if (email == null && credential.idToken != null) {
            JsonObject claims = readTokenClaims(credential.idToken);
            if (claims != null) {
                email = string(claims, "email");
                name = string(claims, "name");
            }
        }
        if (email == null) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
        FirebaseUser user = accounts.get(key(email));
        if (user == null) {
            user = new FirebaseUser(newUid(), email.trim(), credential.provider, null, name, null, true);
            accounts.put(key(email), user);
        } else if (!credential.provider.equals(user.getSignInProvider())) {
            throw new FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                    "An account already exists with the same email address but different sign-in credentials.",
                    user.getEmail());
        }
        return user;
    }

    /**
     * The JSON claims of "a.b.c" (b is base64url JSON) or of this stand-in's "stub-token.b"; null
     * when the token is neither.
     */
    private static JsonObject readTokenClaims(String token) {
        String[] parts = token.trim().split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            byte[] json = Base64.getUrlDecoder().decode(parts[1]);
            JsonElement element = JsonParser.parseString(new String(json, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException notATokenPayload) {
            return null;
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static void requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    private static FirebaseAuthException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }
}
