/*
 * Holds one configuration as a graph of plain mutable objects: a top level with flags, strings and
 * four nested beans for click settings, ad switches, per-source probabilities and own-content
 * links. Every getter returns its field as stored and every setter overwrites it, with no
 * validation, copying or defaults beyond Java's zero, false and null. Callers reach a nested
 * section through its ConfigBean getter, which returns null until the matching setter runs, so a
 * chain like getAdConfig().isOpen() throws on a section never set. Only OwnProbabilityBean can
 * travel through a Parcel, and it does so as six strings in a fixed order.
 */
package com.norladex.calculator.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Top-level holder; the four nested references start as null and the primitives as false and 0, so
 * a fresh instance reports isDrainageOpen() false and getDrainageTimes() 0 until something sets
 * them.
 */
public class ConfigBean {

    private AdClickBean adClick;
    private AdConfigBean adConfig;
    private AdProbabilityBean adProbability;
    private OwnProbabilityBean ownProbability;
    /**
     * Kept as a String rather than a number, so any numeric use needs parsing by the caller, and
     * null or non-numeric text is passed through unchanged.
     */
    private String backRefreshTime;
    private String sms1;

    /**
     * Nothing here ties drainageOpen to drainageTimes, so drainageTimes can hold, for example, 3
     * while drainageOpen is false; callers decide how the two combine.
     */
    private boolean drainageOpen;
    private int drainageTimes;
    private String url;

    public AdClickBean getAdClick() {
        return adClick;
    }

    public AdConfigBean getAdConfig() {
        return adConfig;
    }

    public AdProbabilityBean getAdProbability() {
        return adProbability;
    }

    public String getBackRefreshTime() {
        return backRefreshTime;
    }

    public int getDrainageTimes() {
        return drainageTimes;
    }

    public OwnProbabilityBean getOwnProbability() {
        return ownProbability;
    }

    public String getSms1() {
        return sms1;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDrainageOpen() {
        return drainageOpen;
    }

    /**
     * The nested bean is stored by reference, not copied, so changes later made through the
     * caller's own reference show up in this config as well; the same holds for the other three
     * nested setters.
     */
    public void setAdClick(AdClickBean adClick) {
        this.adClick = adClick;
    }

    public void setAdConfig(AdConfigBean adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdProbability(AdProbabilityBean adProbability) {
        this.adProbability = adProbability;
    }

    public void setBackRefreshTime(String backRefreshTime) {
        this.backRefreshTime = backRefreshTime;
    }

    public void setDrainageOpen(boolean drainageOpen) {
        this.drainageOpen = drainageOpen;
    }

    public void setDrainageTimes(int drainageTimes) {
        this.drainageTimes = drainageTimes;
    }

    public void setOwnProbability(OwnProbabilityBean ownProbability) {
        this.ownProbability = ownProbability;
    }

    public void setSms1(String sms1) {
        this.sms1 = sms1;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Six int settings that default to 0; nothing limits their sign or range, so a negative or
     * zero value is stored exactly as given.
     */
    public static class AdClickBean {

        private int guideAllClick;
        private int guideCenter;
        private int guideCenterBottom;
        private int guideCenterTop;
        private int guideClick;
        private int guideWith;

        public int getGuideAllClick() {
            return guideAllClick;
        }

        public int getGuideCenter() {
            return guideCenter;
        }

        public int getGuideCenterBottom() {
            return guideCenterBottom;
        }

        public int getGuideCenterTop() {
            return guideCenterTop;
        }

        public int getGuideClick() {
            return guideClick;
        }

        public int getGuideWith() {
            return guideWith;
        }

        public void setGuideAllClick(int guideAllClick) {
            this.guideAllClick = guideAllClick;
        }

        public void setGuideCenter(int guideCenter) {
            this.guideCenter = guideCenter;
        }

        public void setGuideCenterBottom(int guideCenterBottom) {
            this.guideCenterBottom = guideCenterBottom;
        }

        public void setGuideCenterTop(int guideCenterTop) {
            this.guideCenterTop = guideCenterTop;
        }

        public void setGuideClick(int guideClick) {
            this.guideClick = guideClick;
        }

        public void setGuideWith(int guideWith) {
            this.guideWith = guideWith;
        }
    }

    /**
     * Seven boolean switches and one int count, all defaulting to false and 0, so a bean that was
     * never filled reads as every switch off and a count of 0.
     */
    public static class AdConfigBean {

        private boolean BookBannerOpen;
        private boolean BookInsertOpen;
        private boolean BookInsertPageOpen;
        private int BookInsertTimes;
        private boolean BookPageOpen;
        private boolean GuideOpen;
        private boolean firstOpen;
        private boolean Open;

        public int getBookInsertTimes() {
            return BookInsertTimes;
        }

        public boolean isBookBannerOpen() {
            return BookBannerOpen;
        }

        public boolean isBookInsertOpen() {
            return BookInsertOpen;
        }

        public boolean isBookInsertPageOpen() {
            return BookInsertPageOpen;
        }

        public boolean isBookPageOpen() {
            return BookPageOpen;
        }

        public boolean isFirstOpen() {
            return firstOpen;
        }

        public boolean isGuideOpen() {
            return GuideOpen;
        }

        public boolean isOpen() {
            return Open;
        }

        public void setBookBannerOpen(boolean BookBannerOpen) {
            this.BookBannerOpen = BookBannerOpen;
        }

        public void setBookInsertOpen(boolean BookInsertOpen) {
            this.BookInsertOpen = BookInsertOpen;
        }

        public void setBookInsertPageOpen(boolean BookInsertPageOpen) {
            this.BookInsertPageOpen = BookInsertPageOpen;
        }

        public void setBookInsertTimes(int BookInsertTimes) {
            this.BookInsertTimes = BookInsertTimes;
        }

        public void setBookPageOpen(boolean BookPageOpen) {
            this.BookPageOpen = BookPageOpen;
        }

        public void setFirstOpen(boolean firstOpen) {
            this.firstOpen = firstOpen;
        }

        public void setGuideOpen(boolean GuideOpen) {
            this.GuideOpen = GuideOpen;
        }

        /**
         * The field can be written without this. because the parameter open and the field Open
         * differ in case, and Java treats them as different names.
         */
        public void setOpen(boolean open) {
            Open = open;
        }
    }

    /**
     * Twenty-four int values grouped by prefix and placement, stored as given: nothing here checks
     * sign, range or that the values for one placement add up to a fixed total, so the default 0
     * looks the same as an explicit 0.
     */
    public static class AdProbabilityBean {

        /**
         * The AD1 and Ad1 prefixes differ in case on these two fields and on their accessors, so
         * callers must use each spelling exactly.
         */
        private int AD1GuideProbability;
        private int Ad1InsertProbability;
        private int BDBannerProbability;
        private int BDGuideProbability;
        private int BDInsertProbability;
        private int BDPageProbability;
        private int BDSmallPageProbability;
        private int CSJBannerProbability;
        private int CSJGuideProbability;
        private int CSJInsertProbability;
        private int CSJPageProbability;
        private int CSJSmallPageProbability;
        private int KSBannerProbability;
        private int KSGuideProbability;
        private int KSInsertProbability;
        private int KSPageProbability;
        private int KSSmallPageProbability;
        private int OWNGuideProbability;
        private int OWNPageProbability;
        private int SMOBannerProbability;
        private int SMOGuideProbability;
        private int SMOInsertProbability;
        private int SMOPageProbability;
        private int SMOSmallPageProbability;

        public int getAD1GuideProbability() {
            return AD1GuideProbability;
        }

        public int getAd1InsertProbability() {
            return Ad1InsertProbability;
        }

        public int getBDBannerProbability() {
            return BDBannerProbability;
        }

        public int getBDGuideProbability() {
            return BDGuideProbability;
        }

        public int getBDInsertProbability() {
            return BDInsertProbability;
        }

        public int getBDPageProbability() {
            return BDPageProbability;
        }

        public int getBDSmallPageProbability() {
            return BDSmallPageProbability;
        }

        public int getCSJBannerProbability() {
            return CSJBannerProbability;
        }

        public int getCSJGuideProbability() {
            return CSJGuideProbability;
        }

        public int getCSJInsertProbability() {
            return CSJInsertProbability;
        }

        public int getCSJPageProbability() {
            return CSJPageProbability;
        }

        public int getCSJSmallPageProbability() {
            return CSJSmallPageProbability;
        }

        public int getKSBannerProbability() {
            return KSBannerProbability;
        }

        public int getKSGuideProbability() {
            return KSGuideProbability;
        }

        public int getKSInsertProbability() {
            return KSInsertProbability;
        }

        public int getKSPageProbability() {
            return KSPageProbability;
        }

        public int getKSSmallPageProbability() {
            return KSSmallPageProbability;
        }

        public int getOWNGuideProbability() {
            return OWNGuideProbability;
        }

        public int getOWNPageProbability() {
            return OWNPageProbability;
        }

        public int getSMOBannerProbability() {
            return SMOBannerProbability;
        }

        public int getSMOGuideProbability() {
            return SMOGuideProbability;
        }

        public int getSMOInsertProbability() {
            return SMOInsertProbability;
        }

        public int getSMOPageProbability() {
            return SMOPageProbability;
        }

        public int getSMOSmallPageProbability() {
            return SMOSmallPageProbability;
        }

        public void setAD1GuideProbability(int AD1GuideProbability) {
            this.AD1GuideProbability = AD1GuideProbability;
        }

        public void setAd1InsertProbability(int Ad1InsertProbability) {
            this.Ad1InsertProbability = Ad1InsertProbability;
        }

        public void setBDBannerProbability(int BDBannerProbability) {
            this.BDBannerProbability = BDBannerProbability;
        }

        public void setBDGuideProbability(int BDGuideProbability) {
            this.BDGuideProbability = BDGuideProbability;
        }

        public void setBDInsertProbability(int BDInsertProbability) {
            this.BDInsertProbability = BDInsertProbability;
        }

        public void setBDPageProbability(int BDPageProbability) {
            this.BDPageProbability = BDPageProbability;
        }

        public void setBDSmallPageProbability(int BDSmallPageProbability) {
            this.BDSmallPageProbability = BDSmallPageProbability;
        }

        public void setCSJBannerProbability(int CSJBannerProbability) {
            this.CSJBannerProbability = CSJBannerProbability;
        }

        public void setCSJGuideProbability(int CSJGuideProbability) {
            this.CSJGuideProbability = CSJGuideProbability;
        }

        public void setCSJInsertProbability(int CSJInsertProbability) {
            this.CSJInsertProbability = CSJInsertProbability;
        }

        public void setCSJPageProbability(int CSJPageProbability) {
            this.CSJPageProbability = CSJPageProbability;
        }

        public void setCSJSmallPageProbability(int CSJSmallPageProbability) {
            this.CSJSmallPageProbability = CSJSmallPageProbability;
        }

        public void setKSBannerProbability(int KSBannerProbability) {
            this.KSBannerProbability = KSBannerProbability;
        }

        public void setKSGuideProbability(int KSGuideProbability) {
            this.KSGuideProbability = KSGuideProbability;
        }

        public void setKSInsertProbability(int KSInsertProbability) {
            this.KSInsertProbability = KSInsertProbability;
        }

        public void setKSPageProbability(int KSPageProbability) {
            this.KSPageProbability = KSPageProbability;
        }

        public void setKSSmallPageProbability(int KSSmallPageProbability) {
            this.KSSmallPageProbability = KSSmallPageProbability;
        }

        public void setOWNGuideProbability(int OWNGuideProbability) {
            this.OWNGuideProbability = OWNGuideProbability;
        }

        public void setOWNPageProbability(int OWNPageProbability) {
            this.OWNPageProbability = OWNPageProbability;
        }

        public void setSMOBannerProbability(int SMOBannerProbability) {
            this.SMOBannerProbability = SMOBannerProbability;
        }

        public void setSMOGuideProbability(int SMOGuideProbability) {
            this.SMOGuideProbability = SMOGuideProbability;
        }

        public void setSMOInsertProbability(int SMOInsertProbability) {
            this.SMOInsertProbability = SMOInsertProbability;
        }

        public void setSMOPageProbability(int SMOPageProbability) {
            this.SMOPageProbability = SMOPageProbability;
        }

        public void setSMOSmallPageProbability(int SMOSmallPageProbability) {
            this.SMOSmallPageProbability = SMOSmallPageProbability;
        }
    }

    /**
     * Six strings that implement Parcelable so an instance can be written into a Parcel, for
     * example inside a Bundle, and rebuilt on the other side through CREATOR.
     */
    public static class OwnProbabilityBean implements Parcelable {

        private String GuideImageUrl;
        private String GuideJumpUrl;
        private String PageDesc;
        private String PageImageUrl;
        private String PageJumpUrl;
        private String PageTitle;

        public String getGuideImageUrl() {
            return GuideImageUrl;
        }

        public String getGuideJumpUrl() {
            return GuideJumpUrl;
        }

        public String getPageDesc() {
            return PageDesc;
        }

        public String getPageImageUrl() {
            return PageImageUrl;
        }

        public String getPageJumpUrl() {
            return PageJumpUrl;
        }

        public String getPageTitle() {
            return PageTitle;
        }

        public void setGuideImageUrl(String GuideImageUrl) {
            this.GuideImageUrl = GuideImageUrl;
        }

        public void setGuideJumpUrl(String GuideJumpUrl) {
            this.GuideJumpUrl = GuideJumpUrl;
        }

        public void setPageDesc(String PageDesc) {
            this.PageDesc = PageDesc;
        }

        public void setPageImageUrl(String PageImageUrl) {
            this.PageImageUrl = PageImageUrl;
        }

        public void setPageJumpUrl(String PageJumpUrl) {
            this.PageJumpUrl = PageJumpUrl;
        }

        public void setPageTitle(String PageTitle) {
            this.PageTitle = PageTitle;
        }


        /**
         * Returning 0 declares that the parcel holds no file descriptors, which matches
         * writeToParcel writing only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order differs from the declaration order, with PageDesc written last, and both
         * readers below must follow it exactly. If PageTitle were written before PageImageUrl here
         * alone, the reader would put the title text into PageImageUrl and shift every later field
         * by one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.GuideImageUrl);
            dest.writeString(this.GuideJumpUrl);
            dest.writeString(this.PageImageUrl);
            dest.writeString(this.PageJumpUrl);
            dest.writeString(this.PageTitle);
            dest.writeString(this.PageDesc);
        }

        /**
         * Refills an existing instance, overwriting all six fields in the same order that
         * writeToParcel uses. It repeats the Parcel constructor's reads, so any change to the
         * format has to be made in writeToParcel, here and in that constructor together.
         */
        public void readFromParcel(Parcel source) {
            this.GuideImageUrl = source.readString();
            this.GuideJumpUrl = source.readString();
            this.PageImageUrl = source.readString();
            this.PageJumpUrl = source.readString();
            this.PageTitle = source.readString();
            this.PageDesc = source.readString();
        }

        /**
         * Leaves all six strings null; instances built this way are filled through the setters.
         */
        public OwnProbabilityBean() {
        }

        /**
         * Reads the six strings in writeToParcel's order; a null written by writeString comes back
         * as null from readString.
         */
        public OwnProbabilityBean(Parcel in) {
            this.GuideImageUrl = in.readString();
            this.GuideJumpUrl = in.readString();
            this.PageImageUrl = in.readString();
            this.PageJumpUrl = in.readString();
            this.PageTitle = in.readString();
            this.PageDesc = in.readString();
        }

        /**
         * Android's Parcelable mechanism finds this public static field by the name CREATOR to
         * rebuild instances, so it must keep that name and stay non-null.
         */
        public static final Parcelable.Creator<OwnProbabilityBean> CREATOR = new Parcelable.Creator<OwnProbabilityBean>() {
            @Override
            public OwnProbabilityBean createFromParcel(Parcel source) {
                return new OwnProbabilityBean(source);
            }

            @Override
            public OwnProbabilityBean[] newArray(int size) {
                return new OwnProbabilityBean[size];
            }
        };
    }


}
