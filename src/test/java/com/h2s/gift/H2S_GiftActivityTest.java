/*
 * Drives H2S_GiftActivity under Robolectric through its six layout pages: splash, start, name and
 * age entry, blood type, occasion spinner and result. Small helpers press buttons, fill the two
 * text fields and pick spinner entries, and assertPage checks that exactly one page is visible.
 * Some tests set activity fields such as selectday, age and randomNumbers directly to steer the
 * gift draw, then read whatnum back. Every test gets a fresh activity from start, so no state
 * carries over between tests.
 */
package com.h2s.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cauly.android.ad.AdView;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class H2S_GiftActivityTest
{
	/**
	 * Array index equals the page number used by assertPage, so Layout0 is the splash page.
	 */
	static final int[] PAGES = { R.id.Layout0, R.id.Layout1, R.id.Layout2, R.id.Layout3, R.id.Layout4, R.id.Layout5 };
	/**
	 * Expected textday for each spinner position after the placeholder: position p maps to DAYS[p
	 * - 1], so choose(6) expects DAYS[5].
	 */
	static final String[] DAYS = { "프로포즈 날을 위한", "커플기념일을 위한", "발렌타인데이를 위한", "화이트데이를 위한",
			"크리스마스를 위한", "생일을 위한", "졸업/입학을 위한", "그냥 주는 선물을 위한" };

	H2S_GiftActivity activity;

	@Before
	public void start()
	{
		// setup() runs create, start and resume, so the splash page and the ad banner already
		// exist when each test begins.
		activity = Robolectric.buildActivity(H2S_GiftActivity.class).setup().get();
	}

	void assertPage(int shown)
	{
		for (int i = 0; i < PAGES.length; i++)
		{
			// Hidden pages must be INVISIBLE rather than GONE, and the message names the layout
			// that failed.
			assertEquals("Layout" + i, i == shown ? View.VISIBLE : View.INVISIBLE, activity.findViewById(PAGES[i]).getVisibility());
		}
	}

	void press(int id)
	{
		// performClick returns true only when a click listener is attached, so this also checks
		// that the button is wired up.
		assertTrue(activity.findViewById(id).performClick());
	}

	void enter(String name, String age)
	{
		((EditText)activity.findViewById(R.id.editname)).setText(name);
		((EditText)activity.findViewById(R.id.editage)).setText(age);
		press(R.id.btnnext);
	}

	void choose(int position)
	{
		((Spinner)activity.findViewById(R.id.myspinner)).setSelection(position);
		// Idling the main looper lets the spinner's selection listener run before the next step
		// reads selectday.
		shadowOf(Looper.getMainLooper()).idle();
	}

	String text(int id)
	{
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	void goToOccasion()
	{
		press(R.id.btnstart);
		enter("민수", "25");
		// Ends on page 4 with blood type A chosen.
		press(R.id.btntypea);
	}

	@Test
	public void launchShowsSplashThenStartPage() throws InterruptedException
	{
		assertPage(0);
		RelativeLayout adlayout = (RelativeLayout)activity.findViewById(R.id.adlayout);
		assertTrue(adlayout.getChildAt(0) instanceof AdView);
		// Sleeping 3.3 s of real time and then idling runs any splash delay that has fallen due,
		// after which page 1 must be showing.
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
		assertPage(1);
	}

	@Test
	public void startShowsNamePage()
	{
		press(R.id.btnstart);
		assertPage(2);
	}

	@Test
	public void nameAndAgeAreCheckedThenKept()
	{
		press(R.id.btnstart);
		enter("", "25");
		assertEquals("실패 : 이름을 입력하세요.", ShadowToast.getTextOfLatestToast());
		assertPage(2);
		enter("민수", "");
		assertEquals("실패 : 나이를 입력하세요.", ShadowToast.getTextOfLatestToast());
		assertPage(2);
		for (String age : new String[] { "0", "100" })
		{
			// Resetting first means a stale toast from the previous age cannot satisfy the
			// assertion, since both ages give the same text.
			ShadowToast.reset();
			enter("민수", age);
			assertEquals("실패 : 알맞은 나이를 입력하세요.", ShadowToast.getTextOfLatestToast());
			assertPage(2);
		}
		enter("민수", "25");
		assertEquals("민수", activity.str);
		assertEquals(25, activity.age);
		assertPage(3);
	}

	@Test
	public void bloodTypeButtonsStoreOneToFour()
	{
		int[] buttons = { R.id.btntypea, R.id.btntypeb, R.id.btntypeab, R.id.btntypeo };
		for (int i = 0; i < buttons.length; i++)
		{
			// Clearing the field first makes a button that stores nothing fail, instead of passing
			// on the previous loop's value.
			activity.bloodtype = 0;
			press(buttons[i]);
			assertEquals(i + 1, activity.bloodtype);
			assertPage(4);
		}
	}

	@Test
	public void occasionIsRequiredThenResultShowsOneGift()
	{
		goToOccasion();
		Spinner spin = (Spinner)activity.findViewById(R.id.myspinner);
		// The extra entry is the placeholder at position 0, which stands for no occasion.
		assertEquals(DAYS.length + 1, spin.getCount());
		for (int i = 0; i < DAYS.length; i++)
		{
			assertTrue(DAYS[i].startsWith(spin.getItemAtPosition(i + 1).toString()));
		}
		// With the placeholder still selected, the result page must be refused.
		press(R.id.btnnext2);
		assertEquals("실패 : 기념일을 선택해주세요.", ShadowToast.getTextOfLatestToast());
		assertPage(4);

		choose(6);
		press(R.id.btnnext2);
		assertPage(5);
		assertEquals(DAYS[5], text(R.id.textday));
		assertEquals(activity.what[activity.whatnum], text(R.id.textitem));
		assertEquals(activity.note[activity.whatnum], text(R.id.textresult));
	}

	@Test
	public void replayGoesBackAndClears()
	{
		goToOccasion();
		choose(3);
		press(R.id.btnnext2);
		press(R.id.btnreplay);
		assertPage(1);
		assertEquals("", text(R.id.editname));
		assertEquals("", text(R.id.editage));
		// Idling again delivers the spinner reset to its listener before selectday is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ((Spinner)activity.findViewById(R.id.myspinner)).getSelectedItemPosition());
		assertEquals(0, activity.selectday);
	}

	@Test
	public void backKeyAsksAndOpensMoreApps()
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("다른 재미있는 Example Apps의 앱을 시도해 보시겠습니까?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://apps.example/moreapplink.php", intent.getDataString());
		assertFalse(activity.isFinishing());
	}

	/**
	 * Sets the occasion and age directly, skipping the entry pages, then presses btnnext2 and
	 * returns the drawn index into what and note.
	 */
	int drawGift(int selectday, int age)
	{
		activity.selectday = selectday;
		activity.age = age;
		press(R.id.btnnext2);
		int whatnum = activity.whatnum;
		assertEquals(activity.what[whatnum], text(R.id.textitem));
		assertEquals(activity.note[whatnum], text(R.id.textresult));
		return whatnum;
	}

	@Test
	public void giftDrawFollowsOccasionAndAge()
	{
		// A fixed seed makes the 300 rounds of draws repeatable.
		activity.randomNumbers = new Random(7);
		for (int n = 0; n < 300; n++)
		{
			assertTrue(drawGift(1, 30) <= 8);
			for (int day = 2; day <= 6; day++)
			{
				// At age 20, occasions 2 to 6 must never draw indices 10 to 14, 34 to 37 or 40 to
				// 42.
				int young = drawGift(day, 20);
				assertFalse(String.valueOf(young), young >= 10 && young <= 14 || young >= 34 && young <= 37
						|| young >= 40 && young <= 42);
				assertTrue(drawGift(day, 28) < 43);
				assertTrue(drawGift(day, 40) < 40);
			}
		}
		for (int day = 7; day <= 8; day++)
		{
			int presses = 0;
			// Occasions 7 and 8 at age 25 must draw gift 45 within 1000 presses, continuing the
			// same seeded sequence.
			while (drawGift(day, 25) != 45)
			{
				assertTrue("gift 45 never drawn", ++presses < 1000);
			}
		}
	}
}
