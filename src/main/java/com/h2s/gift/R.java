package com.h2s.gift;

public final class R {
    public static final class array {
        public static final int babys=0x7f040000;
    }
    public static final class attr {
        public static final int adtype=0x7f010001;
        public static final int age=0x7f010003;
        public static final int allowcall=0x7f010008;
        public static final int appcode=0x7f010000;
        public static final int dynamicReloadInterval=0x7f010005;
        public static final int effect=0x7f010007;
        public static final int gender=0x7f010002;
        public static final int gps=0x7f010006;
        public static final int reloadInterval=0x7f010004;
    }
    public static final class drawable {
        public static final int back0=0x7f020000;
        public static final int back1=0x7f020001;
        public static final int back2=0x7f020002;
        public static final int back3=0x7f020003;
        public static final int back4=0x7f020004;
        public static final int back5=0x7f020005;
        public static final int blank=0x7f020006;
        public static final int box=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int nextbtn=0x7f02000a;
        public static final int replay=0x7f02000b;
        public static final int textage=0x7f02000c;
        public static final int textname=0x7f02000d;
        public static final int typea=0x7f02000e;
        public static final int typeab=0x7f02000f;
        public static final int typeb=0x7f020010;
        public static final int typeo=0x7f020011;
    }
    public static final class id {
        public static final int Layout0=0x7f060000;
        public static final int Layout1=0x7f060001;
        public static final int Layout2=0x7f060003;
        public static final int Layout3=0x7f060007;
        public static final int Layout4=0x7f06000c;
        public static final int Layout5=0x7f06000f;
        public static final int adlayout=0x7f060014;
        public static final int btnnext=0x7f060006;
        public static final int btnnext2=0x7f06000e;
        public static final int btnreplay=0x7f060013;
        public static final int btnstart=0x7f060002;
        public static final int btntypea=0x7f060008;
        public static final int btntypeab=0x7f06000a;
        public static final int btntypeb=0x7f060009;
        public static final int btntypeo=0x7f06000b;
        public static final int editage=0x7f060005;
        public static final int editname=0x7f060004;
        public static final int myspinner=0x7f06000d;
        public static final int textday=0x7f060010;
        public static final int textitem=0x7f060011;
        public static final int textresult=0x7f060012;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_cauly_android_ad_AdView={ 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int com_cauly_android_ad_AdView_adtype=1;
        public static final int com_cauly_android_ad_AdView_age=3;
        public static final int com_cauly_android_ad_AdView_allowcall=8;
        public static final int com_cauly_android_ad_AdView_appcode=0;
        public static final int com_cauly_android_ad_AdView_dynamicReloadInterval=5;
        public static final int com_cauly_android_ad_AdView_effect=7;
        public static final int com_cauly_android_ad_AdView_gender=2;
        public static final int com_cauly_android_ad_AdView_gps=6;
        public static final int com_cauly_android_ad_AdView_reloadInterval=4;
    }
}
