/*
 * Single shared ad controller. The constructor starts the Google Mobile Ads SDK and hands six ad
 * unit IDs to the base class: reward, banner and full-screen, two of each. start stores the
 * context and can register the version code and those IDs in the remote checkerDaily group before
 * loading it. Returned values replace ad unit IDs, and a higher remote version code brings up an
 * update dialog. Static flags such as adsDisabled are shared by all callers and feed getAdUnitId
 * and isAdAllowed; isAdAllowed also gates ads on the player's level.
 */
package com.base.cont;

import android.content.ContentValues;
import android.content.Context;

import com.base.data.RemoteData;
import com.comm.fire.RemoteChecker;
import com.google.android.gms.ads.MobileAds;
import com.lib.base.cont.BaseAdManager;
import com.lib.with.util.ActivityHelper;
import com.lib.with.util.AppInfo;
import com.lib.with.util.RandomUtil;
import com.lib.with.util.StoreLauncher;
import com.lib.with.util.StringRes;
import com.lib.with.util.StringValidator;
import com.lib.with.vtil.Dialogs;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class AdManager extends BaseAdManager {
    public static final String SKU_1990 = "inapp1990";
    public static final String SKU_2990 = "inapp2990";
    public static final String SKU_999 = "inapp999";

    private static AdManager instance;

    final public static String licenseKey = "YOUR_LICENSE_KEY";

    public static final int LEVEL_THRESHOLD = 70;
    public static boolean trialMode = false;
    public static boolean adsDisabled = false;
    public static boolean bannerEnabled =  false;
    public static boolean fullScreenEnabled = false;

    // admob
    private static final String appId =  "YOUR_ADMOB_APP_ID";

    /**
     * Initial ad unit IDs. registerDailyChecks publishes them under keys 1reward1 to 6full2, and
     * checkDaily passes a replacement to the matching base-class update method when the remote
     * value passes StringValidator.
     */
    private String rewardAdUnit1 = "YOUR_REWARD_AD_UNIT_ID";
    private String bannerAdUnit1 = "YOUR_BANNER_AD_UNIT_ID";
    private String fullAdUnit1 = "YOUR_FULL_AD_UNIT_ID";

    private String rewardAdUnit2 = "YOUR_REWARD_AD_UNIT_ID";
    private String bannerAdUnit2 = "YOUR_BANNER_AD_UNIT_ID";
    private String fullAdUnit2 = "YOUR_FULL_AD_UNIT_ID";

    /**
     * The SDK is initialised with appId first; the six init calls then pass the field values to
     * the base class.
     */
    private AdManager(Context context) {
        super(context);
        MobileAds.initialize(context, AdManager.appId);
        initRewardAdUnit1(rewardAdUnit1);
        initBannerAdUnit1(bannerAdUnit1);
        initFullAdUnit1(fullAdUnit1);
        initRewardAdUnit2(rewardAdUnit2);
        initBannerAdUnit2(bannerAdUnit2);
        initFullAdUnit2(fullAdUnit2);
    }

    /**
     * Lazy singleton with no locking. The context of the first call is the one the constructor
     * receives; later context arguments are not used here.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }

        return instance;
    }

    @Override
    public String getAdUnitId() {
        // With adsDisabled set, callers get null instead of the base-class unit ID.
        if (!adsDisabled)
            return super.getAdUnitId();
        return null;
    }

    public void registerDailyChecks() {
        // Reads the inherited context field, so start must set it first. Each entry goes into the
        // checkerDaily group under the key that checkDaily later matches.
        int vc = AppInfo.get(context).getVersionCode();
        RemoteChecker.with(context, null).putNumberEntry("checkerDaily", "versionCode", vc, "versionYesNo", "versionYes,versionYesNo");
        RemoteChecker.with(context, null).putEntry("checkerDaily", "1reward1", rewardAdUnit1);
        RemoteChecker.with(context, null).putEntry("checkerDaily", "2banner1", bannerAdUnit1);
        RemoteChecker.with(context, null).putEntry("checkerDaily", "3full1", fullAdUnit1);
        RemoteChecker.with(context, null).putEntry("checkerDaily", "4reward2", rewardAdUnit2);
        RemoteChecker.with(context, null).putEntry("checkerDaily", "5banner2", bannerAdUnit2);
        RemoteChecker.with(context, null).putEntry("checkerDaily", "6full2", fullAdUnit2);
    }

    public void start(Context context, boolean updateDaily) {
        // registerDailyChecks and handleVersionUpdate read this field, so it is assigned before
        // either can run.
        this.context = context;

        if (updateDaily)
            registerDailyChecks();

       checkDaily(context);
    }

    private void checkDaily(Context context) {
        RemoteChecker.with(context, new RemoteChecker.Callbacks.OnChecked(){
            @Override
            public boolean onChecked(boolean success, RemoteData.Entry checker, ArrayList<RemoteData.Entry> results, ArrayList<ContentValues> cvsResults) {
                if (success && results != null) {
                    String tmpVal;

                    for (int i = 0; i < results.size(); i++) {
                        tmpVal = results.get(i).getValue();

                        // versionCode is handled whatever its value. The ad keys are applied only
                        // when StringValidator accepts the value, and any other key is skipped.
                        if (results.get(i).getKey().equals("versionCode")) {
                            handleVersionUpdate(results, i);
                        } else if (results.get(i).getKey().equals("1reward1") && StringValidator.isValid(tmpVal)) {
                            updateRewardAdUnit1(tmpVal);
                        } else if (results.get(i).getKey().equals("4reward2") && StringValidator.isValid(tmpVal)) {
                            updateRewardAdUnit2(tmpVal);
                        } else if (results.get(i).getKey().equals("2banner1") && StringValidator.isValid(tmpVal)) {
                            updateBannerAdUnit1(tmpVal);
                        } else if (results.get(i).getKey().equals("5banner2") && StringValidator.isValid(tmpVal)) {
                            updateBannerAdUnit2(tmpVal);
                        } else if (results.get(i).getKey().equals("3full1") && StringValidator.isValid(tmpVal)) {
                            updateFullAdUnit1(tmpVal);
                        } else if (results.get(i).getKey().equals("6full2") && StringValidator.isValid(tmpVal)) {
                            updateFullAdUnit2(tmpVal);
                        }
                    }
                }
                return false;
            }
        }).load("checkerDaily");
    }

    private void handleVersionUpdate(ArrayList<RemoteData.Entry> results, int resultIndex) {
        int curr_vc = AppInfo.get(context).getVersionCode();
        int new_vc = results.get(resultIndex).getNumber();

        // Only a strictly higher remote version acts. With current 12 and remote 13, the value
        // versionYesNo shows a yes/no prompt whose yes opens the store page, and versionYes shows
        // the confirm below. Remote 12 or lower, or any other value, shows nothing.
        if (new_vc > curr_vc) {
            if (results.get(resultIndex).getValue().equals("versionYesNo")) {
                Dialogs.showYesNo(context, StringRes.get(context, R.string.update),
                        StringRes.get(context, R.string.update_news)).setOnYes(new Dialogs.YesNoDialog.OnYesListener() {
                    @Override
                    public void onYes() {
                        StoreLauncher.of(context).forThisApp().open();
                    }
                });
            } else if (results.get(resultIndex).getValue().equals("versionYes")) {
                // The dialog is not cancelable, and confirming both opens the store page and calls
                // ActivityHelper exit, so this dialog offers no way to carry on without updating.
                Dialogs.showConfirm(context, StringRes.get(context, R.string.update),
                        StringRes.get(context, R.string.update_news)).setCancelable(false).setOnConfirm(new Dialogs.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        StoreLauncher.of(context).forThisApp().open();
                        ActivityHelper.of(context).exit();
                    }
                });
            }
        }
    }

    public boolean isAdAllowed() {
        if (!adsDisabled) {
            int myLevel = com.comm.game.GameConfig.get(context).getStats().getLevel();

            // Below level 11 the result is false. From 11 to 30 it comes from RandomUtil chance
            // with LEVEL_THRESHOLD (70), so repeated calls can differ. At 31 and above it is true.
            // For example, level 20 is random and level 31 allows.
            if (myLevel < 11) {
                return false;
            }
            if (myLevel < 31) {
                return RandomUtil.getInstance().chance(LEVEL_THRESHOLD);
            }
            return  true;
        } else {
            return false;
        }
    }
}
