/*
 * Declares no fields or methods, so it carries no behaviour.
 */
package com.soldanix.KitchenCooking;

public class IngredientRandomizer {
}
