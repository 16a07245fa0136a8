/*
 * Stand-in for AndEngine (GLES2 anchor-center): a node of the scene tree. Its position is its
 * centre, relative to its parent's bottom-left corner, with y upwards.
 */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;

public interface IEntity extends IUpdateHandler {

	public float getX();

	public float getY();

	public void setX(final float pX);

	public void setY(final float pY);

	public void setPosition(final float pX, final float pY);

	public float getWidth();

	public float getHeight();

	public float getScaleX();

	public float getScaleY();

	public void setScale(final float pScale);

	public float getRotation();

	public void setRotation(final float pRotation);

	public float getAlpha();

	public void setAlpha(final float pAlpha);

	public boolean isVisible();

	public void setVisible(final boolean pVisible);

	public Object getUserData();

	public void setUserData(final Object pUserData);

	public void setIgnoreUpdate(final boolean pIgnoreUpdate);

	public boolean isDisposed();

	public void dispose();

	public boolean hasParent();

	public IEntity getParent();

	public void setParent(final IEntity pEntity);

	public void attachChild(final IEntity pEntity);

	public boolean detachChild(final IEntity pEntity);

	public boolean detachSelf();

	public void detachChildren();

	public IEntity getChildByIndex(final int pIndex);

	public int getChildCount();

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler);

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler);

	public void clearUpdateHandlers();

	public void registerEntityModifier(final IEntityModifier pEntityModifier);

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier);

	public void clearEntityModifiers();

	/** The entity's centre in scene coordinates. */
	public float[] getSceneCenterCoordinates();

	/** A point given from this entity's bottom-left corner, in scene coordinates. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
}
