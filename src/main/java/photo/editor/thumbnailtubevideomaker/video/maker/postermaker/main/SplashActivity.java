package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;

import common.util.support.helper.AppUtils;
import c.e.b.b.a.h_2;

import app.editor.listeners.SplashAdCallback;
import app.editor.listeners.SplashDelayThread;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

/**
 * Launch screen. It starts the interstitial request and then SplashDelayThread; openMainActivity
 * moves on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {
    public boolean adPending=false;
    public h_2 interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        interstitialAd=new h_2(this);

        interstitialAd.a(getString(R.string.Intrestial));

        // adPending stays true from just before the callback is attached until openMainActivity
        // clears it.
        adPending=true;

        interstitialAd.a(new SplashAdCallback(this));

        interstitialAd.a_26.a(AppUtils.newAdRequest().a);

        // An empty VM policy replaces any StrictMode VM checks for the process.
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
