/*
 * Adapts the Google Mobile Ads unified native format to the NativeAdapter interface. The
 * constructor builds one AdLoader for the ad ID, with video options and this object as its
 * AdListener. load stores the view-ID options, clears the loaded flag and sends a request with
 * mediation extras. The loaded-ad listener keeps the delivered UnifiedNativeAd and sets loaded.
 * show inflates the configured layout into a fresh UnifiedNativeAdView and binds the ad's assets.
 * Failures and closes arrive through the AdListener overrides and go to the AdCallback.
 */
package abs.exercise.bellyfat.workout.female.ads.adapters;

import abs.exercise.bellyfat.workout.female.ads.NativeAdOptions;
import abs.exercise.bellyfat.workout.female.control.AdCallback;
import abs.exercise.bellyfat.workout.female.control.NativeAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import java.util.List;

public class NativeAdAdapter extends AdListener implements NativeAdapter {
    private final String tag = NativeAdAdapter.class.getSimpleName();

    /**
     * Used to create the MediaView and the UnifiedNativeAdView during show, and to get the
     * inflater.
     */
    private Context context;
    private AdCallback listener;
    /**
     * The latest ad delivered by the loader. It is replaced on each delivery and read by show,
     * populateAdView and destroy.
     */
    private UnifiedNativeAd nativeAd;
    private AdLoader adLoader;
    /**
     * The view created by the most recent show; destroy uses it to detach the media view.
     */
    private UnifiedNativeAdView adView;
    private String adId;
    /**
     * Set by load and read by populateAdView. show refuses to run while it is null.
     */
    private NativeAdOptions options;
    private LayoutInflater inflater;
    /**
     * True only after an ad is delivered while the loader reports no request in progress. It is
     * reset at the start of each load.
     */
    private boolean loaded = false;

    public NativeAdAdapter(Context context, String adId) {
        this.context = context;
        this.adId = adId;
        inflater = LayoutInflater.from(context);
        this.nativeAd = null;

        // The video options are wrapped into the format options given to the loader, so they apply
        // to every request this loader makes.
        VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
        videoBuilder.a = false;
        VideoOptions videoOptions = new VideoOptions(videoBuilder, (byte) 0);

        com.google.android.gms.ads.formats.NativeAdOptions.Builder builder =
                new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        builder.d = videoOptions;
        com.google.android.gms.ads.formats.NativeAdOptions adOptions = builder.build();

        // One loader per adapter. Every load reuses it, so the ad ID and options are fixed at
        // construction.
        adLoader = new AdLoader.Builder(context, adId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        new StringBuilder().append(adId).append("===onAdLoaded");
                        // The ad is kept even if the loader is still busy, but loaded is set and
                        // the callback runs only once isLoading reports false.
                        nativeAd = unifiedNativeAd;
                        if (adLoader != null && !adLoader.isLoading()) {
                            loaded = true;
                            if (listener != null) {
                                listener.onAdLoaded();
                            }
                        }
                    }
                })
                .withAdListener(this)
                .withNativeAdOptions(adOptions)
                .build();
    }

    /**
     * Inflates options.layoutId without attaching it, using the ad view only for layout
     * parameters. It fills each asset slot found in the layout and registers it with the
     * UnifiedNativeAdView, binds the ad, then adds the inflated layout as the ad view's child.
     */
    private void populateAdView(UnifiedNativeAdView view) {
        View container = inflater.inflate(options.layoutId, view, false);
        // The cover container is used only on the video branch, where a MediaView is appended to
        // it; there coverId must resolve in the layout.
        ViewGroup content = container.findViewById(options.coverId);

        // Title, body, icon and action are optional. A slot whose ID is not found in the inflated
        // layout is skipped and not registered.
        TextView titleView = container.findViewById(options.titleId);
        if(titleView!=null){
            titleView.setText(nativeAd.getHeadline());
            view.setHeadlineView(titleView);
        }

        TextView bodyView = container.findViewById(options.contentId);
        if(bodyView!=null){
            bodyView.setText(nativeAd.getBody());
            view.setBodyView(bodyView);
        }

        ImageView iconView = container.findViewById(options.iconId);
        if(iconView!=null){
            iconView.setVisibility(View.VISIBLE);
            // The icon view is made visible and registered even when the ad has no icon drawable;
            // it then keeps whatever image the layout gives it.
            Drawable icon=nativeAd.getIcon()==null?null: nativeAd.getIcon().getDrawable();
            if(icon!=null)
                iconView.setImageDrawable(icon);
            view.setIconView(iconView);
        }

        // Exactly one of the two branches runs: either a new MediaView is registered and placed in
        // the cover container, or the static cover image is filled.
        if (nativeAd.getVideoController() != null && nativeAd.getVideoController().b()) {
            MediaView mediaView = new MediaView(context);
            view.setMediaView(mediaView);
            content.addView(mediaView);
        } else {
            // Unlike the optional slots, coverImageId must resolve on this branch, because cover
            // is used without a null check.
            ImageView cover = container.findViewById(options.coverImageId);
            List<NativeAd.Image> images = nativeAd.getImages();
            if (images != null && images.size() > 0) {
                // Takes the first image that has a drawable. For example, with images [A without
                // drawable, B, C], B is set. If none has one, the cover keeps the layout's image
                // but is still registered and made visible.
                for (NativeAd.Image image : images) {
                    if (image.getDrawable() != null) {
                        cover.setImageDrawable(image.getDrawable());
                        break;
                    }
                }
            }
            view.setImageView(cover);
            cover.setVisibility(View.VISIBLE);
        }

        View actionView = container.findViewById(options.actionId);
        // The view is cast to Button, so the action ID must point to a Button or a subclass of it.
        if (actionView != null) {
            ((Button) actionView).setText(nativeAd.getCallToAction());
            view.setCallToActionView(actionView);
        }

        // The ad is bound after every asset view is registered, so the binding covers all of them.
        view.setNativeAd(nativeAd);

        // The inflated layout becomes the only child of the fresh ad view.
        view.addView(container);
    }

    @Override
    public final void setCallback(AdCallback callback) {
        listener = callback;
    }

    @Override
    public final void load(NativeAdOptions options) {
        // Stores the options for the next show and clears loaded, so isReady is false until a new
        // ad arrives. The previous nativeAd stays in place, and show can still render it.
        if (adLoader != null) {
            this.options = options;
            loaded = false;
            // The extras put false under expandable_icon for the Facebook mediation adapter and 15
            // under privacy_icon_size_dp for the MoPub adapter. Each bundle is attached to the
            // request keyed by its adapter class.
            FacebookAdapter.FacebookExtrasBundleBuilder fbOptions = new FacebookAdapter.FacebookExtrasBundleBuilder();
            fbOptions.a = false;
            Bundle facebookExtras = new Bundle();
            facebookExtras.putBoolean("expandable_icon", fbOptions.a);

            MoPubAdapter.BundleBuilder moOptions = new MoPubAdapter.BundleBuilder();
            moOptions.a = 15;
            final Bundle mopubExtras = new Bundle();
            mopubExtras.putInt("privacy_icon_size_dp", moOptions.a);

            AdRequest adRequest = new AdRequest.Builder()
                    .a(FacebookAdapter.class, facebookExtras)
                    .a(MoPubAdapter.class, mopubExtras).build();
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public final void show(ViewGroup group) {
        // show needs a delivered ad, options from load with a nonzero layout, and a target group.
        // It checks nativeAd rather than loaded, so it can render the older ad while a newer load
        // is in progress.
        if (nativeAd != null && options != null && options.layoutId != 0 &&
                group != null) {

            // A new ad view is built on each show, matching the parent's width and wrapping its
            // content's height. The group is cleared so the ad replaces what it held.
            adView = new UnifiedNativeAdView(context);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            populateAdView(adView);
            group.removeAllViews();
            group.addView(adView);
        }
    }

    @Override
    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    public final void destroy() {
        if (nativeAd != null) {
            // When the video branch was used, the media view is unregistered from the last ad view
            // and the ad is rebound before being destroyed.
            if (nativeAd.getVideoController() != null && nativeAd.getVideoController().b() && adView != null) {
                adView.setMediaView(null);
                adView.setNativeAd(nativeAd);
            }
            nativeAd.destroy();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        new StringBuilder("onAdClicked===").append(adId);
    }

    /**
     * Close events are relayed, although NativeAdController's onAdClosed does nothing.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        new StringBuilder("onAdClosed===").append(adId);
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * The error code is dropped; the callback only receives onAdFailed, and loaded stays false
     * from the reset in load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        new StringBuilder("onAdFailedToLoad===code:").append(errorCode).append("===").append(adId);
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        new StringBuilder("onAdOpened===").append(adId);
    }

}
