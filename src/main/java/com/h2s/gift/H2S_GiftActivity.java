/*
 * Runs a one-activity gift recommender. After a three-second splash, the user enters a name and an
 * age from 1 to 99, picks an occasion from a spinner, and gets a randomly drawn gift with its
 * matching note. All screens are the six LinearLayouts Layout0 to Layout5 in one content view, and
 * each switch makes one of them visible and the other five invisible. The click handlers btnclick
 * and bloodclick pick their branch by view id and share state through fields: str and age from the
 * form, selectday from the spinner listener, and whatnum as the index into the parallel what and
 * note arrays. A background thread and a Handler move the app from the splash to the first screen,
 * and the back key opens a dialog that either exits the process or opens a web page.
 */
package com.h2s.gift;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cauly.android.ad.AdInfo;
import com.cauly.android.ad.AdListener;
import com.cauly.android.ad.AdView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

public class H2S_GiftActivity extends Activity implements AdListener
{
	/**
	 * Container that receives the ad view built in onCreate.
	 */
	private RelativeLayout adlayout;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // The splash thread starts before the Layout fields below are assigned; its 3000 ms sleep
        // is what lets onCreate finish assigning them before mHandler touches them.
        SplashRunnable runnable = new SplashRunnable();
		Thread thread = new Thread(runnable);
		// As a daemon thread it does not keep the process alive if the app exits during the
		// splash.
		thread.setDaemon(true);
		thread.start();
		
		inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		mTelMan = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		// Stores the device line number in phone; this is read once here and not refreshed.
		phone = mTelMan.getLine1Number();
		
        // The AdInfo settings are built first, then an AdView is created with this activity as its
        // listener and added to adlayout; both listener callbacks at the end of the class are
        // empty.
        AdInfo ads_info = new AdInfo();
		ads_info.initData("YOUR_CAULY_APP_CODE", "cpc", "all", "all", "off", "bottom_slide", "yes", 90, true);
		adlayout = (RelativeLayout)findViewById(R.id.adlayout);
		
		AdView adview = new AdView(this);
		adview.setAdListener(this);
		adlayout.addView(adview);
		      	   
        Layout0 = (LinearLayout)findViewById(R.id.Layout0);
        Layout1 = (LinearLayout)findViewById(R.id.Layout1);
        Layout2 = (LinearLayout)findViewById(R.id.Layout2);
        Layout3 = (LinearLayout)findViewById(R.id.Layout3);
        Layout4 = (LinearLayout)findViewById(R.id.Layout4);
        Layout5 = (LinearLayout)findViewById(R.id.Layout5);
        
        editname = (EditText)findViewById(R.id.editname);
        editage = (EditText)findViewById(R.id.editage);
        
        // Captures today's date once at creation; Calendar.MONTH is zero-based, so January gives
        // nowmonth 0.
        Calendar cal = new GregorianCalendar();
        nowyear = cal.get(Calendar.YEAR);
        nowmonth = cal.get(Calendar.MONTH);
        nowday = cal.get(Calendar.DATE);
        
        spin = (Spinner)findViewById(R.id.myspinner);
        spin.setPrompt("어떤날을 위한 선물인가요?");
        
    	// Spinner entries come from the babys string array; position 0 is treated as "nothing
    	// chosen" by the listener and by btnnext2.
    	adspin = ArrayAdapter.createFromResource(this, R.array.babys, android.R.layout.simple_spinner_item);
    	adspin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spin.setAdapter(adspin);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
			{
				// Only non-zero positions are stored, so picking position 0 after another entry
				// leaves the earlier selectday in place. The value is later mapped to occasion
				// labels 1 to 8 in btnclick.
				if(position != 0)
				{
					selectday = position;
					Log.d("!!!!!!!!!!!!!","! "+selectday);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
    }
    int mSplitCount;
	long mBaseTime;
	long mPauseTime;
	boolean mInitSpinner;
    
    EditText editname;
    EditText editage;
    
    Random randomNumbers = new Random();

	LinearLayout Layout0;
    LinearLayout Layout1;
    LinearLayout Layout2;
    LinearLayout Layout3;
    LinearLayout Layout4;
    LinearLayout Layout5;
    
    Spinner spin;
    
    String str = "";
    int age = 0;
    int bloodtype = 0;
    
    /**
     * Click handler for the four blood-type buttons: it records 1 for A, 2 for B, 3 for AB and 4
     * for O, then shows Layout4. Any other id leaves bloodtype unchanged but still switches the
     * screen.
     */
    public void bloodclick(View v)
    {
    	switch (v.getId()) 
    	{
    		case R.id.btntypea:
    			bloodtype = 1;
    			break;
    		case R.id.btntypeb:
    			bloodtype = 2;
    			break;
    		case R.id.btntypeab:
    			bloodtype = 3;
    			break;
    		case R.id.btntypeo:
    			bloodtype = 4;
    			break;
    	}
    	Layout0.setVisibility(View.INVISIBLE);
    	Layout1.setVisibility(View.INVISIBLE);
    	Layout2.setVisibility(View.INVISIBLE);
    	Layout3.setVisibility(View.INVISIBLE);
    	Layout4.setVisibility(View.VISIBLE);
    	Layout5.setVisibility(View.INVISIBLE);
    }
    
    int selectday = 0;
 
    ArrayAdapter <CharSequence> adspin;
    
    int whatnum = 0;
    int notenum = 0;
    int wherenum = 0;
    int yourday,yourmonth,youryear;
    int nowyear,nowmonth,nowday;
    
    /**
     * Gift names, indexes 0 to 45, in groups of related gifts; the age filters in btnclick exclude
     * index ranges of this array, so reordering it changes which gifts each age can get.
     */
    String[] what = 
	{
    		"로제 와인",
    		"파스텔톤 꽃",
    		"베르가못 머스크계열의 향수",
    		"백금 심플 커플링",
    		"커플 스파 이용권",
    		"하이엔드 정장시계",
    		"감각적 패턴 가죽 지갑",
    		"세미 명품 만년필",
    		"디테일 정장 악세서리",
    		"세미 DSRL 카메라",
    		"빈티지 캐쥬얼 백팩",
    		"트랜디 보트화",
    		"스킨케어 세트",
    		"스타일리쉬 헤어왁스 세트",
    		"강렬한 패턴의 속옷",
    		"영화티켓",
    		"공연티켓",
    		"음악회 티켓",
    		"여행티켓",
    		"호텔 레스토랑 이용권",
    		"유럽 수제 초콜릿",
    		"마스카포네 수제 티라미수",
    		"고급 리코타 치즈케익",
    		"스마트폰",
    		"태블릿 PC",
    		"자동차용품",
    		"신간 도서",
    		"문화 상품권",
    		"도서 상품권",
    		"도서 기프트 카드",
    		"현금",
    		"상품권",
    		"기프트 카드",
    		"문화 상품권",
    		"종합비타민",
    		"건강 보조식품",
    		"마사지 이용권",
    		"홍삼",
    		"운동화",
    		"스포츠웨어",
    		"마시는 콜라겐",
    		"피부건강 보조식품",
    		"에스테틱 이용권",
    		"수제 캔디",
    		"수제 초콜렛",
    		"수제 케익"
	};
    
    /**
     * One note per gift, kept at the same index as its name in what; both arrays hold 46 entries,
     * and any added or removed gift must be mirrored here to keep the pairs aligned.
     */
    String[] note = 
	{
    		"알고보면 로맨틱 가이인 당신의 남자친구에게 로제와인을 선물하세요. 여자친구로부터의 로맨틱한 선물에 행복 호르몬 발사! 앞으로 당신에게 로맨틱한 그의 진 면모를 매일 보여 줄 거에요.",
    		"알고보면 로맨틱 가이인 당신의 남자친구에게 파스텔톤 꽃을 선물하세요. 여자친구로부터의 로맨틱한 선물에 행복 호르몬 발사! 앞으로 당신에게 로맨틱한 그의 진 면모를 매일 보여 줄 거에요.",
    		"알고보면 로맨틱 가이인 당신의 남자친구에게 베르가못 머스크계열의 향수를 선물하세요. 여자친구로부터의 로맨틱한 선물에 행복 호르몬 발사! 앞으로 당신에게 로맨틱한 그의 진 면모를 매일 보여 줄 거에요.",
    		"알고보면 로맨틱 가이인 당신의 남자친구에게 백금 심플 커플링을 선물하세요. 여자친구로부터의 로맨틱한 선물에 행복 호르몬 발사! 앞으로 당신에게 로맨틱한 그의 진 면모를 매일 보여 줄 거에요.",
    		"알고보면 로맨틱 가이인 당신의 남자친구에게 커플 스파 이용권을 선물하세요. 여자친구로부터의 로맨틱한 선물에 행복 호르몬 발사! 앞으로 당신에게 로맨틱한 그의 진 면모를 매일 보여 줄 거에요.",
    		"고급스러운 취향을 가진 당신의 남자친구에게 하이엔드 정장시계를 선물하세요. 그의 스타일에 꼭 맞는 아이템만 잘 고른다면, 당신이 다음에 받을 선물은\t분명 기대 이상이 될 거에요.",
    		"고급스러운 취향을 가진 당신의 남자친구에게 감각적 패턴 가죽 지갑을 선물하세요. 그의 스타일에 꼭 맞는 아이템만 잘 고른다면, 당신이 다음에 받을 선물은\t분명 기대 이상이 될 거에요.",
    		"고급스러운 취향을 가진 당신의 남자친구에게 세미 명품 만년필을 선물하세요. 그의 스타일에 꼭 맞는 아이템만 잘 고른다면, 당신이 다음에 받을 선물은\t분명 기대 이상이 될 거에요.",
    		"고급스러운 취향을 가진 당신의 남자친구에게 디테일 정장 악세서리를 선물하세요. 그의 스타일에 꼭 맞는 아이템만 잘 고른다면, 당신이 다음에 받을 선물은\t분명 기대 이상이 될 거에요.",
    		"고급스러운 취향을 가진 당신의 남자친구에게 세미 DSRL 카메라를 선물하세요. 그의 스타일에 꼭 맞는 아이템만 잘 고른다면, 당신이 다음에 받을 선물은\t분명 기대 이상이 될 거에요.",    		
    		"당신의 남자친구는 타고난 감각남! 패션을 사랑하고, 그루밍에 관심 있는 당신의 남자친구에게 빈티지 캐쥬얼 백팩을 선물하세요. 남자친구의 스타일도 업그레이드 시키고, 당신에게 한층 더 걸 맞는 훈남으로 거듭날 수 있어요.",
    		"당신의 남자친구는 타고난 감각남! 패션을 사랑하고, 그루밍에 관심 있는 당신의 남자친구에게 트랜디 보트화를 선물하세요. 남자친구의 스타일도 업그레이드 시키고, 당신에게 한층 더 걸 맞는 훈남으로 거듭날 수 있어요.",
    		"당신의 남자친구는 타고난 감각남! 패션을 사랑하고, 그루밍에 관심 있는 당신의 남자친구에게 스킨케어 세트를 선물하세요. 남자친구의 스타일도 업그레이드 시키고, 당신에게 한층 더 걸 맞는 훈남으로 거듭날 수 있어요.",
    		"당신의 남자친구는 타고난 감각남! 패션을 사랑하고, 그루밍에 관심 있는 당신의 남자친구에게 스타일리쉬 헤어왁스 세트를 선물하세요. 남자친구의 스타일도 업그레이드 시키고, 당신에게 한층 더 걸 맞는 훈남으로 거듭날 수 있어요.",
    		"당신의 남자친구는 타고난 감각남! 패션을 사랑하고, 그루밍에 관심 있는 당신의 남자친구에게 강렬한 패턴의 속옷을 선물하세요. 남자친구의 스타일도 업그레이드 시키고, 당신에게 한층 더 걸 맞는 훈남으로 거듭날 수 있어요.",
    		"당신과 함께하는 시간을 가장 중요하게 생각하는 당신의 남자친구에게 영화티켓을 선물하세요. 당신과의 문화 생활에서 또 다른 추억을 만들 수 있어 그에게 기억에 남는 날이 될 수 있어요. 명심!꼭 신중하게 양질의 선택을 해야 한다는 사실!",
    		"당신과 함께하는 시간을 가장 중요하게 생각하는 당신의 남자친구에게 공연티켓을 선물하세요. 당신과의 문화 생활에서 또 다른 추억을 만들 수 있어 그에게 기억에 남는 날이 될 수 있어요. 명심!꼭 신중하게 양질의 선택을 해야 한다는 사실!",
    		"당신과 함께하는 시간을 가장 중요하게 생각하는 당신의 남자친구에게 음악회 티켓을 선물하세요. 당신과의 문화 생활에서 또 다른 추억을 만들 수 있어 그에게 기억에 남는 날이 될 수 있어요. 명심!꼭 신중하게 양질의 선택을 해야 한다는 사실!",
    		"당신과 함께하는 시간을 가장 중요하게 생각하는 당신의 남자친구에게 여행티켓을 선물하세요. 당신과의 문화 생활에서 또 다른 추억을 만들 수 있어 그에게 기억에 남는 날이 될 수 있어요. 명심!꼭 신중하게 양질의 선택을 해야 한다는 사실!",
    		"먹는 것을 즐기고, 품격 있는 음식에 관심이 많은 미식가인 당신의 남자친구에게 호텔 레스토랑 이용권을 선물하세요. 그의 미감을 살리는 동시에, 고급스런 당신의 취향도 인정받아 당신이 다음에 받을 선물은 분명 기대 이상이 될 거에요.",
    		"먹는 것을 즐기고, 품격 있는 음식에 관심이 많은 미식가인 당신의 남자친구에게 유럽 수제 초콜릿을 선물하세요. 그의 미감을 살리는 동시에, 고급스런 당신의 취향도 인정받아 당신이 다음에 받을 선물은 분명 기대 이상이 될 거에요.",
    		"먹는 것을 즐기고, 품격 있는 음식에 관심이 많은 미식가인 당신의 남자친구에게 마스카포네 수제 티라미수를 선물하세요. 그의 미감을 살리는 동시에, 고급스런 당신의 취향도 인정받아 당신이 다음에 받을 선물은 분명 기대 이상이 될 거에요.",
    		"먹는 것을 즐기고, 품격 있는 음식에 관심이 많은 미식가인 당신의 남자친구에게 고급 리코타 치즈케익을 선물하세요. 그의 미감을 살리는 동시에, 고급스런 당신의 취향도 인정받아 당신이 다음에 받을 선물은 분명 기대 이상이 될 거에요.",
    		"늘 스마트한 라이프 스타일을 꿈꾸는 당신의 남자친구에게 스마트폰을 선물하세요. 그에게 꼭 맞는 실용적인 선물이 조금 비쌀 수도 있지만, 당신은 현명한 여자친구로 거듭나는 동시에, 더 좋은 선물로 보상받을 수 있어요.",
    		"늘 스마트한 라이프 스타일을 꿈꾸는 당신의 남자친구에게 테블릿PC를 선물하세요. 그에게 꼭 맞는 실용적인 선물이 조금 비쌀 수도 있지만, 당신은 현명한 여자친구로 거듭나는 동시에, 더 좋은 선물로 보상받을 수 있어요.",
    		"늘 스마트한 라이프 스타일을 꿈꾸는 당신의 남자친구에게 자동차용품을 선물하세요. 그에게 꼭 맞는 실용적인 선물이 조금 비쌀 수도 있지만, 당신은 현명한 여자친구로 거듭나는 동시에, 더 좋은 선물로 보상받을 수 있어요.",
    		"지적인 당신의 남자친구에게 신간 도서를 선물하세요. 동시에 지적인 여자친구로 인정받아 당신을 향한 그의 사랑이 깊어질 수 있어요.",
    		"지적인 당신의 남자친구에게 문화 상품권을 선물하세요. 동시에 지적인 여자친구로 인정받아 당신을 향한 그의 사랑이 깊어질 수 있어요.",
    		"지적인 당신의 남자친구에게 도서 상품권을 선물하세요. 동시에 지적인 여자친구로 인정받아 당신을 향한 그의 사랑이 깊어질 수 있어요.",
    		"지적인 당신의 남자친구에게 도서 기프트 카드를 선물하세요. 동시에 지적인 여자친구로 인정받아 당신을 향한 그의 사랑이 깊어질 수 있어요.",
    		"낭비를 싫어하고, 현실적인 실리를 추구하는 당신의 남자친구에게 현금을 선물하세요. 그와 함께 유용한 아이템을 직접 고르며 알뜰하고 감각 있는 당신의 면모를 보여줄 수 있어요.",
    		"낭비를 싫어하고, 현실적인 실리를 추구하는 당신의 남자친구에게 상품권을 선물하세요. 그와 함께 유용한 아이템을 직접 고르며 알뜰하고 감각 있는 당신의 면모를 보여줄 수 있어요.",
    		"낭비를 싫어하고, 현실적인 실리를 추구하는 당신의 남자친구에게 기프트카드를 선물하세요. 그와 함께 유용한 아이템을 직접 고르며 알뜰하고 감각 있는 당신의 면모를 보여줄 수 있어요.",
    		"낭비를 싫어하고, 현실적인 실리를 추구하는 당신의 남자친구에게 문화 상품권을 선물하세요. 그와 함께 유용한 아이템을 직접 고르며 알뜰하고 감각 있는 당신의 면모를 보여줄 수 있어요.",
    		"건강에 소홀한 당신의 남자친구에게 종합 비타민을 선물하세요. 자신을 맘속 진심으로 아끼는 센스만점의 여자친구로 인정 받을 수 있어요.",
    		"건강에 소홀한 당신의 남자친구에게 건강 보조식품을 선물하세요. 자신을 맘속 진심으로 아끼는 센스만점의 여자친구로 인정 받을 수 있어요.",
    		"건강에 소홀한 당신의 남자친구에게 마사지 이용권을 선물하세요. 자신을 맘속 진심으로 아끼는 센스만점의 여자친구로 인정 받을 수 있어요.",
    		"건강에 소홀한 당신의 남자친구에게 홍삼을 선물하세요. 자신을 맘속 진심으로 아끼는 센스만점의 여자친구로 인정 받을 수 있어요.",
    		"야외 활동을 즐기는 당신의 남자친구에게 운동화를 선물하세요. 자신의 취미를 존중하고 장려해주는 당신의 배려에 깊은 감동을 받을 거에요.",
    		"야외 활동을 즐기는 당신의 남자친구에게 스포츠웨어를 선물하세요. 자신의 취미를 존중하고 장려해주는 당신의 배려에 깊은 감동을 받을 거에요.",
    		"거칠어지는 피부에 최근 고민을 갖고 있는 당신의 남자친구에게 마시는 콜라켄을 선물하세요. 자신의 고민을 빠르게 알아차리는 여자친구의 센스에 엄청난 감동을 받을거에요.",
    		"거칠어지는 피부에 최근 고민을 갖고 있는 당신의 남자친구에게 피부건강 보조식품을 선물하세요. 자신의 고민을 빠르게 알아차리는 여자친구의 센스에 엄청난 감동을 받을거에요.",
    		"거칠어지는 피부에 최근 고민을 갖고 있는 당신의 남자친구에게 에스테틱 이용권을 선물하세요. 자신의 고민을 빠르게 알아차리는 여자친구의 센스에 엄청난 감동을 받을거에요.",
    		"늘 당신의 사랑과 정성을 확인하고 싶어하는 당신의 남자친구에게 수제 캔디를 선물하세요. 그가 당신의 정성과 사랑을 느끼는 순간, 그의 사랑은 배가된답니다.",
    		"늘 당신의 사랑과 정성을 확인하고 싶어하는 당신의 남자친구에게 수제 초콜렛을 선물하세요. 그가 당신의 정성과 사랑을 느끼는 순간, 그의 사랑은 배가된답니다.",
    		"늘 당신의 사랑과 정성을 확인하고 싶어하는 당신의 남자친구에게 수제 케익을 선물하세요. 그가 당신의 정성과 사랑을 느끼는 순간, 그의 사랑은 배가된답니다."
	};
    
    String phone;
    
	TelephonyManager mTelMan;
	
	InputMethodManager inputManager;
	
    /**
     * Dialog listener that finishes the activity only for the positive button; other buttons do
     * nothing.
     */
    DialogInterface.OnClickListener BackClick = new DialogInterface.OnClickListener()
	{
		@Override
		public void onClick(DialogInterface dialog, int whichButton)
		{
			if (whichButton == DialogInterface.BUTTON_POSITIVE)
			{
				finish();
			}
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Every back press builds and shows a new dialog: the positive button ends the whole
	    // process with System.exit, and the negative one opens an external page in a viewer chosen
	    // by the system.
	    if( (keyCode == KeyEvent.KEYCODE_BACK) )
	    {
       	    	new AlertDialog.Builder(this)
				    .setMessage("다른 재미있는 Example Apps의 앱을 시도해 보시겠습니까?")
				    .setPositiveButton("아니요, 종료하겠습니다.", new DialogInterface.OnClickListener() 
				    {
				    	public void onClick(DialogInterface dialog, int whichButton) 
				    	{
							System.exit(0);
				    	}
					})
					.setNegativeButton("네, 시도해보겠습니다.", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton)
						{
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps.example/moreapplink.php"));
							startActivity(intent);
						}
					})
					.show();
	    }
	    // Returns false for every key, and super.onKeyDown is never called, so the activity's
	    // default key handling does not run from here.
	    return false;
	}
	
	// Switches from the splash screen to the first input screen.
	private Handler mHandler = new Handler()
	{
		// The Handler is created with the activity on the main thread, so this runs on the UI
		// thread, where view changes are allowed; message 0 hides the splash and shows Layout1.
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 0)
			{
				Layout0.setVisibility(View.INVISIBLE);
		        Layout1.setVisibility(View.VISIBLE);
		        Layout2.setVisibility(View.INVISIBLE);
		        Layout3.setVisibility(View.INVISIBLE);
		        Layout4.setVisibility(View.INVISIBLE);
		        Layout5.setVisibility(View.INVISIBLE);
			}
		}
	};
	
	/**
	 * Sleeps 3000 ms and then posts message 0 to mHandler. If the sleep is interrupted, the stack
	 * trace is printed and no message is sent, so the screen stays on the splash.
	 */
	public class SplashRunnable implements Runnable
	{

		@Override
		public void run()
		{
			try
			{
				Thread.sleep(3000);
				mHandler.sendEmptyMessage(0);
			}
			catch (InterruptedException e)
			{

				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Shared click handler for the flow buttons: btnstart shows the form in Layout2, btnnext
	 * checks the form and shows Layout3, btnnext2 computes and shows the result in Layout5, and
	 * btnreplay returns to Layout1 with the inputs cleared.
	 */
	public void btnclick(View v)
	{
		switch (v.getId()) 
		{
			case R.id.btnstart:
				Layout0.setVisibility(View.INVISIBLE);
				Layout1.setVisibility(View.INVISIBLE);
				Layout2.setVisibility(View.VISIBLE);
				Layout3.setVisibility(View.INVISIBLE);
				Layout4.setVisibility(View.INVISIBLE);
				Layout5.setVisibility(View.INVISIBLE);
				break;
				
			case R.id.btnnext:
				// Empty name or age fields stop here with a toast; only the first missing field is
				// reported.
				if(editname.getText().length() < 1)
					Toast.makeText(this, "실패 : 이름을 입력하세요.", Toast.LENGTH_SHORT).show();
				else if(editage.getText().length() < 1)
					Toast.makeText(this, "실패 : 나이를 입력하세요.", Toast.LENGTH_SHORT).show();
				else
				{
					str = editname.getText().toString();
					// parseInt needs the age text to be a decimal integer; the range check then
					// accepts 1 to 99, so an age of 0 or 100 gives a toast while 1 and 99 pass.
					age = Integer.parseInt(editage.getText().toString());
					if(age < 1 || age >= 100)
					{
						Toast.makeText(this, "실패 : 알맞은 나이를 입력하세요.", Toast.LENGTH_SHORT).show();
						// Leaving the switch here skips the screen change, so the form stays
						// visible for correction.
						break;
					}
					Layout0.setVisibility(View.INVISIBLE);
					Layout1.setVisibility(View.INVISIBLE);
					Layout2.setVisibility(View.INVISIBLE);
					Layout3.setVisibility(View.VISIBLE);
					Layout4.setVisibility(View.INVISIBLE);
					Layout5.setVisibility(View.INVISIBLE);
				}
				break;
			case R.id.btnnext2:
				// selectday is 0 until a non-zero spinner entry is picked, and btnreplay sets it
				// back to 0.
				if(selectday == 0)
					Toast.makeText(this, "실패 : 기념일을 선택해주세요.", Toast.LENGTH_SHORT).show();
				
				else
				{
					Layout0.setVisibility(View.INVISIBLE);
					Layout1.setVisibility(View.INVISIBLE);
					Layout2.setVisibility(View.INVISIBLE);
					Layout3.setVisibility(View.INVISIBLE);
					Layout4.setVisibility(View.INVISIBLE);
					Layout5.setVisibility(View.VISIBLE);
					
					TextView textday = (TextView)findViewById(R.id.textday);
					TextView textitem = (TextView)findViewById(R.id.textitem);
					TextView textresult = (TextView)findViewById(R.id.textresult);
					
					// Values outside 1 to 8 set no label and leave textday with its previous text.
					switch(selectday)
					{
						case 1:
							textday.setText("프로포즈 날을 위한");
							break;
						case 2:
							textday.setText("커플기념일을 위한");
							break;
						case 3:
							textday.setText("발렌타인데이를 위한");
							break;
						case 4:
							textday.setText("화이트데이를 위한");
							break;
						case 5:
							textday.setText("크리스마스를 위한");
							break;
						case 6:
							textday.setText("생일을 위한");
							break;
						case 7:
							textday.setText("졸업/입학을 위한");
							break;
						case 8:
							textday.setText("그냥 주는 선물을 위한");
							break;
					}
					
					// Pick a gift index, skipping items that do not suit the entered age
					if(selectday == 1)
						whatnum = randomNumbers.nextInt(9);
					else if(selectday > 1 && selectday < 7)
					{
						// Occasion 1 draws only from indexes 0 to 8, the first nine gifts.
						// Occasions 2 to 6 draw from all 46 gifts, 0 to 45, and then filter by
						// age. Occasions 7 and 8 draw from 0 to 45 with no filter.
						whatnum = randomNumbers.nextInt(what.length);
						
						// Since btnnext only accepts ages 1 to 99, this branch covers 1 to 20 and
						// the final else covers 40 to 99. For example, age 35 with a draw of 44
						// loops until the draw falls in 0 to 42.
						if(age >= 0 && age <= 20)
						{
							// For ages up to 20, the draw repeats until the index avoids 10–14,
							// 34–37 and 40–42. That leaves 34 of the 46 possible indexes, so each
							// draw succeeds with probability 34/46.
							while(whatnum == 10 || whatnum == 11 || whatnum == 12 || whatnum == 13 || whatnum == 14
									|| whatnum == 34 || whatnum == 35 || whatnum == 36 || whatnum == 37
									|| whatnum == 40 || whatnum == 41 || whatnum == 42)
							{
								// Each retry is a fresh uniform draw over all 46 indexes, so the
								// loop ends with a uniform choice among the allowed ones.
								whatnum = randomNumbers.nextInt(what.length);
							}
						}
						else if(age >= 21 && age <= 27)
							whatnum = randomNumbers.nextInt(what.length);
						else if(age >= 28 && age <= 39)
						{
							// For ages 28 to 39, indexes 43 to 45 are excluded: a draw of any of
							// them is retried.
							while(whatnum == 43 || whatnum == 44 || whatnum == 45)
							{
								whatnum = randomNumbers.nextInt(what.length);
							}
						}
						else
						{
							// For ages 40 and above, indexes 40 to 45 are excluded, leaving 0 to
							// 39.
							while(whatnum >= 40 && whatnum <= 45)
							{
								whatnum = randomNumbers.nextInt(what.length);
							}
						}
					}
						
					else
						whatnum = randomNumbers.nextInt(what.length);
					
					// Name and note are read with the same index, so they always describe the same
					// gift.
					textitem.setText(what[whatnum]);
					
					textresult.setText(note[whatnum]);
				}
				break;
			case R.id.btnreplay:
				Layout0.setVisibility(View.INVISIBLE);
				Layout1.setVisibility(View.VISIBLE);
				Layout2.setVisibility(View.INVISIBLE);
				Layout3.setVisibility(View.INVISIBLE);
				Layout4.setVisibility(View.INVISIBLE);
				Layout5.setVisibility(View.INVISIBLE);
				editname.setText("");
			    editage.setText("");
			    // nextInt(45) gives 0 to 44. Every path in btnnext2 assigns whatnum again before
			    // it is read, so this value is never shown.
			    whatnum = randomNumbers.nextInt(45);
	        
				// Setting the adapter again puts the spinner back on its first entry; a callback
				// for position 0 would be ignored by the listener, so selectday is cleared
				// directly on the next line.
				spin.setAdapter(adspin);
				selectday = 0;
				break;
		}
	}

	@Override
	public void onReceiveAd() {}

	@Override
	public void onFailedToReceiveAd(boolean result) {}
}
