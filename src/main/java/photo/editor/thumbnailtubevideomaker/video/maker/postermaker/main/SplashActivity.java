/*
 * Shows the splash layout, starts loading a Google interstitial with a SplashAdCallback listener,
 * and starts a SplashDelayThread given this activity. adPending marks that the ad load has begun.
 * openMainActivity clears that flag, opens MainActivity and finishes the splash.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;

import common.util.support.helper.AppUtils;
import com.google.android.gms.ads.InterstitialAd;

import app.editor.listeners.SplashAdCallback;
import app.editor.listeners.SplashDelayThread;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set true in onCreate just before the ad listener is attached, and cleared only in
     * openMainActivity.
     */
    public boolean adPending=false;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        interstitialAd=new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.Intrestial));

        adPending=true;

        interstitialAd.setAdListener(new SplashAdCallback(this));

        interstitialAd.loadAd(AppUtils.newAdRequest());

        // Replaces the VM policy with a default-built one, the same reset the share screen does
        // before it sends file URIs.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        new SplashDelayThread(this).start();
    }
    public void openMainActivity() {
        adPending=false;
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
        finish();

    }
}
