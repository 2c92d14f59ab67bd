/*
 * Builds the pages of a lock screen ViewPager, choosing each page's layout from stored preferences
 * every time a page is instantiated. The stored mode (1, 2 or 3) and the page position pick the
 * layout. Position 1 gets one of nine slide layouts with a clock and date. Other positions get a
 * plain layout in mode 1, a PIN keypad in mode 2 or a pattern view in mode 3. Widgets and entry
 * state are kept in fields so that the listener classes, each given this adapter, can read and
 * change them. getTime and getDate each ask the ScreenRefresher to schedule a refresh while one is
 * set.
 */
package quavolia.keypad.circle.lockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import mom.dad.lock.screen.view.SlideUnlockController;
import mom.dad.lock.screen.view.SlideUnlockView;

public class LockPagerAdapter extends PagerAdapter
{
	/**
	 * Slide layout number from LockSettings, reread on each instantiateItem; values 1 to 9 each
	 * map to the matching slideview layout.
	 */
	private int slideIndex = 1;
	private SlideUnlockController slideController;
	/**
	 * Only assigned by the mode 1 branch; the mode 2 and mode 3 branches declare a local of the
	 * same name, so this field keeps its old value there.
	 */
	private SlideUnlockView slideUnlockView;

	/**
	 * Opened afresh in instantiateItem, so a changed preference takes effect on the next page
	 * built rather than on pages already shown.
	 */
	SharedPreferences prefs;
	/* Slide/Pin screen view */

	private RelativeLayout passcodeLayout;
	/**
	 * Created once from asset fonts in the constructor and reused for every page: digitTypeface
	 * for the clock and date, titleTypeface for the pattern heading.
	 */
	private Typeface digitTypeface, titleTypeface;
	SharedPreferences.Editor prefsEditor;
	
	/**
	 * Point at the clock and date of the most recently built slide page; TimeUpdater writes
	 * timingText through this field, so it changes whatever page was built last.
	 */
	TextView timingText,datesText;
	MediaPlayer mediaPlayer;
	
	/* Pattern screen view */
	
	 PatternView patternView;
	 private TextView backText;
	 /**
	  * The pattern page and the keypad page look up widgets into the same fields, so these hold
	  * whichever of the two was instantiated last.
	  */
	 RelativeLayout forgotPatternLayout,enterPasscodeLayout;
	 private TextView forgotText;
	 private Button submitButton,cancelButton;
	 EditText answerEdit;
	 TextView checkTitleText,selectedQuestionsText,wrongPatternText,patternTitleText;
	 Boolean changePasscode;
	 /**
	  * The stored pattern, or the literal string Pattern when no pattern key exists in
	  * preferences.
	  */
	 String savedPattern;
	/**
	 * Number of PIN digits; it sizes passcodeEffects, which the keypad branch fills with exactly
	 * four indicator views.
	 */
	final int passcodeLength = 4;
	/**
	 * enteredPasscode holds the digits typed so far; it starts empty in the constructor and is
	 * reset each time a keypad page is built. savedPasscode is replaced from preferences at that
	 * point.
	 */
	String savedPasscode = "1234",enteredPasscode;
	TextView passcodeEffect0,passcodeEffect1,passcodeEffect2,passcodeEffect3;
	TextView[] passcodeEffects;
	/**
	 * Shared with PasscodeBackListener: while isBusy is true a back tap only sets backLatch, and a
	 * set latch makes the next idle tap do nothing but clear it.
	 */
	boolean isBusy=false, backLatch=false;
	/**
	 * Static, so it stays null until some keypad page has been built and then holds the loaded
	 * shake animation for every instance.
	 */
	public static Animation shakeAnimation;
	LinearLayout passcodeEffectsLayout,layer0,layer1,layer2,layer3,layer4,layer5;
	String selectedQuestion;
	private ImageView keyImage0,keyImage1,keyImage2,keyImage3,keyImage4,keyImage5,keyImage6,keyImage7,keyImage8,keyImage9;
	private Button keyButton0,keyButton1,keyButton2,keyButton3,keyButton4,keyButton5,keyButton6,keyButton7,keyButton8,keyButton9;
	/**
	 * Local copy of the setPasscode_Enable preference, read again whenever a keypad page is built.
	 */
	boolean passcodeEnabled = false;
	int pageStyle = 1;
	TextView passwordPrompt;

	/**
	 * Created in the constructor and by startRefresh; stopRefresh sets it to null, after which
	 * getTime and getDate no longer schedule refreshes.
	 */
	private ScreenRefresher refresher;
	private int screenWidth;

	/**
	 * Only the array's length is used, as the page count; its contents are never read.
	 */
	int[] pages;
	Context context;
	private LayoutInflater inflater = null;
	Handler handler = new Handler();
	
	
	/**
	 * enteredPasscode must be non-null before any page exists because PasscodeBackListener calls
	 * length() on it. The two typefaces are created here once instead of once per page.
	 */
	public LockPagerAdapter(final Context context, final int[] pages, LayoutInflater l)
	{
		this.refresher = new ScreenRefresher(this);
		this.pages = pages;
		this.context = context;
		inflater = l;
		enteredPasscode = "";
		digitTypeface = Typeface.createFromAsset(context.getAssets(), "c.otf");
		titleTypeface = Typeface.createFromAsset(context.getAssets(), "mypassion.otf");

	}
	/**
	 * Decodes a new Bitmap from the resource on every call with nothing cached, so the keypad
	 * branch decodes the pressed image once for each of the ten keys.
	 */
	private Bitmap loadBitmap(int resource)
	{
		return BitmapFactory.decodeResource(context.getResources(), resource);
	}
	/**
	 * Gives the button a two-state background, bit0 while pressed and bit2 in every other state,
	 * and shows the drawable resource in the image view.
	 */
	private void applyKeyBackground(Button button, ImageView img, Bitmap bit0, Bitmap bit2, int drawable)
	{
		try
		{
			StateListDrawable states = new StateListDrawable();
			states.addState(new int[] { android.R.attr.state_pressed }, new BitmapDrawable(context.getResources(), bit0));
			// The pressed entry has to be added first: StateListDrawable uses the first entry
			// whose state set matches, and the empty set matches every state, so adding it first
			// would hide the pressed image.
			states.addState(new int[] {}, new BitmapDrawable(context.getResources(), bit2));

			button.setBackgroundDrawable(states);
			img.setImageResource(drawable);
		} catch (Exception e)
		{

		}
	}

	/**
	 * Formats the current date in the default locale as weekday, comma, then day and month, for
	 * example Mon,05 Mar in an English locale. Each call also asks the refresher, when one is set,
	 * to schedule a refresh with 10L.
	 */
	@SuppressLint("SimpleDateFormat")
	public String getDate()
	{
		     Format dayMonthFormat = new SimpleDateFormat("dd MMM");
		      String dayMonth = dayMonthFormat.format(new Date());
		      
		      Format weekdayFormat = new SimpleDateFormat("EEE");
		      String weekday = weekdayFormat.format(new Date());
		      
		if(refresher!=null)
		{
			refresher.scheduleRefresh(10L);
		}

		return weekday+","+dayMonth;
	}
	/**
	 * Returns the current time as a two-digit hour, a colon and a two-digit minute. At 15:07 it
	 * gives 03:07 when the system TIME_12_24 setting is 12 or unset, and 15:07 when the setting is
	 * 24.
	 */
	@SuppressLint("NewApi")
	public String getTime()
	{
		Time now = new Time();
		now.setToNow();
		int hour = now.hour;
		String time = hour + "";
		String minute = now.minute + "";
		int hourValue = now.hour;
		final String timeFormat = android.provider
		         .Settings.System.getString(context.getContentResolver(),
		         android.provider.Settings.System.TIME_12_24);
		// A missing TIME_12_24 setting is handled like the 12-hour format, so hours above 12 are
		// reduced by 12 here too.
		if(timeFormat==null)
		{
		if(12<hourValue)
		{
		     hour=hourValue-12;
			time=hour+"";
		}
		}
		if(timeFormat!=null)
		{
		    // Any value other than 12, such as 24, keeps the hour unchanged.
		    if(timeFormat.equalsIgnoreCase("12"))
		     {
		    	 if(12<hourValue)
		    		{
		    		     hour=hourValue-12;
		    			time=hour+"";
		    		}
		     }
		}
		// Pads single digits, so hour 9 and minute 5 become 09 and 05.
		if(time.length()==1)
			time="0"+time;
		if(minute.length()==1)
			minute="0"+now.minute;
		
		// Like getDate, each call asks for another refresh while a refresher is set.
		if(refresher!=null)
		{
			refresher.scheduleRefresh(10L);
		}

		return time + ":" + minute;
	}
	/**
	 * getTime and getDate skip scheduling until startRefresh creates a new refresher.
	 */
	public void stopRefresh()
	{
		refresher = null;
	}

	public void startRefresh()
	{
		refresher = new ScreenRefresher(this);
	}
	

	/**
	 * Removes the page object returned by instantiateItem, which is the page view itself.
	 */
	@Override
	public void destroyItem(View collection, int position, Object view)
	{
		((ViewPager) collection).removeView((View) view);
	}

	/**
	 * One page for each entry of pages.
	 */
	@Override
	public int getCount()
	{
		return pages.length;
	}
	/**
	 * Rereads all settings, inflates the layout for this mode and position, wires its widgets and
	 * listeners into the fields, then adds the view to the ViewPager and returns that view as the
	 * page's key object.
	 */
	@SuppressLint("InflateParams")
	@Override
	public Object instantiateItem(final ViewGroup container, int position)
	{
	
        View returnView = null;
		/* Getting configurations from prefs */
		
		prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Values are written both into fields of this adapter and into AppConfig, and are
		// overwritten on every page build.
		prefsEditor = prefs.edit();
		// Defaults when a key is missing: screen width 480, swipe mode 1, passcode disabled,
		// changePasscode false.
		screenWidth = prefs.getInt("screen_width", 480);
		AppConfig.passcodeEnabled = prefs.getBoolean("setPasscode_Enable", false);
		slideIndex = LockSettings.getSlideStyle(context);
		changePasscode = prefs.getBoolean("ChangePasscode", false);
		AppConfig.swipePinPattern = prefs.getInt("SWIPE_PIN_PATTERN", 1);
		savedPattern = prefs.getString("Pattern", "Pattern");
		AppConfig.soundEnabled = LockSettings.isSoundEnabled(context);

		// Mode 3: the slide page at position 1 and a pattern page at every other position.
		if (AppConfig.swipePinPattern == 3)
		{
			if (position == 1)
			{
				// slideIndex 1 to 9 picks slideview1 to slideview9; the same chain is repeated in
				// modes 1 and 2.
				if (slideIndex == 1)
				{

					returnView = inflater.inflate(R.layout.slideview1, null);
				}
				else if (slideIndex == 2)
				{

					returnView = inflater.inflate(R.layout.slideview2, null);
				}
				else if (slideIndex == 3)
				{
					returnView = inflater.inflate(R.layout.slideview3, null);
				}
				else if (slideIndex == 4)
				{
					returnView = inflater.inflate(R.layout.slideview4, null);
				}
				else if (slideIndex == 5)
				{
					returnView = inflater.inflate(R.layout.slideview5, null);
				}
				else if (slideIndex == 6)
				{
					returnView = inflater.inflate(R.layout.slideview6, null);
				}
				else if (slideIndex == 7)
				{
					returnView = inflater.inflate(R.layout.slideview7, null);
				}
				else if (slideIndex == 8)
				{
					returnView = inflater.inflate(R.layout.slideview8, null);
				}
				else if (slideIndex == 9)
				{
					returnView = inflater.inflate(R.layout.slideview9, null);
				}
				
				
				// Every slideview layout must contain the timing, dates and slideunlockscreen ids,
				// since all nine share this lookup.
				timingText = (TextView) returnView.findViewById(R.id.timing);
				datesText = (TextView) returnView.findViewById(R.id.dates);

				timingText.setTypeface(digitTypeface);
				datesText.setTypeface(digitTypeface);

				// Filling the texts also schedules refreshes through getTime and getDate.
				timingText.setText(getTime());
				datesText.setText(getDate());
				
				timingText.setTextColor(LockSettings.getTimeColor(context));
				datesText.setTextColor(LockSettings.getDateColor(context));
				
				SlideUnlockView slideUnlockView = (SlideUnlockView) returnView
						.findViewById(R.id.slideunlockscreen);
				slideUnlockView.setText(LockSettings.getSlideText(context) + "");
				// A new controller is made per page build, and the field keeps only the latest
				// one.
				slideController = new SlideUnlockController();
				slideController.attach(slideUnlockView);
				
				// Posts one TimeUpdater 10 seconds later; TimeUpdater runs once and does not
				// repost itself.
				Handler h = new Handler();
				h.postDelayed(new TimeUpdater(this), 10000);
			}
			else
			{
				// Pattern page: its widgets go into the shared fields and are wired to the pattern
				// listeners.
				returnView = inflater.inflate(R.layout.patternview, null);
				
				patternView = (PatternView) returnView.findViewById(R.id.patternView);
				backText = (TextView) returnView.findViewById(R.id.txt_back);
				patternTitleText = (TextView) returnView.findViewById(R.id.txt_pattern);
				forgotText = (TextView) returnView.findViewById(R.id.txt_forgot);
				checkTitleText = (TextView) returnView.findViewById(R.id.txt_check_title);
				wrongPatternText = (TextView) returnView.findViewById(R.id.txt_wrong_pattern);
				forgotPatternLayout = (RelativeLayout) returnView.findViewById(R.id.rel_forgotpattern_views);
				submitButton = (Button) returnView.findViewById(R.id.btn_submit);
				cancelButton = (Button) returnView.findViewById(R.id.btn_cancel);
				selectedQuestionsText = (TextView) returnView.findViewById(R.id.txt_selected_questions);
				answerEdit = (EditText) returnView.findViewById(R.id.edit_enter_ans);
				// Starts with no error text on a freshly built page.
				wrongPatternText.setText("");
				patternTitleText.setTypeface(titleTypeface);
				
					// changePasscode picks the heading: Select Pattern when set, Draw Pattern
					// otherwise.
					if(changePasscode)
					{
						patternTitleText.setText("Select Pattern");
					}
					else
					patternTitleText.setText("Draw Pattern");
				

			
				
				// Each listener receives this adapter so it can reach the widgets and state stored
				// in the fields.
				cancelButton.setOnClickListener(new CancelClickListener(this));
				submitButton.setOnClickListener(new SubmitClickListener(this));
				
				forgotText.setOnClickListener(new ForgotClickListener(this));
				backText.setOnClickListener(new PatternBackListener(this));
				
				patternView.setOnPatternDrawListener(new PatternDrawListener(this));
				patternView.setOnPatternCompleteListener(new PatternCompleteListener(this));
			}

			
		}
		else if (AppConfig.swipePinPattern == 1)
		{

			// Mode 1: the same slide page as mode 3; other positions inflate
			// withoutpasswordscreenlockview and wire no listeners.
			if (position == 1)
			{
				if (slideIndex == 1)
				{
					returnView = inflater.inflate(R.layout.slideview1, null);
				}
				else if (slideIndex == 2)
				{
					returnView = inflater.inflate(R.layout.slideview2, null);
				}
				else if (slideIndex == 3)
				{
					returnView = inflater.inflate(R.layout.slideview3, null);
				}
				else if (slideIndex == 4)
				{
					returnView = inflater.inflate(R.layout.slideview4, null);
				}
				else if (slideIndex == 5)
				{
					returnView = inflater.inflate(R.layout.slideview5, null);
				}
				else if (slideIndex == 6)
				{
					returnView = inflater.inflate(R.layout.slideview6, null);
				}
				else if (slideIndex == 7)
				{
					returnView = inflater.inflate(R.layout.slideview7, null);
				}
				else if (slideIndex == 8)
				{
					returnView = inflater.inflate(R.layout.slideview8, null);
				}
				else if (slideIndex == 9)
				{
					returnView = inflater.inflate(R.layout.slideview9, null);
				}
				
				timingText = (TextView) returnView.findViewById(R.id.timing);
				datesText = (TextView) returnView.findViewById(R.id.dates);

				timingText.setTypeface(digitTypeface);
				datesText.setTypeface(digitTypeface);

				timingText.setText(getTime());
				datesText.setText(getDate());
				
				timingText.setTextColor(LockSettings.getTimeColor(context));
				datesText.setTextColor(LockSettings.getDateColor(context));
				
				// This branch assigns the slideUnlockView field rather than a local.
				slideUnlockView = (SlideUnlockView) returnView
						.findViewById(R.id.slideunlockscreen);
				slideUnlockView.setText(LockSettings.getSlideText(context) + "");
						
				slideController = new SlideUnlockController();
				slideController.attach(slideUnlockView);
				
				Handler h =new Handler();
				h.postDelayed(new TimeUpdater(this), 10000);
			}
			else
			{
				returnView = inflater.inflate(R.layout.withoutpasswordscreenlockview, null);
			}
		}
		else if (AppConfig.swipePinPattern == 2)
		{
			// Mode 2: the slide page at position 1 and the PIN keypad page at every other
			// position.
			if (position == 1)
			{
				if (slideIndex == 1)
				{
					returnView = inflater.inflate(R.layout.slideview1, null);
				}
				else if (slideIndex == 2)
				{

					returnView = inflater.inflate(R.layout.slideview2, null);
				}
				else if (slideIndex == 3)
				{
					returnView = inflater.inflate(R.layout.slideview3, null);
				}
				else if (slideIndex == 4)
				{
					returnView = inflater.inflate(R.layout.slideview4, null);
				}
				else if (slideIndex == 5)
				{
					returnView = inflater.inflate(R.layout.slideview5, null);
				}
				else if (slideIndex == 6)
				{
					returnView = inflater.inflate(R.layout.slideview6, null);
				}
				else if (slideIndex == 7)
				{
					returnView = inflater.inflate(R.layout.slideview7, null);
				}
				else if (slideIndex == 8)
				{
					returnView = inflater.inflate(R.layout.slideview8, null);
				}
				else if (slideIndex == 9)
				{
					returnView = inflater.inflate(R.layout.slideview9, null);
				}
				
				timingText = (TextView) returnView.findViewById(R.id.timing);
				datesText = (TextView) returnView.findViewById(R.id.dates);

				timingText.setTypeface(digitTypeface);
				datesText.setTypeface(digitTypeface);

				timingText.setText(getTime());
				datesText.setText(getDate());
				
				timingText.setTextColor(LockSettings.getTimeColor(context));
				datesText.setTextColor(LockSettings.getDateColor(context));
				
				SlideUnlockView slideUnlockView = (SlideUnlockView) returnView
						.findViewById(R.id.slideunlockscreen);
				slideUnlockView.setText(LockSettings.getSlideText(context) + "");
				slideController = new SlideUnlockController();
				slideController.attach(slideUnlockView);
				
				Handler h = new Handler();
				h.postDelayed(new TimeUpdater(this), 10000);
			}
			else
			{
				// Keypad page: the fields filled below are used by the keypad, back, forgot,
				// submit and cancel listeners.
				returnView = inflater.inflate(R.layout.slider_view, null);

				
			    passcodeLayout = (RelativeLayout) returnView
				.findViewById(R.id.rel_passcode);

			
				// Falls back to 1234 when no userpinnns entry is stored.
				savedPasscode = prefs.getString("userpinnns", "1234");

				passcodeEnabled = prefs.getBoolean("setPasscode_Enable",
						false);

			
					if (passcodeEnabled)
					{
					}
					passcodeLayout.setVisibility(View.VISIBLE);
					// Digits typed on an earlier page are dropped when a new keypad page is built.
					enteredPasscode = "";
					
					
					backText = (TextView) returnView.findViewById(R.id.txt_back);
					backText.setOnClickListener(new PasscodeBackListener(this));
					
					passwordPrompt = (TextView) returnView.findViewById(
							R.id.enterpassword);
					// The prompt is changed only while a passcode is being chosen; otherwise the
					// layout's own text stays.
					if (LockSettings.isChoosingPasscode(context))
					{
						passwordPrompt.setText("Choose Passode");
					}
					
					
					passcodeEffect0 = (TextView) returnView
							.findViewById(R.id.txt_passcodeeffects0);
					passcodeEffect1 = (TextView) returnView
							.findViewById(R.id.txt_passcodeeffects1);
					passcodeEffect2 = (TextView) returnView
							.findViewById(R.id.txt_passcodeeffects2);
					passcodeEffect3 = (TextView) returnView
							.findViewById(R.id.txt_passcodeeffects3);

					passcodeEffectsLayout = (LinearLayout) returnView
							.findViewById(R.id.Lin_passcodeeffects);

					// Array index i holds passcodeEffect i, so code using the array and code using
					// the four fields reach the same views.
					passcodeEffects = new TextView[passcodeLength];
					passcodeEffects[0] = passcodeEffect0;
					passcodeEffects[1] = passcodeEffect1;
					passcodeEffects[2] = passcodeEffect2;
					passcodeEffects[3] = passcodeEffect3;

				

					

					// One listener instance serves all ten digit buttons.
					KeypadClickListener listener = new KeypadClickListener(this);

					keyButton0 = (Button) returnView
							.findViewById(R.id.btnkey0);
					keyButton0.setOnClickListener(listener);
					keyButton1 = (Button) returnView
							.findViewById(R.id.btnkey1);
					keyButton1.setOnClickListener(listener);
					keyButton2 = (Button) returnView
							.findViewById(R.id.btnkey2);
					keyButton2.setOnClickListener(listener);
					keyButton3 = (Button) returnView
							.findViewById(R.id.btnkey3);
					keyButton3.setOnClickListener(listener);
					keyButton4 = (Button) returnView
							.findViewById(R.id.btnkey4);
					keyButton4.setOnClickListener(listener);
					keyButton5 = (Button) returnView
							.findViewById(R.id.btnkey5);
					keyButton5.setOnClickListener(listener);
					keyButton6 = (Button) returnView
							.findViewById(R.id.btnkey6);
					keyButton6.setOnClickListener(listener);
					keyButton7 = (Button) returnView
							.findViewById(R.id.btnkey7);
					keyButton7.setOnClickListener(listener);
					keyButton8 = (Button) returnView
							.findViewById(R.id.btnkey8);
					keyButton8.setOnClickListener(listener);
					keyButton9 = (Button) returnView
							.findViewById(R.id.btnkey9);
					keyButton9.setOnClickListener(listener);
					try
					{
						// randomPin 1, also the default, keeps the layout's labels; any other
						// value relabels the ten buttons.
						AppConfig.randomPin = prefs
								.getInt("RANDOMP_PIN", 1);
						// Shuffle the digits on the keypad when random PIN layout is on
						if (AppConfig.randomPin != 1)
						{

							Random r = new Random();
							// nextInt(5) + 1 gives 1 to 5, and each value selects one fixed
							// labelling. Only the button texts change, not the button ids or
							// listeners.
							int result = r.nextInt(5) + 1;
							if (result == 1)
							{
								keyButton0.setText("0");
								keyButton1.setText("3");
								keyButton2.setText("9");
								keyButton3.setText("5");
								keyButton4.setText("1");
								keyButton5.setText("7");
								keyButton6.setText("2");
								keyButton7.setText("6");
								keyButton8.setText("4");
								keyButton9.setText("8");
							}
							else if (result == 2)
							{
								keyButton0.setText("3");
								keyButton1.setText("8");
								keyButton2.setText("0");
								keyButton3.setText("5");
								keyButton4.setText("1");
								keyButton5.setText("9");
								keyButton6.setText("7");
								keyButton7.setText("2");
								keyButton8.setText("6");
								keyButton9.setText("4");
							}
							else if (result == 3)
							{
								keyButton0.setText("5");
								keyButton1.setText("2");
								keyButton2.setText("9");
								keyButton3.setText("7");
								keyButton4.setText("0");
								keyButton5.setText("3");
								keyButton6.setText("6");
								keyButton7.setText("1");
								keyButton8.setText("4");
								keyButton9.setText("8");
							}
							else if (result == 4)
							{
								keyButton0.setText("9");
								keyButton1.setText("5");
								keyButton2.setText("0");
								keyButton3.setText("4");
								keyButton4.setText("7");
								keyButton5.setText("3");
								keyButton6.setText("2");
								keyButton7.setText("8");
								keyButton8.setText("1");
								keyButton9.setText("6");
							}
							else if (result == 5)
							{
								keyButton0.setText("4");
								keyButton1.setText("9");
								keyButton2.setText("0");
								keyButton3.setText("6");
								keyButton4.setText("1");
								keyButton5.setText("8");
								keyButton6.setText("5");
								keyButton7.setText("2");
								keyButton8.setText("7");
								keyButton9.setText("3");
							}
							else
							{
								keyButton0.setText("3");
								keyButton1.setText("7");
								keyButton2.setText("9");
								keyButton3.setText("0");
								keyButton4.setText("5");
								keyButton5.setText("8");
								keyButton6.setText("4");
								keyButton7.setText("1");
								keyButton8.setText("6");
								keyButton9.setText("2");
							}

						}
					} catch (Exception e)
					{

					}

					// mask and unique are drawable resource ids stored in preferences, defaulting
					// to img_pic2 and img_pic_trans2.
					int mask = prefs.getInt("MaskingType_UnFill",
							R.drawable.img_pic2);
					int unique = prefs.getInt("img_pic_trans",
							R.drawable.img_pic_trans2);
					
						// Each keyPhoto slot that is still null receives this same decoded bitmap,
						// so empty slots share one Bitmap. Slots that are already set are left
						// alone, and because they are WallpaperConfig fields the filled values
						// remain for later page builds.
						Bitmap maskBitmap = loadBitmap(mask);
						if (WallpaperConfig.keyPhoto1 == null)
						{
							WallpaperConfig.keyPhoto1 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto2 == null)
						{
							WallpaperConfig.keyPhoto2 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto3 == null)
						{
							WallpaperConfig.keyPhoto3 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto4 == null)
						{
							WallpaperConfig.keyPhoto4 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto5 == null)
						{
							WallpaperConfig.keyPhoto5 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto6 == null)
						{
							WallpaperConfig.keyPhoto6 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto7 == null)
						{
							WallpaperConfig.keyPhoto7 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto8 == null)
						{
							WallpaperConfig.keyPhoto8 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto9 == null)
						{
							WallpaperConfig.keyPhoto9 = maskBitmap;
						}
						if (WallpaperConfig.keyPhoto0 == null)
						{
							WallpaperConfig.keyPhoto0 = maskBitmap;
						}

					keyImage0 = (ImageView) returnView
							.findViewById(R.id.imgkey0);
					keyImage1 = (ImageView) returnView
							.findViewById(R.id.imgkey1);
					keyImage2 = (ImageView) returnView
							.findViewById(R.id.imgkey2);
					keyImage3 = (ImageView) returnView
							.findViewById(R.id.imgkey3);
					keyImage4 = (ImageView) returnView
							.findViewById(R.id.imgkey4);
					keyImage5 = (ImageView) returnView
							.findViewById(R.id.imgkey5);
					keyImage6 = (ImageView) returnView
							.findViewById(R.id.imgkey6);
					keyImage7 = (ImageView) returnView
							.findViewById(R.id.imgkey7);
					keyImage8 = (ImageView) returnView
							.findViewById(R.id.imgkey8);
					keyImage9 = (ImageView) returnView
							.findViewById(R.id.imgkey9);

					// Each key takes the photo of its own digit. The pressed state always uses the
					// "unique" bitmap.
					applyKeyBackground(keyButton0, keyImage0,
							loadBitmap(unique), WallpaperConfig.keyPhoto0,
							mask);
					applyKeyBackground(keyButton1, keyImage1,
							loadBitmap(unique), WallpaperConfig.keyPhoto1,
							mask);
					applyKeyBackground(keyButton2, keyImage2,
							loadBitmap(unique), WallpaperConfig.keyPhoto2,
							mask);
					applyKeyBackground(keyButton3, keyImage3,
							loadBitmap(unique), WallpaperConfig.keyPhoto3,
							mask);
					applyKeyBackground(keyButton4, keyImage4,
							loadBitmap(unique), WallpaperConfig.keyPhoto4,
							mask);
					applyKeyBackground(keyButton5, keyImage5,
							loadBitmap(unique), WallpaperConfig.keyPhoto5,
							mask);
					applyKeyBackground(keyButton6, keyImage6,
							loadBitmap(unique), WallpaperConfig.keyPhoto6,
							mask);
					applyKeyBackground(keyButton7, keyImage7,
							loadBitmap(unique), WallpaperConfig.keyPhoto7,
							mask);
					applyKeyBackground(keyButton8, keyImage8,
							loadBitmap(unique), WallpaperConfig.keyPhoto8,
							mask);
					applyKeyBackground(keyButton9, keyImage9,
							loadBitmap(unique), WallpaperConfig.keyPhoto9,
							mask);
				

				
					backText = (TextView) returnView.findViewById(R.id.txt_back);
					
					// Loaded into the static field each time a keypad page is built.
					shakeAnimation = AnimationUtils.loadAnimation(context,
							R.anim.shake);

				forgotText = (TextView) returnView.findViewById(R.id.txt_forgot);
				checkTitleText = (TextView) returnView.findViewById(R.id.txt_check_title);

				

				// The keypad layout is searched for the same recovery widgets as the pattern page,
				// overwriting fields a pattern page may have set.
				forgotPatternLayout = (RelativeLayout) returnView.findViewById(R.id.rel_forgotpattern_views);
				enterPasscodeLayout = (RelativeLayout) returnView.findViewById(R.id.rel_enterpasscode);

				layer0 = (LinearLayout) returnView.findViewById(R.id.layer0);
				layer1 = (LinearLayout) returnView.findViewById(R.id.layer1);
				layer2 = (LinearLayout) returnView.findViewById(R.id.layer2);
				layer3 = (LinearLayout) returnView.findViewById(R.id.layer3);
				layer4 = (LinearLayout) returnView.findViewById(R.id.layer4);
				layer5 = (LinearLayout) returnView.findViewById(R.id.layer5);
				submitButton = (Button) returnView.findViewById(R.id.btn_submit);
				cancelButton = (Button) returnView.findViewById(R.id.btn_cancel);
				selectedQuestionsText = (TextView) returnView.findViewById(R.id.txt_selected_questions);
				answerEdit = (EditText) returnView.findViewById(R.id.edit_enter_ans);

		
					// Passcode versions of the cancel, submit and forgot listeners, separate from
					// the pattern listeners used in mode 3.
					cancelButton.setOnClickListener(new PasscodeCancelListener(this));
					submitButton.setOnClickListener(new PasscodeSubmitListener(this));

					forgotText.setOnClickListener(new PasscodeForgotListener(this));
					
			}

		
		}
		 ((ViewPager) container).addView(returnView, 0);
		// The returned view is also the key object, which isViewFromObject compares by identity.
		return returnView;
		
	}
	
	
	/**
	 * True only when the view is the object that instantiateItem returned for that page.
	 */
	@Override
	public boolean isViewFromObject(View view, Object o)
	{
		return view == o;
	}

	/**
	 * Nothing is saved, so pages are rebuilt from preferences when they are instantiated again.
	 */
	@Override
	public Parcelable saveState()
	{
		return null;
	}
}
