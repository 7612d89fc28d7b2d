/*
 * Robolectric tests that drive the screens the way a user would. A test starts an activity, reads
 * its visible cards as "name / second line" text, taps a card and checks the intent that was
 * started. Shown ads are counted through the "AdMob" and "FacebookAds" log tags, which the stub
 * SDKs write. The state picked on the state screen is passed to the district screen through the
 * "villageMap" shared preferences, so the order in which activities are started matters.
 */
package fenvodex.villagemap.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fenvodex.villagemap.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VillageMapTest {

    /**
     * setup() runs the create, start and resume steps, so onCreate has run and the list is laid
     * out before the test reads it.
     */
    private static <T extends Activity> T start(Class<T> type, String extra, String value) {
        return Robolectric.buildActivity(type, new Intent().putExtra(extra, value)).setup().get();
    }

    /** Each card of a list as "name / second line". */
    private static List<String> cards(Activity activity, int listId) {
        // Only the child views that are laid out are read, so a child index equals the adapter
        // position only while the list is not scrolled.
        RecyclerView list = activity.findViewById(listId);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            cards.add(((TextView) card.findViewById(R.id.name)).getText() + " / "
                    + ((TextView) card.findViewById(R.id.count)).getText());
        }
        return cards;
    }

    private static Intent tap(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(position).performClick();
        // Returns the next intent that the activity started, or null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherListsStatesWithVillageCounts() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("fenvodex.villagemap");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // Started with the real launcher intent, so the manifest entry is exercised along with the
        // screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertEquals(Arrays.asList("Chhattisgarh / 20126 Villages", "Himachal Pradesh / 20690 Villages",
                "Sikkim / 452 Villages"), cards(home, R.id.country_list));
    }

    @Test
    public void tappingAStateOpensItThenEvenAndOddPositionsShowTheTwoInterstitials() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String[] states = { "Chhattisgarh", "Himachal Pradesh" };
        String[] adTags = { "AdMob", "FacebookAds" };
        // After position 0 the AdMob log count must be 1, and after position 1 the Facebook count
        // must be 1; in this way each tap shows exactly the interstitial chosen for its position.
        for (int position = 0; position < 2; position++) {
            Intent started = tap(home, R.id.country_list, position);
            assertEquals(StateActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(states[position], started.getStringExtra("contactName"));
            assertEquals(1, ShadowLog.getLogsForTag(adTags[position]).size());
        }
    }

    @Test
    public void eachInterstitialIsLoadedAgainAfterItIsShown() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Each show spends the ad and the method loads it again, so the second round shows ads
        // too; without the reload each tag would log only once.
        for (int i = 0; i < 2; i++) {
            HomeActivity.showAdmobInterstitial();
            HomeActivity.showFBInterstitial2();
        }
        assertEquals(2, ShadowLog.getLogsForTag("AdMob").size());
        assertEquals(2, ShadowLog.getLogsForTag("FacebookAds").size());
    }

    @Test
    public void stateScreenListsDistrictsSavesTheStateAndGoesHome() {
        // "contactName" selects the state; the districts below are for Chhattisgarh.
        StateActivity state = start(StateActivity.class, "contactName", "Chhattisgarh");
        assertEquals(Arrays.asList("Bilaspur / 407", "Durg / 410", "Raipur / 411"), cards(state, R.id.state_list));
        // Mode 0 is MODE_PRIVATE; DisActivity later reads this saved state.
        assertEquals("Chhattisgarh", state.getSharedPreferences("villageMap", 0).getString("stateName", null));
        state.findViewById(R.id.ivBack).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(state).getNextStartedActivity().getComponent().getClassName());

        // A state that is not in the data gives an empty list rather than a crash.
        assertTrue(cards(start(StateActivity.class, "contactName", "Atlantis"), R.id.state_list).isEmpty());
    }

    @Test
    public void tappingADistrictOpensItByName() {
        // Position 1 in the Himachal Pradesh list is Bilaspur, which arrives under the "stateName"
        // key.
        Intent started = tap(start(StateActivity.class, "contactName", "Himachal Pradesh"), R.id.state_list, 1);
        assertEquals(DisActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Bilaspur", started.getStringExtra("stateName"));
    }

    @Test
    public void districtScreenListsTheCitiesOfTheDistrictInTheSavedState() {
        // Started only to save "Himachal Pradesh" as the state, so the district screens below look
        // up their cities within it.
        start(StateActivity.class, "contactName", "Himachal Pradesh");
        DisActivity shared = start(DisActivity.class, "stateName", "Bilaspur");
        assertEquals(Arrays.asList("Bilaspur / 174001", "Ghumarwin / 174021"), cards(shared, R.id.dis_list));
        // The saved value has the form "district-state".
        assertEquals("Bilaspur-Himachal Pradesh", shared.getSharedPreferences("villageMap", 0).getString("dis", null));

        assertEquals(Arrays.asList("Shimla / 171001", "Rampur / 172001"),
                cards(start(DisActivity.class, "stateName", "Shimla"), R.id.dis_list));
        // A null name and an unknown name both give an empty list.
        assertTrue(cards(start(DisActivity.class, "stateName", null), R.id.dis_list).isEmpty());
        assertTrue(cards(start(DisActivity.class, "stateName", "Atlantis"), R.id.dis_list).isEmpty());
    }
}
