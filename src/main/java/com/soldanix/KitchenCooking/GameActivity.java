/*
 * Android activity that hosts the AndEngine game and its banner ad. The engine calls the setup
 * hooks in turn to build an 800x480 landscape camera, a 60 fps engine with vibration, the shared
 * ResourcesManager and a splash scene, then starts a 4-second timer that swaps in the main menu.
 * onSetContentView stacks the render surface and the ad view in one FrameLayout. Point callbacks
 * copy the cash balance into ResourcesManager, and the pause, resume and focus hooks pause the
 * game scene and the music.
 */
package com.soldanix.KitchenCooking;

import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tapjoy.TapjoyAwardPointsNotifier;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements TapjoyNotifier, TapjoyAwardPointsNotifier, TapjoySpendPointsNotifier{

	private int points;
	/**
	 * World size of the camera. FillResolutionPolicy stretches it over the whole screen.
	 */
	private float mWidth = 800;
	private float mHeight = 480;
	private boolean mIsPausedBefore;
	private SmoothCamera mCamera;
	private ResourcesManager resourcesManager;

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions){

		LimitedFPSEngine engine = new LimitedFPSEngine(pEngineOptions, 60);
		// The ingredient buttons call engine.vibrate(20) on each press, and that call depends on
		// the vibrator enabled here.
		engine.enableVibrator(this);

		return engine;
	}
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException{

		// mCamera is already set at this point, since AndEngine calls onCreateEngineOptions before
		// this method.
		ResourcesManager.prepareManager(mEngine, this, mCamera, getVertexBufferObjectManager());
		resourcesManager = ResourcesManager.getInstance();

		// The engine waits for this callback before it moves on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException{

		mEngine.registerUpdateHandler(new FPSLogger());
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException{

		// The splash stays up for four seconds. The handler unregisters itself so the swap runs
		// once, and menu resources load before the menu is built.
		mEngine.registerUpdateHandler(new TimerHandler(4f, new ITimerCallback(){

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler){

				mEngine.unregisterUpdateHandler(pTimerHandler);
				ResourcesManager.getInstance().loadMenuResources();
				SceneManager.getInstance().disposeSplashScene();
				SceneManager.getInstance().createMainMenu();
			}
		}));

		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}


	@Override
	public EngineOptions onCreateEngineOptions(){
		this.mCamera = new SmoothCamera(0, 0, mWidth, mHeight, 0, 0, 0);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), this.mCamera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is passed to whichever scene is current. False is returned for every key.
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			break;
		}
		return false;
	}
	public void startAccelerometer(IAccelerationListener ac){
		
		enableAccelerationSensor(ac);
	}
	public void hideAd() {
		// Android views may only be changed on the UI thread, so this change is posted there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(View.INVISIBLE);

			}

		});

	}
	public void showAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(View.VISIBLE);

			}

		});


	}
	public void changeAdPosition(int position){
		// A value of 1 moves the ad to the top left, and 2 moves it to the bottom right where
		// onSetContentView first placed it. Any other value does nothing. The view is removed and
		// added again so the new gravity takes effect.
		if(position == 1){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
					frameLayout.removeView(adView);
					frameLayout.addView(adView, adViewLayoutParams);
				}
			});
		}else if (position == 2){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);
					frameLayout.removeView(adView);
					frameLayout.addView(adView, adViewLayoutParams);



				}

			});

		}
	}

	public AdView adView;
	private FrameLayout.LayoutParams adViewLayoutParams;
	private FrameLayout.LayoutParams frameLayoutLayoutParams;
	private FrameLayout frameLayout;
	private AdRequest adRequest;

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onSetContentView() {

		// Replaces the default content view so the ad can overlay the game. The surface is added
		// before the ad, so the ad draws on top.
		this.frameLayout = new FrameLayout(this);
		this.frameLayoutLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		adViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);

		// The emulator and the listed device receive test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("YOUR_TEST_DEVICE_ID").build();

		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);


		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(BaseGameActivity.createSurfaceViewLayoutParams());


		this.frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		this.frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(this.frameLayout,this.frameLayoutLayoutParams);
		adView.loadAd(adRequest);
	}
	public void refreshMoney(){
		// The balance arrives later, in getUpdatePoints or getUpdatePointsFailed.
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
	}
	@Override
	public void getUpdatePoints(String currencyName, final int pointTotal) {
		// The total is kept in a field for the UI-thread runnable. If the cash label does not
		// exist yet, money is left unchanged as well. For a total of 250 the label reads "Cash:
		// $250".
		points = pointTotal;
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(ResourcesManager.getInstance().moneyAmount != null){
					ResourcesManager.getInstance().money = points;
					ResourcesManager.getInstance().moneyAmount.setText("Cash: $" +points);
				}
			}
		});
		
		
	}
	public void onResumeGame() {
		super.onResumeGame();
		this.mEngine.isRunning();
		// Music resumes only if it exists, the sound setting is on and it has not been released.
		if (ResourcesManager.getInstance().music != null && ResourcesManager.getInstance().sound)
			if (!ResourcesManager.getInstance().music.isReleased())
				ResourcesManager.getInstance().music.resume();
	}
	@Override
	public void onPauseGame() {
		super.onPauseGame();
		pauseGame();
	}
	public synchronized void onWindowFocusChanged(boolean pHasWindowFocus) {
		super.onWindowFocusChanged(pHasWindowFocus);
		// Losing focus pauses the music. The music is resumed in onResumeGame, not when focus
		// returns.
		if (!pHasWindowFocus) {
			if (ResourcesManager.getInstance().music != null)
				ResourcesManager.getInstance().music.pause();
		}
	}
	
	public void pauseGame() {

		// The pause menu opens only in the game scene and only while isGameRunning is set.
		if (SceneManager.getInstance().getCurrentSceneType() == SceneManager.SceneType.SCENE_GAME){


			if (ResourcesManager.getInstance().isGameRunning){

				SceneManager.getInstance().pauseGameScene();
			}
		}
	}
	@Override
	public void getUpdatePointsFailed(String message) {
		
		Log.e("error", message);
		
	}
	public void awardCash(double scoreCount) {
		// The cast drops any fraction, so a score of 12.9 awards 12 points.
		TapjoyConnect.getTapjoyConnectInstance().awardTapPoints((int) scoreCount, this);
		
	}
	public void spendCash(int cash) {
		TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(cash, this);
		
	}
	@Override
	public void getAwardPointsResponse(String arg0, int arg1) {
		
		
	}
	@Override
	public void getAwardPointsResponseFailed(String arg0) {
	
		
	}
	@Override
	public void getSpendPointsResponse(String arg0, int arg1) {
		
		
	}
	@Override
	public void getSpendPointsResponseFailed(String arg0) {
	
		
	}
}
