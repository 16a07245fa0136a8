/*
 * Builds the tray sprite that collects the sprites of the ingredients added to the current order
 * and animates it. Ingredient buttons attach their sprites to the transparent child rect and then
 * call bounce, which briefly shrinks the rect and everything on it. moveOffScreen slides the tray
 * 1000 units to the left. When the slide finishes, resetSelf queues cleanup on the engine's update
 * thread; that cleanup disposes the ingredient sprites and returns the tray to (240,175). The
 * detach methods empty the sprite lists held by IngredientsManager, detaching and disposing each
 * sprite before clearing the list.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;

public class orderTray extends Sprite {
    /**
     * Static, so each new orderTray replaces it, and every instance registers the modifier built
     * by the most recent constructor.
     */
    private static MoveXModifier moveLeft;
    private SequenceEntityModifier bounceMod;
    public Rectangle rect;
    private Runnable removeSpritesRunnable;
    private Runnable resetSelfRunnable;

    public orderTray(float pX, float pY, int width, int height, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom) {
        super(pX, pY, width, height, pTextureRegion, vbom);

        // Slides from the X read here to 1000 less over 0.6 seconds, e.g. 240 to -760. The start
        // is fixed at construction, so every later slide begins from that X, wherever the tray is.
        moveLeft = new MoveXModifier(.6f, getX(), getX() - 1000, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    resetSelf();
            }
        });
        // Shrinks to about 95.6% in 0.02 seconds and then grows back in 0.02, a pulse of 0.04
        // seconds in all.
        ScaleModifier mod1 = new ScaleModifier(0.02f,1,0.95555f);
        ScaleModifier mod2 = new ScaleModifier(0.02f,0.95555f,1);

        bounceMod = new SequenceEntityModifier(mod1,mod2);
        // Holds the ingredient sprites. bounce scales this child rather than the tray, so only
        // what is attached here pulses, and the 10x10 box itself is made transparent.
        rect = new Rectangle(0,0,10,10,ResourcesManager.getInstance().vbom);
        this.attachChild(rect);
        rect.setColor(Color.TRANSPARENT);


        removeSpritesRunnable = new Runnable() {
            @Override
            public void run() {


                // Burrito and bowl sprites stay attached, but the clear below still drops them
                // from the list.
                for (int i = 0; i < IngredientsManager.getInstance().ingredientSprites.size(); i++) {
                    Sprite sprite = IngredientsManager.getInstance().ingredientSprites.get(i);
                    if(sprite.getUserData() != IngredientsManager.IngredientType.burrito && sprite.getUserData() != IngredientsManager.IngredientType.bowl ) {
                        sprite.detachSelf();
                        sprite.dispose();
                    }
                }


                IngredientsManager.getInstance().ingredientSprites.clear();
            }
        };

        resetSelfRunnable = new Runnable() {
            @Override
            public void run() {
                // Checks isDisposed first, so a sprite that was already disposed is not disposed a
                // second time.
                for (int i = 0; i < IngredientsManager.getInstance().ingredientSprites.size(); i++) {
                    Sprite sprite = IngredientsManager.getInstance().ingredientSprites.get(i);
                    sprite.detachSelf();
                    if(!sprite.isDisposed())
                    sprite.dispose();
                }

                // Only the non-burrito, non-bowl entries are removed from the scene; the
                // burritoSprite list keeps all its entries until detachBurriton empties it.
                for (int i = 0; i < IngredientsManager.getInstance().burritoSprite.size(); i++) {
                    Sprite sprite = IngredientsManager.getInstance().burritoSprite.get(i);
                    if(sprite.getUserData() != IngredientsManager.IngredientType.burrito && sprite.getUserData() != IngredientsManager.IngredientType.bowl ) {
                        sprite.detachSelf();
                        if (!sprite.isDisposed())
                            sprite.dispose();
                    }
                }
                IngredientsManager.getInstance().ingredientSprites.clear();
                IngredientsManager.getInstance().ingredientSprites.clear();

                // Drops the finished slide from the tray before putting the tray back at its start
                // position.
                unregisterEntityModifier(moveLeft);
                setPosition(240,175);
            }
        };


    }

    public void bounce(){
        // reset comes after registering so that a modifier which has already finished runs again
        // from its first step.
        rect.registerEntityModifier(bounceMod);
        bounceMod.reset();

    }

    public void moveOffScreen(){
        this.registerEntityModifier(moveLeft);
        ResourcesManager.getInstance().swoosh.play();
        moveLeft.reset();
    }
    public void removeSprites(){
        // Queued for the update thread so that the scene graph is changed there rather than on the
        // calling thread.
        ResourcesManager.getInstance().engine.runOnUpdateThread(removeSpritesRunnable);
    }

    public void resetSelf(){
        ResourcesManager.getInstance().engine.runOnUpdateThread(resetSelfRunnable);
    }


    public void detachSideItems(){
        for (int i = 0; i < IngredientsManager.getInstance().sideOrderSprites.size(); i++) {
            Sprite sprite = IngredientsManager.getInstance().sideOrderSprites.get(i);
            sprite.detachSelf();
            if(!sprite.isDisposed())
                sprite.dispose();
        }
        IngredientsManager.getInstance().sideOrderSprites.clear();

    }

    public void detachBurriton(){
        // Clears the flag first, then detaches and disposes every burrito sprite and empties the
        // list.
        ResourcesManager.getInstance().burritoOnScreen = false;
        for (int i = 0; i < IngredientsManager.getInstance().burritoSprite.size(); i++) {
            Sprite sprite = IngredientsManager.getInstance().burritoSprite.get(i);
            sprite.detachSelf();
            if(!sprite.isDisposed())
                sprite.dispose();
        }
        IngredientsManager.getInstance().burritoSprite.clear();

    }


}
