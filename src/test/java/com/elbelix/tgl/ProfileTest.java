/*
 * Exercises the profile screen opened from the speed dial, its edit form shown as a child
 * fragment, the change-password screen, social-link linking and the terms page reached from login.
 * profile scans the activity's fragments for a ProfileFragment that already has a view, and
 * openProfile waits for it. openEdit taps the edit button and waits for a child fragment tagged
 * EditProfileFragment that has a view. Tests seed data through post on the server, drive the UI
 * with tap and edit, then check prefs and server answers to confirm what the app saved.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.elbelix.tgl.activity.BookingHistoryActivity;
import com.elbelix.tgl.activity.ChangepasswordActivity;
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.TermsandPrivacyActivity;
import com.elbelix.tgl.activity.WebViewActivity;
import com.elbelix.tgl.fragment.EditProfileFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.utility.MyPrefs;
import com.facebook.login.widget.LoginButton;
import com.quarivio.utillib.imagechooser.ChoosePhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J17 profile, J18 edit profile, J20 terms page. */
public class ProfileTest extends AppTestBase {

    /**
     * Requires a view, so a fragment that is added but not yet created is not returned; null makes
     * waitFor keep waiting.
     */
    private static ProfileFragment profile(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment && f.getView() != null) return (ProfileFragment) f;
        return null;
    }

    private ProfileFragment openProfile(FragmentActivity a) {
        // The menu item is chosen by its visible title "Profile", so renaming that title breaks
        // the lookup.
        pickSpeedDial(a, "Profile");
        waitFor("profile", () -> profile(a) != null);
        return profile(a);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
    }

    private static void edit(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private EditProfileFragment openEdit(ProfileFragment p) {
        tap(p.getView(), R.id.frg_btn_editprofile);
        // Waits for both the tagged fragment and its view, because callers read and fill the
        // form's fields immediately afterwards.
        waitFor("edit profile", () -> p.getChildFragmentManager().findFragmentByTag("EditProfileFragment") != null
                && p.getChildFragmentManager().findFragmentByTag("EditProfileFragment").getView() != null);
        return (EditProfileFragment) p.getChildFragmentManager().findFragmentByTag("EditProfileFragment");
    }

    @Test
    public void profileShowsStoredUserOpensSocialLinksAndLogsOut() {
        String email = uniqueEmail();
        String token = registerMember(email, "secret12", "Ann Lee");
        post("edit_profile", token, "contact_no", "501234567", "facebook_link", "facebook.com/ann",
                "twitter_link", "https://twitter.com/ann", "linkedin_link", "https://linkedin.com/in/ann");
        MainActivity home = signIn(email, "secret12");
        View root = openProfile(home).getView();
        assertEquals("Ann Lee", text(root, R.id.frg_tv_membername));
        assertEquals(email, text(root, R.id.frg_tv_memberemail));
        assertEquals("501234567", text(root, R.id.frg_tv_membercontactno));

        int[] icons = {R.id.frg_iv_facebook, R.id.frg_iv_twitter, R.id.frg_iv_linkedin};
        String[] links = {"facebook.com/ann", "https://twitter.com/ann", "https://linkedin.com/in/ann"};
        Intent facebook = null;
        // Each icon must start WebViewActivity carrying its link unchanged in media_profile_link.
        // Only the first (facebook) intent is kept, to build the page.
        for (int i = 0; i < icons.length; i++) {
            tap(root, icons[i]);
            Intent web = waitForStart(WebViewActivity.class);
            assertEquals(links[i], web.getStringExtra("media_profile_link"));
            if (i == 0) facebook = web;
        }
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, facebook).setup().get();
        assertEquals("Facebook Profile", text(page.getWindow().getDecorView(), R.id.act_tv_title));
        // The page title must read "Facebook Profile", and the scheme-less link must have been
        // loaded as an https URL.
        assertEquals("https://facebook.com/ann", shadowOf((WebView) page.findViewById(R.id.frg_wv_profile)).getLastLoadedUrl());

        // The session token is captured before logout so the test can show the server no longer
        // accepts it: get_subscription with it returns no data.
        String session = MyPrefs.getInstance(app).get(MyPrefs.keys.TOKEN);
        tap(root, R.id.frg_btn_logout);
        waitForStart(LoginActivity.class);
        // Logout must empty the stored token, start login and finish home.
        assertEquals("", MyPrefs.getInstance(app).get(MyPrefs.keys.TOKEN));
        assertTrue(home.isFinishing());
        assertFalse(post("get_subscription", session).has("data"));
    }

    @Test
    public void changePasswordShowsServerMessageForWrongOldPasswordThenChanges() {
        String email = uniqueEmail();
        registerMember(email, "secret12", "Ann");
        View root = openProfile(signIn(email, "secret12")).getView();
        tap(root, R.id.frg_btn_changepassword);
        ChangepasswordActivity change = Robolectric.buildActivity(ChangepasswordActivity.class,
                waitForStart(ChangepasswordActivity.class)).setup().get();

        // A wrong old password must show the server's message as a toast and keep the screen open.
        // The new password stays typed, so only the old field changes for the second attempt.
        type(change, R.id.act_ed_old_password, "wrong123");
        type(change, R.id.act_ed_new_password, "newpass1");
        click(change, R.id.act_btn_save_changes);
        waitFor("error toast", () -> "Old password does not match.".equals(toast()));
        assertFalse(change.isFinishing());

        type(change, R.id.act_ed_old_password, "secret12");
        click(change, R.id.act_btn_save_changes);
        waitFor("screen closes", change::isFinishing);
        assertEquals("Password Changed Successfully", toast());
        // A login with the new password that returns Authorization confirms the change reached the
        // server.
        assertTrue(post("login", null, "email", email, "password", "newpass1").has("Authorization"));
    }

    @Test
    public void closingProfileOpenedOutsideHomeDoesNotThrow() {
        MainActivity home = signInNewMember();
        // The profile is opened from the history screen instead of home, and its back button must
        // close it there. The test only requires getDialog() to become null without an exception.
        pickSpeedDial(home, "History");
        BookingHistoryActivity history = Robolectric.buildActivity(BookingHistoryActivity.class,
                waitForStart(BookingHistoryActivity.class)).setup().get();
        ProfileFragment p = openProfile(history);
        tap(p.getView(), R.id.act_tv_back);
        waitFor("profile closed", () -> p.getDialog() == null);
    }

    @Test
    public void editProfileSavesFieldsWithAndWithoutPhoto() {
        MainActivity home = signInNewMember();
        ProfileFragment p = openProfile(home);
        EditProfileFragment e = openEdit(p);
        View form = e.getView();

        // An empty name must be refused: the form stays added and the profile keeps the name of
        // the account that signInNewMember created.
        edit(form, R.id.frg_ed_name, "");
        tap(form, R.id.frg_btn_save);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(e.isAdded());
        assertEquals("Test Member", text(p.getView(), R.id.frg_tv_membername));

        tap(form, R.id.frg_tv_change_photo);
        ChoosePhotoActivity chooser = Robolectric.buildActivity(ChoosePhotoActivity.class,
                waitForStart(ChoosePhotoActivity.class)).setup().get();
        // ChoosePhotoActivity starts its own picker for a result. Answering that request with an
        // 8x8 bitmap in the "data" extra must make the chooser finish and hand the photo to the
        // form.
        Intent asked = shadowOf(chooser).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(chooser).receiveResult(asked, Activity.RESULT_OK, photo);
        assertTrue(chooser.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        edit(form, R.id.frg_ed_name, "Bea Stone");
        edit(form, R.id.frg_ed_contact, "509876543");
        edit(form, R.id.frg_ed_facebook, "https://facebook.com/bea");
        edit(form, R.id.frg_ed_twitter, "https://twitter.com/bea");
        edit(form, R.id.frg_ed_linkedin, "https://linkedin.com/in/bea");
        tap(form, R.id.frg_btn_save);
        waitFor("saved", () -> "profile updated successfully.".equals(toast()) && !e.isAdded());
        assertEquals("Bea Stone", text(p.getView(), R.id.frg_tv_membername));
        assertEquals("509876543", text(p.getView(), R.id.frg_tv_membercontactno));
        // With a photo chosen, the saved image path must point under /uploads/.
        assertTrue(MyPrefs.getInstance(app).get(MyPrefs.keys.IMAGE_PATH).contains("/uploads/"));
        String photoUrl = MyPrefs.getInstance(app).get(MyPrefs.keys.IMAGE_PATH);

        // Reopening the form must show the saved values. Saving without choosing a photo again
        // must leave IMAGE_PATH unchanged.
        EditProfileFragment again = openEdit(p);
        assertEquals("https://twitter.com/bea", text(again.getView(), R.id.frg_ed_twitter));
        edit(again.getView(), R.id.frg_ed_name, "Bea S");
        tap(again.getView(), R.id.frg_btn_save);
        waitFor("saved again", () -> !again.isAdded());
        assertEquals("Bea S", text(p.getView(), R.id.frg_tv_membername));
        assertEquals(photoUrl, MyPrefs.getInstance(app).get(MyPrefs.keys.IMAGE_PATH));
    }

    @Test
    public void linkingFacebookSendsLinkSocial() {
        // These LoginButton property keys supply the account id and name that linking uses.
        // Clearing them in finally keeps other tests from seeing them.
        System.setProperty(LoginButton.ACCOUNT_ID_PROPERTY, "fb4242");
        System.setProperty(LoginButton.ACCOUNT_NAME_PROPERTY, "Ann Fb");
        try {
            EditProfileFragment e = openEdit(openProfile(signInNewMember()));
            tap(e.getView(), R.id.frg_btn_link_facebook);
            waitFor("linked", () -> "Social account linked successfully.".equals(toast()));
            // Linking fills the facebook field with a profile URL built from the account id. The
            // server's facebook_login for that id must then return the member's name.
            assertEquals("https://www.facebook.com/fb4242", text(e.getView(), R.id.frg_ed_facebook));
            assertEquals("Test Member", post("facebook_login", null, "facebook_id", "fb4242").get("data")
                    .getAsJsonObject().get("full_name").getAsString());
        } finally {
            System.clearProperty(LoginButton.ACCOUNT_ID_PROPERTY);
            System.clearProperty(LoginButton.ACCOUNT_NAME_PROPERTY);
        }
    }

    @Test
    public void termsLinkOnLoginLoadsTheTermsPage() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.act_tv_terms_and_services);
        TermsandPrivacyActivity terms = Robolectric.buildActivity(TermsandPrivacyActivity.class,
                waitForStart(TermsandPrivacyActivity.class)).setup().get();
        // weburl is read from the activity itself, so the test checks only that the WebView loaded
        // that field, whatever its value.
        assertEquals(terms.weburl, shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
