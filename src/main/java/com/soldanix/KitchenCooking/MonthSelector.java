/*
 * Builds a sideways-scrolling calendar of twelve month icons and lets the player open a month's
 * levels. Only the first six months get names. The rest read as coming soon, and months past the
 * saved maxMonth index are dimmed and do nothing when tapped. Paging works by moving an invisible
 * rectangle that the camera chases. Two arrow sprites on a HUD step it 700 units left or right.
 * The camera's centre is saved in createMonths and put back by resetCamera. clearMonths undoes
 * createMonths and resets the counters, so the same instance can be built again.
 */
package com.soldanix.KitchenCooking;

import java.util.ArrayList;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class MonthSelector extends BaseScene {
	
	private static Rectangle rect;
	ResourcesManager resourceManager = ResourcesManager.getInstance();
	/**
	 * Holds every calendar sprite made by createMonths, so clearMonths can detach and dispose each
	 * one.
	 */
	private ArrayList<IEntity> MonthIcons = new ArrayList<IEntity>();
	private int months = 12;
	/**
	 * Runs 1 to 12 during createMonths, one step ahead of the zero-based loop index, and picks
	 * each month's label. clearMonths sets it back to 0.
	 */
	private int currentMonth = 0;
	private float initPositionX = 220;
	private float initPositionY = 150;
	/**
	 * Position for the next calendar. Each icon moves it one icon width plus 255 further right.
	 */
	private float calendarX = 400;
	private float calendarY = 240;
	private static Sprite rightArrow;
	private static Sprite left;
	private float prevPositionX;
	private float prevPositionY;
	private float camPositionX;
	private float camPositionY;
	private Entity calendarLayer;
	private int maxMonth;
	boolean isSwiping = false;
	/**
	 * Counts the current page from 1 to months (12). The flip methods keep it inside that range,
	 * so the rectangle can travel at most 11 pages either way.
	 */
	private int pageCount = 1;
	private static HUD hud;
	
	public void createMonths()
	{
		// The camera centre is saved before any chasing starts, so resetCamera can return to it.
		camPositionX = camera.getCenterX();
		camPositionY = camera.getCenterY();
		
		calendarLayer = new Entity();
		// calendarLayer goes into the scene's first child. That child is the first of these two
		// empty entities only when the scene had no children before this call.
		this.attachChild(new Entity());
		this.attachChild(new Entity());
		this.getChildByIndex(0).attachChild(calendarLayer);
		
		createRect();
		maxMonth = ResourcesManager.getInstance().database.maxMonth();
		for (int i = 0 ; i <months; i++)
		{
			currentMonth++;
			boolean locked;
			// maxMonth is a zero-based month index and defaults to 0, so on first run only the
			// first calendar is unlocked.
			if (i <= maxMonth)
			{
				locked = false;
			}
			else
			{
				locked = true;
			}
				// The anonymous sprite below needs a final copy of the lock state for its touch
				// handler.
				final boolean isLocked = locked;
				
				final Sprite calendar = new Sprite(calendarX,calendarY,resourceManager.calendarIcon,vbom)
				{
					
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y)
					{
						if(pSceneTouchEvent.isActionDown())
						{
							this.setScale(1.1f);
						}
						if(pSceneTouchEvent.isActionUp())
						{
							this.setScale(1);
							// isSwiping keeps a touch that ends a swipe from opening a month.
							if (!isSwiping)
							{
								ResourcesManager.getInstance().splat2.play();
								if (isLocked == false)
								{
									// The user data holds the zero-based loop index i set below,
									// so the first calendar opens chapter 0.
									ResourcesManager.getInstance().currentChapter = (Integer) getUserData();
									SceneManager.getInstance().loadLevelSelector((Integer) getUserData());
									camera.setHUD(null);
									// The rectangle's position is stored before the camera is
									// reset.
									prevPositionX = rect.getX();
									prevPositionY = rect.getY();
									resetCamera();
								}
							}
						}
						if(pSceneTouchEvent.isActionCancel())
						{
							this.setScale(1);
						}
						if(pSceneTouchEvent.isActionOutside())
						{
							this.setScale(1);
						}
						if(pSceneTouchEvent.isActionMove())
						{
							this.setScale(1);
						}
						return true;
					}
				};
				
				MonthIcons.add(calendar);
				registerTouchArea(calendar);
				Text monthName = new Text(initPositionX,initPositionY,resourceManager.calendarFont,"",30,resourceManager.vbom);
			
				calendar.setUserData(i);
				if (locked)
				{
				calendar.setAlpha(0.5f);
				}
				// Months 7 to 12 skip the name switch and show a placeholder label. They are still
				// attached and can be touched.
				if (currentMonth > 6)
				{
					monthName.setText("Coming soon..");
					calendar.attachChild(monthName);
					calendarLayer.attachChild(calendar);
				}
				else
				{
				switch (currentMonth)
				{
				case 1: 
					monthName.setText("January");
					calendar.attachChild(monthName);
					calendarLayer.attachChild(calendar);
					break;
				case 2:
					monthName.setText("Febuary");
					calendar.attachChild(monthName);
					calendarLayer.attachChild(calendar);
					break;
				case 3:
					monthName.setText("March");
					calendar.attachChild(monthName);
					calendarLayer.attachChild(calendar);
					break;
				case 4:
					monthName.setText("April");
					calendar.attachChild(monthName);
					calendarLayer.attachChild(calendar);
					break;
				case 5:
					monthName.setText("May");
					calendar.attachChild(monthName);
					calendarLayer.attachChild(calendar);
					break;
				case 6:
					monthName.setText("June");
					calendar.attachChild(monthName);
					calendarLayer.attachChild(calendar);
					break;
				}
				}
				// The spacing depends on the icon width, so every calendar is placed relative to
				// the one before it.
				calendarX = calendar.getX() + calendar.getWidth() + 255;
		}
		rightArrow = new Sprite(750,200, resourceManager.leftArrow, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					this.setScale(1.2f);
				}
				if(pSceneTouchEvent.isActionUp())
				{
					flipPageRight();
					this.setScale(1);
				}
				if(pSceneTouchEvent.isActionMove())
				{
					this.setScale(1);
				}
				// Returning false leaves the touch unconsumed by this arrow.
				return false;
			}
		};
		
		
		left = new Sprite(50,200, resourceManager.rightArrow, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					this.setScale(1.2f);
				}
				if(pSceneTouchEvent.isActionUp())
				{

					flipPageLeft();
					this.setScale(1);
				}
				if(pSceneTouchEvent.isActionMove())
				{
					this.setScale(1);
				}
				return false;
			}
		};
		hud = new HUD();
		attachHUDArrows();
		
	}
	
	public void clearMonths()
	{
		// The loop walks backwards, so removing by index never shifts an entry that has not yet
		// been visited.
		for (int i = MonthIcons.size() - 1; i >= 0; i--)
		{
		MonthIcons.get(i).detachSelf();
		MonthIcons.get(i).dispose();
		MonthIcons.remove(i);
		}
		clearTouchAreas();
		calendarLayer.detachChildren();
		// This also detaches the chase rectangle and the two layer entities, which createMonths
		// makes again.
		detachChildren();
		currentMonth = 0;
		 calendarX = 400;
		 calendarY = 240;
		 pageCount = 1;
	}
	
	public void resetCamera()
	{
		camera.setCenter(camPositionX,camPositionY);
		camera.setHUD(null);
		// The pan speed is set back to 1500 and the chase target is dropped, so the restored
		// centre stays put.
		resourceManager.camera.setMaxVelocityX(1500);
		camera.reset();
		camera.setChaseEntity(null);
	}

	@Override
	public void createScene() {
		Sprite background = new Sprite(400, 240,resourcesManager.mainMenuBackground, vbom);
		SpriteBackground bg = new SpriteBackground(background);
		this.setBackground(bg);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
	}
	@Override
	public void onBackKeyPressed() {
	resetCamera();
	SceneManager.getInstance().loadModeSelector();

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MONTH_SELECTION;
	}

	@Override
	public void disposeScene() {

	}
	
	public void attachHUDArrows()
	{

				// The arrows live on the HUD rather than the scene, so they stay fixed on screen
				// while the camera pans.
				hud.attachChild(rightArrow);
				hud.registerTouchArea(rightArrow);
				hud.attachChild(left);
				hud.registerTouchArea(left);
				camera.setHUD(hud);

	}
	
	public void flipPageRight()
	{
		if (pageCount < months)
		{
			resourceManager.camera.setMaxVelocityX(1500);
			// The camera follows the rectangle, so moving it 700 units shows the next page. y is
			// set to 0 on every flip.
			rect.setPosition(rect.getX()+ 700,0);
			pageCount++;
		}
		
	}
	public void flipPageLeft()
	{
		if (pageCount >1)
		{
			resourceManager.camera.setMaxVelocityX(1500);
			rect.setPosition(rect.getX()-700,0);
			pageCount--;
		}
		
	}
	/**
	 * Reattaches the HUD arrows and makes the camera follow the rectangle again, for example after
	 * resetCamera has cleared both.
	 */
	public void attachHud()
	{
		camera.setHUD(hud);
		camera.setChaseEntity(rect);
	}
	
	public void createRect()
	{
		// Subtracting 2 centres the 5-unit square on the camera midpoint, give or take one unit.
		float x = resourceManager.camera.getWidth()/2 - 2;
		float y = resourceManager.camera.getHeight()/2 - 2;
		
		rect = new Rectangle(x,y,5,5,resourceManager.vbom);
		rect.setVisible(false);
		resourceManager.camera.setChaseEntity(rect);
		this.attachChild(rect);
	}

}
