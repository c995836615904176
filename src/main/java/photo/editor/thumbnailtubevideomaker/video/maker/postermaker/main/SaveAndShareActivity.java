/*
 * Displays a saved image and lets the user share it, go home or go back, while showing ads.
 * onCreate reads the "uri" extra into photoUri, decodes that file into the preview, and starts
 * loading a banner and two interstitials. onClick builds one ACTION_SEND intent from photoUri on
 * every click, then either sends it to one app's package, wraps it in a chooser, or handles the
 * home and back buttons. The Google interstitial shows only from the home button, and the other
 * interstitial only from back.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import common.util.support.helper.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.editor.listeners.SaveAndShareAdListener;
import app.editor.listeners.SaveAndShareInterstitialCallback;

import java.io.File;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class SaveAndShareActivity extends AppCompatActivity implements  View.OnClickListener{




    /**
     * Set only when the "uri" extra is non-empty. Used both to decode the preview and, as its
     * string form, to build the shared file URI.
     */
    public Uri photoUri;
    public ImageView backButton;
    public ImageView homeButton;
    public ImageView facebookButton;
    public ImageView whatsappButton;
    public ImageView instagramButton;

    public ImageView moreButton;
    public ImageView shareImage;

    
    /**
     * Raw "uri" extra, kept as read.
     */
    public String uriString;
    /**
     * Loaded in onCreate and shown only by showInterstitialAd from the home button.
     */
    public InterstitialAd interstitialAd;
    /**
     * Loaded in onCreate and checked on every back press, including the back icon.
     */
    public com.facebook.ads.InterstitialAd facebookAd;

    public SaveAndShareActivity() {
        photoUri =null;
    }



    /**
     * While facebookAd.isAdLoaded(), back calls facebookAd.show() and the screen stays open.
     * Otherwise the activity closes.
     */
    @Override
    public void onBackPressed() {
        if(facebookAd.isAdLoaded()) {
            facebookAd.show();
        }else {
            // super.onBackPressed already finishes an activity, so the extra finish() has no
            // further effect.
            super.onBackPressed();
            finish();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maker_activity_save_and_share);

        // The app id goes to MobileAds.initialize before the banner's request is built and loaded below.
        MobileAds.initialize(this,getString(R.string.App_ID));
        AdView mAdView = findViewById(R.id.google_ad_banner);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // The listener is set before loadAd so it receives this request's events.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new SaveAndShareInterstitialCallback(this));
        interstitialAd.loadAd(AppUtils.newAdRequest());


        facebookAd=new com.facebook.ads.InterstitialAd(this,getResources().getString(R.string.FB_Intrestial));
        facebookAd.loadAd();
        facebookAd.setAdListener(new SaveAndShareAdListener(this));

        backButton=(ImageView)findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        homeButton=(ImageView)findViewById(R.id.iv_home);
        homeButton.setOnClickListener(this);
        facebookButton = findViewById(R.id.iv_facebook);
        facebookButton.setOnClickListener(this);
        whatsappButton = findViewById(R.id.iv_whatsapp);
        whatsappButton.setOnClickListener(this);
        instagramButton = findViewById(R.id.iv_instagram);
        instagramButton.setOnClickListener(this);

        moreButton=(ImageView)findViewById(R.id.iv_more);
        moreButton.setOnClickListener(this);


        shareImage=(ImageView)findViewById(R.id.share_img);

        // Missing extras or an empty "uri" both give the same toast and close the screen.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            // The "way" extra is read, but its value is not kept.
            bundle.getString("way");
            uriString=bundle.getString("uri");
            Log.e("oldpath", "=-==" + uriString);
            if(!uriString.equals(""))
            {
                photoUri = Uri.parse(uriString);
                Log.e("phototUri", "+" + photoUri);
            }

            else
            {
                Toast.makeText(this,getResources().getString(R.string.picUpImg),Toast.LENGTH_SHORT).show();
                // finish() only schedules closing. onCreate carries on into the decode block,
                // where the catch handles a null photoUri.
                finish();
            }

        }

        else
        {
            Toast.makeText(this,getResources().getString(R.string.picUpImg),Toast.LENGTH_SHORT).show();
            finish();
        }



        // The bitmap decode runs first. Any exception falls back to setImageURI. Only an
        // OutOfMemoryError from that fallback shows the error toast and closes the screen.
        try {

            File file = new File(photoUri.getPath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A sample size of 1 decodes at full size. A 4000x3000 photo in ARGB_8888 takes
            // 4000*3000*4 = 48,000,000 bytes.
            options.inSampleSize = 1;
            // decodeFile returns null for an unreadable file rather than throwing, so the preview
            // is just left empty.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            shareImage.setImageBitmap(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
            try {
                shareImage.setImageURI(photoUri);
            } catch (OutOfMemoryError e1) {
                e1.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error).toString(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }



    }
    /**
     * interstitialAd.show() runs only when interstitialAd.isLoaded() returns true. Otherwise the call
     * does nothing.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();

    }


    /**
     * The intent is built before the switch, so it is also built for the home and back clicks,
     * which never use it.
     */
    @Override
    public void onClick(View v) {
        // Resets the VM policy so a file URI can be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The text is a store link built from this app's own package name.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName());
        // The stream URI is a file URI built from photoUri's full string form, not from its path.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(String.valueOf(photoUri))));

        switch (v.getId()) {

            // Each app button pins the intent to one package. startActivity throws when no
            // activity handles it, and the catch shows a "not installed" toast instead of
            // crashing.
            case R.id.iv_facebook:
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_whatsapp:
                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_instagram:
                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_more:
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;
            // MainActivity is started with ToHome=true. The interstitial is shown only if it has
            // loaded, and then this screen finishes.
            case R.id.iv_home:{
                Intent intent1=new Intent(SaveAndShareActivity.this,MainActivity.class);
                intent1.putExtra("ToHome",true);
                startActivity(intent1);
               showInterstitialAd();
                finish();
            }
            break;
            case R.id.iv_back:
                // Routing the back icon through onBackPressed gives it the same show-ad-or-close
                // choice.
                onBackPressed();
                break;

            default:
                break;
        }

    }
}
