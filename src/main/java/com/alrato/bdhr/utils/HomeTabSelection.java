/*
 * Stores, for each user uuid, a chosen home tab status from 1 to 3 in private preferences,
 * together with a banner flag and a manual-session flag. It writes the effective status to the
 * database through DBService. While the banner is visible and no manual session is open, the
 * effective status is 3, whatever was chosen. selectForSession opens a session so the choice wins,
 * endSession clears both flags, and syncBanner records the banner and writes only on change.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.CustomizeBean;
import com.alrato.bdhr.database.DBService;

public final class HomeTabSelection {
    private static final String PREFS_NAME = "home_tab_selection";
    private static final String CHOICE_PREFIX = "choice_";
    private static final String BANNER_PREFIX = "employee_banner_";
    private static final String MANUAL_SESSION_PREFIX = "manual_session_";

    private HomeTabSelection() {}

    private static SharedPreferences preferences() {
        return BdhrApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized static void selectForSession(String uuid, int status) {
        select(uuid, status, true);
    }

    public synchronized static void select(String uuid, int status) {
        select(uuid, status, false);
    }

    private static void select(String uuid, int status, boolean startNewSession) {
        if (status < 1 || status > 3) {
            throw new IllegalArgumentException("Unknown home tab status: " + status);
        }
        SharedPreferences preferences = preferences();
        SharedPreferences.Editor editor = preferences.edit().putInt(CHOICE_PREFIX + uuid, status);
        if (startNewSession) {
            editor.putBoolean(MANUAL_SESSION_PREFIX + uuid, true);
        }
        // commit writes synchronously, so the flags read below already see the session mark. With
        // the banner visible, select(uuid, 1) saves 3, while selectForSession(uuid, 1) saves 1.
        editor.commit();

        boolean dnhzVisible = preferences.getBoolean(BANNER_PREFIX + uuid, false)
                && !preferences.getBoolean(MANUAL_SESSION_PREFIX + uuid, false);
        saveEffectiveStatus(uuid, dnhzVisible ? 3 : status);
    }

    public synchronized static void endSession(String uuid) {
        if (uuid == null || uuid.length() == 0) {
            return;
        }
        // The choice key is kept, so the next select or syncBanner still sees it.
        preferences().edit()
                .remove(MANUAL_SESSION_PREFIX + uuid)
                .remove(BANNER_PREFIX + uuid)
                .commit();
    }

    public synchronized static boolean syncBanner(String uuid,
                                                  boolean dnhzVisible) {
        SharedPreferences preferences = preferences();
        String choiceKey = CHOICE_PREFIX + uuid;
        // On the first call for a uuid, the choice is seeded from the stored status. 1 and 2 are
        // kept, 3 is kept only while the banner is hidden, and anything else becomes 0; && binds
        // before ||.
        if (!preferences.contains(choiceKey)) {
            int existingStatus = DBService.getCustomizeByUuid(uuid);
            preferences.edit()
                    .putInt(choiceKey,
                            existingStatus == 1 || existingStatus == 2
                                    || existingStatus == 3 && !dnhzVisible
                                    ? existingStatus : 0)
                    .commit();
        }

        preferences.edit().putBoolean(BANNER_PREFIX + uuid, dnhzVisible).commit();

        boolean manualSession = preferences.getBoolean(MANUAL_SESSION_PREFIX + uuid, false);
        boolean showDnhz = dnhzVisible && !manualSession;
        int chosenStatus = preferences.getInt(choiceKey, 0);
        // With no valid choice the status falls back to 2.
        int effectiveStatus = showDnhz ? 3 : (chosenStatus >= 1 && chosenStatus <= 3 ? chosenStatus : 2);
        // Nothing is written, and false is returned, when the database already holds this status.
        if (DBService.getCustomizeByUuid(uuid) == effectiveStatus) {
            return false;
        }
        saveEffectiveStatus(uuid, effectiveStatus);
        return true;
    }

    private static void saveEffectiveStatus(String uuid, int status) {
        CustomizeBean customizeBean = new CustomizeBean();
        customizeBean.setAppUserUUID(uuid);
        customizeBean.setGexingdinghziStatus(status);
        DBService.saveCustomize(customizeBean);
    }
}
