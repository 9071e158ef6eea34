/*
 * Keeps the user's profile in a momock Settings store named profile_settings; only the password
 * lives in a field instead. sigIn writes the id, token, icon and a signed-in flag together, and
 * the getters read them back with null or false as the default. signOut empties both the whole
 * store and the password.
 */
package cn.pririmex.oneyuanshop.services;

import android.content.Context;

import com.momock.data.Settings;

public class ProfileService implements IProfileService {
    final String PROFILE_USERNAME = "settings://profile_username";
    final String PROFILE_PASSWORD = "settings://profile_password";
    final String PROFILE_USER_ID = "settings://profile_userid";
    final String PROFILE_ACCESS_TOKEN = "settings://profile_access_token";
    final String PROFILE_IS_SIGNIN = "settings://profile_is_signin";
    final String PROFILE_USER_ICON = "settings://profile_usericon";

    Settings profileSettings;
    // The password is kept for this run only and never written to the settings file; a
    // signed-in user is kept by the access token.
    String password;

    public ProfileService(Context context) {
        profileSettings = new Settings(context, "profile_settings");
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public boolean canStop() {
        return true;
    }

    @Override
    public Class<?>[] getDependencyServices() {
        return null;
    }

    @Override
    public void saveUsername(String username) {
        profileSettings.setProperty(PROFILE_USERNAME, username);
    }

    @Override
    public void savePassword(String password) {
        this.password = password;
    }

    @Override
    public String getUsername() {
        // Returns null until saveUsername has stored a name, and again after signOut, which clears
        // this key along with the rest.
        return profileSettings.getStringProperty(PROFILE_USERNAME, null);
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getUserId() {
        return profileSettings.getStringProperty(PROFILE_USER_ID, null);
    }

    @Override
    public String getAccessToken() {
        return profileSettings.getStringProperty(PROFILE_ACCESS_TOKEN, null);
    }

    @Override
    public String getUserIcon() {
        return profileSettings.getStringProperty(PROFILE_USER_ICON, null);
    }

    @Override
    public void sigIn(String id, String accessToken, String userIcon) {
        profileSettings.setProperty(PROFILE_USER_ID, id);
        profileSettings.setProperty(PROFILE_ACCESS_TOKEN, accessToken);
        profileSettings.setProperty(PROFILE_USER_ICON, userIcon);
        // isSigIn reads only this flag, so the signed-in state is reported from here on until
        // signOut clears the store.
        profileSettings.setProperty(PROFILE_IS_SIGNIN, true);
    }

    @Override
    public void signOut() {
        // Removes every property in profile_settings, the saved user name included, so all getters
        // fall back to their null or false defaults.
        profileSettings.removeAllProperties();
        password = null;
    }

    @Override
    public boolean isSigIn() {
        return profileSettings.getBooleanProperty(PROFILE_IS_SIGNIN, false);
    }

}
