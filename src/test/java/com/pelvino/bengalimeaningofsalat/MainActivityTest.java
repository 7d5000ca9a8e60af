/*
 * Checks that each home screen button starts the intended activity by comparing class names of the
 * started intents.
 */
package com.pelvino.bengalimeaningofsalat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void buttonsStartDuaAndLanguageScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.buttonDua).performClick();
        // Each getNextStartedActivity call consumes one started intent, so the second check sees
        // only the language screen.
        assertEquals(DuaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.buttonLanguage).performClick();
        assertEquals(LanguageSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
