/*
 * Shows an exit screen with a banner ad, an interstitial ad, yes, no and rate buttons, and a grid
 * of other apps listed by a remote JSON service. onCreate loads the ads, wires the buttons and,
 * when a network is up, starts LoadAppsTask. On a background thread, that task calls fetchApps to
 * fill apps, shuffles apps into shuffledApps and then sends message 1, or 99 on an exception, to
 * the handler. showGrid binds a list through AppGridAdapter, which draws each icon and title and
 * gives each card its own click listener.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.listeners.AppUtils;
import app.editor.listeners.ExitButtonListener;
import app.editor.listeners.ExitDialogAdListener;
import app.editor.listeners.ExitHandler;
import app.editor.listeners.ExitRateListener;
import app.editor.listeners.ExitSlideDialogListener;
import app.editor.listeners.ExitToMainListener;
import app.editor.listeners.StoreConfirmClickListener;
import app.sticker.text.StickerItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

@SuppressLint("NewApi")
public class Activity_Exit extends Activity {

	public TextView btnYes, btnNo, btnRate;
	public Dialog dialog;
	public LinearLayout exitLayout;
	public GridView gridview;
	public ViewHolder viewHolder;
	public Context context;
	public String url;
	public String packageName;
	public InterstitialAd interstitialAd;
	/**
	 * fetchApps only appends to this list, so each fetch adds to what is already here.
	 */
	public ArrayList<StickerItem> apps = new ArrayList<StickerItem>();
	/**
	 * Holds the same items as apps in random order, rebuilt by LoadAppsTask after each fetch.
	 */
	public ArrayList<StickerItem> shuffledApps = new ArrayList<StickerItem>();
	public String response;
	/**
	 * Indices of apps already copied during the shuffle, used to skip repeated draws.
	 */
	public ArrayList<Integer> randomIndices;
	/**
	 * Receives message 1 when loading ends and 99 if loading throws.
	 */
	public Handler handler = new ExitHandler(Activity_Exit.this);

	/**
	 * Blocks while it posts this app's package name as the form field packagename to url, then
	 * parses the reply's data array into StickerItems. It returns early without touching apps if
	 * url is empty, the form cannot be encoded or the request fails. A JSON error stops parsing,
	 * but items added before it stay in apps. For example, a two-entry array with one entry whose
	 * PkgName is this app's own package adds one item.
	 */
	public static void fetchApps(Activity_Exit slideDialog) {
		if (!slideDialog.url.equals("")) {

			DefaultHttpClient httpClient = new DefaultHttpClient();
			// Relaxes the StrictMode thread policy for the calling thread before the network call.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			HttpPost post = new HttpPost(slideDialog.url);
			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("packagename", slideDialog.context.getPackageName()));
				post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			} catch (IOException e2) {

				e2.toString();
				return;
			}
			HttpResponse response = null;
			try {
				response = httpClient.execute(post);
				HttpEntity entity = response.getEntity();
				slideDialog.response = EntityUtils.toString(entity);
			} catch (Exception e) {
				e.toString();
				// A failed request leaves nothing to parse.
				return;
			}
			try {
				JSONObject result = new JSONObject(slideDialog.response);
				JSONArray arrayResult = result.getJSONArray("data");
				for (int i = 0; i < arrayResult.length(); i++) {
					JSONObject jsonObject = arrayResult.getJSONObject(i);
					String name = jsonObject.getString("AppName");
					String packags = jsonObject.getString("PkgName");
					String icon = jsonObject.getString("AppIcon");

					// The package name is trimmed before the comparison below, so spaces around it
					// do not defeat the self-filter.
					slideDialog.packageName = slideDialog.getApplicationContext().getPackageName();
					slideDialog.packageName = slideDialog.packageName.trim();
					// the app itself is not listed
					if (!packags.equals(slideDialog.packageName)) {

						// title gets the app name, path the package and text the icon source,
						// which getView later loads.
						StickerItem appInfo = new StickerItem();
						appInfo.title = name;
						appInfo.path = packags;
						appInfo.text = icon;
						slideDialog.apps.add(appInfo);
						StickerItem.prepareItems(slideDialog.apps);
					}
				}

			} catch (JSONException e) {
				e.toString();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.videoeditormixerzone_exit);
		url = "http://www." + AppUtils.DOMAIN + ".in/" + AppUtils.FIRST_PATH + "/" + AppUtils.SECOND_PATH + "/" + AppUtils.LAST_PATH;
		AdView adView;
		adView = findViewById(R.id.google_ad_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Prepare the Interstitial Ad
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.Intrestial));
		InterstitialAd ad = interstitialAd;
		AdRequest interstitialRequest = common.util.support.helper.AppUtils.newAdRequest();
		ad.loadAd(interstitialRequest);
		interstitialAd.setAdListener(new ExitDialogAdListener(this));

		// This must be set before LoadAppsTask starts, because fetchApps reads the package name
		// from context.
		context = Activity_Exit.this;
		exitLayout = findViewById(R.id.exit_lay);
		btnYes = findViewById(R.id.btnYes);
		btnYes.setOnClickListener(new ExitButtonListener(this));

		btnNo = findViewById(R.id.btnNo);
		btnNo.setOnClickListener(new ExitToMainListener(this));

		btnRate = findViewById(R.id.btnRate);
		btnRate.setOnClickListener(new ExitRateListener(this));

		// With no network the apps are never fetched; only a blocking alert is shown.
		if (isNetworkAvailable()) {
			new LoadAppsTask().execute();
		} else {
			showAlert("Please Connect Internet !!!!");
		}

	}

	/**
	 * A static bridge that hands a list to showGrid.
	 */
	public static void displayApps(Activity_Exit slideDialog, ArrayList apps2) {
		slideDialog.showGrid(apps2);
	}

	public static Handler getHandler(Activity_Exit slideDialog) {

		return slideDialog.handler;
	}

	/**
	 * The alert cannot be cancelled by back or an outside touch, so its one OK button, handled by
	 * ExitSlideDialogListener, is the way out.
	 */
	public void showAlert(String message) {
		AlertDialog alert = new AlertDialog.Builder(this).create();
		alert.setTitle("Alert !");
		alert.setMessage(message);
		alert.setCancelable(false);
		alert.setButton("OK", new ExitSlideDialogListener(this, alert));
		alert.show();
	}

	private class LoadAppsTask extends AsyncTask<Void, Void, Void> {

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Shuffles by drawing random indices until each one has been taken once. With three apps
		 * and draws of 2, 2, 0, 1, the second 2 is skipped and the result is apps[2], apps[0],
		 * apps[1]. An empty apps list skips the shuffle.
		 */
		@Override
		public Void doInBackground(Void[] params) {
			try {

				Activity_Exit.fetchApps(Activity_Exit.this);

				// shuffle the fetched apps into a random order
				if (apps.size() > 0) {
					Random rand = new Random();
					shuffledApps = new ArrayList<StickerItem>(apps.size());

					randomIndices = new ArrayList<Integer>(apps.size());
					for (int cx = 0; cx < apps.size(); ) {
						int newRand = rand.nextInt(apps.size());
						if (!randomIndices.contains(newRand)) {
							randomIndices.add(newRand);
							StickerItem elem = apps.get(newRand);
							shuffledApps.add(elem);
							cx++;
						} else {
							randomIndices.contains(newRand);
						}
					}

				}
				// Message 1 is sent even when fetchApps returned early or found no apps.
				getHandler(Activity_Exit.this).sendMessage(getHandler(Activity_Exit.this).obtainMessage(1));
			} catch (Exception e) {
				// Only an exception thrown out of fetchApps or the shuffle reaches this branch.
				getHandler(Activity_Exit.this).sendMessage(getHandler(Activity_Exit.this).obtainMessage(99));
			}

			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);

		}
	}

	/**
	 * The grid shows the list it is given directly, through a fresh adapter each time.
	 */
	public final void showGrid(ArrayList<StickerItem> appsList) {
		int totalAppCount = 0;
		if (appsList.size() >= totalAppCount) {
			gridview = findViewById(R.id.gridview_exit);
			AppGridAdapter adapter = new AppGridAdapter(this, R.layout.videoeditormixerzone_front_item, appsList);
			gridview.setAdapter(adapter);
		}
	}

	/**
	 * Returns true only when an active network exists and reports connected-or-connecting,
	 * available and connected. With no active network it returns false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if ((netInfo != null) && (netInfo.isConnectedOrConnecting()) && (cm.getActiveNetworkInfo().isAvailable())
				&& (cm.getActiveNetworkInfo().isConnected())) {

			return true;
		}
		return false;
	}

	/**
	 * Back never closes the activity here, because super is not called. It only slides exitLayout
	 * into view when that layout is gone, and does nothing while it is visible.
	 */
	@Override
	public void onBackPressed() {

		if (exitLayout.getVisibility() == View.GONE) {
			exitLayout.setVisibility(View.VISIBLE);
			exitLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_slide));
		}
	}

	/**
	 * Caches one row's child views in the row's tag, so recycled rows skip findViewById.
	 */
	static class ViewHolder {

		public ImageView icon;
		public TextView name;
		public CardView cardView;

		public ViewHolder() {
		}
	}

	public class AppGridAdapter extends ArrayAdapter<StickerItem> {

		public Context context;
		public int layoutResourceId;
		public ArrayList<StickerItem> items = new ArrayList<StickerItem>();

		public AppGridAdapter(Context context, int layoutResourceId, ArrayList<StickerItem> list1) {
			super(context, layoutResourceId, list1);
			this.layoutResourceId = layoutResourceId;
			this.context = context;
			this.items = list1;
		}

		/**
		 * A recycled convertView reuses its tagged holder, and only a new row is inflated and
		 * tagged. The holder goes into the activity's shared viewHolder field, which each call
		 * overwrites before using it.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = ((Activity) context).getLayoutInflater();
				row = inflater.inflate(layoutResourceId, parent, false);
				viewHolder = new ViewHolder();

				viewHolder.icon = row.findViewById(R.id.bottom_icon);
				viewHolder.name = row.findViewById(R.id.bottom_name);
				viewHolder.cardView = row.findViewById(R.id.card_view);
				row.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) row.getTag();

			}
			StickerItem appInfo = items.get(position);
			// The icon comes from the item's text field, with icon128 shown until it loads.
			DrawableTypeRequest iconRequest = Glide.with(Activity_Exit.this).load(appInfo.text);
			iconRequest.centerCrop();
			iconRequest.placeholder(R.drawable.icon128);
			iconRequest.crossFade();
			iconRequest.into(viewHolder.icon);
			viewHolder.name.setText(appInfo.title);
			// Selecting the label lets a long title scroll if the layout uses marquee ellipsizing.
			viewHolder.name.setSelected(true);
			// Each bind makes a new listener carrying this row's position, so recycled cards act
			// on the item they now show.
			viewHolder.cardView.setOnClickListener(new StoreConfirmClickListener(this, position));
			return row;

		}

	}

}
