/*
 * Robolectric tests for the language screen, which show that its two switches act as a pair with
 * exactly one on. Each change stores "en" or "bn" through Function. Leaving by Up or Back finishes
 * the screen and starts MainActivity with only FLAG_ACTIVITY_CLEAR_TOP. Rebuilding MainActivity
 * from that intent then shows Bengali on the home and dua screens.
 */
package com.pelvino.bengalimeaningofsalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.pelvino.bengalimeaningofsalat.clasess.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {
    static LanguageSettingActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonLanguage).performClick();
        return Robolectric.buildActivity(LanguageSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Compares the whole flag set, so any extra flag added to the restart intent fails this check.
     */
    static Intent assertStartsMainClearTop(LanguageSettingActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        return intent;
    }

    @Test
    public void switchesShowStoredChoice() {
        LanguageSettingActivity activity = start();
        // With nothing stored, English is the checked default.
        assertTrue(((Switch) activity.findViewById(R.id.switchEn)).isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.switchBen)).isChecked());
        // A choice stored through the application context is seen by a freshly started screen.
        new Function(RuntimeEnvironment.getApplication()).setDefaultLanguageName("bn");
        activity = start();
        assertFalse(((Switch) activity.findViewById(R.id.switchEn)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.switchBen)).isChecked());
    }

    @Test
    public void switchingStoresLanguageAndUpRestartsMain() {
        LanguageSettingActivity activity = start();
        Switch en = activity.findViewById(R.id.switchEn);
        Switch ben = activity.findViewById(R.id.switchBen);
        // Turning one switch on turns the other off, and turning one off turns the other on, so
        // this sequence ends with "bn" stored.
        ben.setChecked(true);
        assertFalse(en.isChecked());
        assertEquals("bn", activity.functions.getDefaultLanguageName());
        ben.setChecked(false);
        assertTrue(en.isChecked());
        assertEquals("en", activity.functions.getDefaultLanguageName());
        en.setChecked(false);
        assertTrue(ben.isChecked());
        assertEquals("bn", activity.functions.getDefaultLanguageName());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertStartsMainClearTop(activity);
    }

    @Test
    public void chosenLanguageReachesMainAndDuaScreens() {
        LanguageSettingActivity activity = start();
        // A click toggles the Bengali switch from its default off state to on.
        activity.findViewById(R.id.switchBen).performClick();
        activity.onBackPressed();
        // Building MainActivity from the restart intent runs its onCreate, which applies the
        // stored "bn" locale.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, assertStartsMainClearTop(activity)).setup().get();
        assertEquals("দোয়া", ((TextView) main.findViewById(R.id.buttonDua)).getText().toString());
        assertEquals("নামাজের বাংলা অর্থ", main.getTitle().toString());
        main.findViewById(R.id.buttonDua).performClick();
        DuaActivity dua = Robolectric.buildActivity(DuaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("খুঁজুন", ((EditText) dua.findViewById(R.id.txtSearch)).getHint().toString());
    }
}
