/*
 * Static factory that turns a platform value into the adapter for one ad format. The banner,
 * interstitial and native adapters are returned typed as the control-layer interfaces that the
 * controllers hold. Each method takes the context and ad ID that the chosen adapter's constructor
 * needs.
 */
package abs.exercise.bellyfat.workout.female.ads;

import abs.exercise.bellyfat.workout.female.ads.adapters.BannerAdAdapter;
import abs.exercise.bellyfat.workout.female.ads.adapters.InterstitialAdAdapter;
import abs.exercise.bellyfat.workout.female.ads.adapters.NativeAdAdapter;
import abs.exercise.bellyfat.workout.female.control.BannerAdapter;
import abs.exercise.bellyfat.workout.female.control.InterstitialAdapter;
import abs.exercise.bellyfat.workout.female.control.NativeAdapter;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

public final class AdFactory {

    /**
     * Holds a single instance, but every factory method is static, so callers use the class
     * directly.
     */
    public static final AdFactory INSTANCE = new AdFactory();

    private AdFactory() {
    }

    public static final InterstitialAdapter createInterstitialAd(Context context, String adId, AdPlatform platform) {
        InterstitialAdAdapter interstitialAdAdapter;
        // ADMOB is the only AdPlatform constant, so the default branch runs only if a constant is
        // added without a case here, and it then throws NoWhenBranchMatchedException. A null
        // platform throws NullPointerException from the switch itself.
        switch (platform) {
            case ADMOB:
                interstitialAdAdapter = new InterstitialAdAdapter(context, adId);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return interstitialAdAdapter;
    }

    public static final BannerAdapter createBannerAd(Context context, String adId, AdPlatform platform) {
        BannerAdAdapter bannerAdAdapter;
        // Same dispatch as the interstitial method: an unmatched platform throws, and a null
        // platform throws NullPointerException.
        switch (platform) {
            case ADMOB:
                bannerAdAdapter = new BannerAdAdapter(context, adId);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return bannerAdAdapter;
    }

    public static final NativeAdapter createNativeAd(Context context, String adId, AdPlatform platform) {
        NativeAdAdapter nativeAdAdapter;
        // Same dispatch as the other two methods: only ADMOB produces an adapter.
        switch (platform) {
            case ADMOB:
                nativeAdAdapter = new NativeAdAdapter(context, adId);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return nativeAdAdapter;
    }

}
