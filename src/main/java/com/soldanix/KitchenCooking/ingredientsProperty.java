package com.soldanix.KitchenCooking;

/**
 * Wraps one IngredientType in a public field that the constructor sets.
 */
public class ingredientsProperty {

	public IngredientsManager.IngredientType ingredientType;

	public ingredientsProperty(IngredientsManager.IngredientType type)
	{
		ingredientType = type;
	}
	
}
