/*
 * Shows one splash sprite placed from the camera and region sizes, ignores the back key, and on
 * disposal frees the sprite and then the scene itself.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;

public class splashScene extends BaseScene {

    private Sprite splashSprite;

    @Override
    public void createScene() {

        // Centering offset: a camera width of 800 and a region width of 400 give x = 200, so the
        // sprite is placed at 200 + 220 = 420.
        float x = camera.getWidth() / 2 - resourcesManager.splashRegion.getWidth() / 2;
        float y = (camera.getHeight() / 2 - resourcesManager.splashRegion.getHeight() / 2);

        splashSprite = new Sprite(x + 220, y -30, resourcesManager.splashRegion, vbom);

        attachChild(splashSprite);

    }

    @Override
    public void onBackKeyPressed() {

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {

        splashSprite.detachSelf();
        splashSprite.dispose();

        this.detachSelf();
        this.dispose();

    }
}
