/*
 * Callback pair: workToDo holds the work, onComplete the follow-up.
 */
package com.soldanix.KitchenCooking;

public 	interface IAsyncCallback{
		void workToDo();
		void onComplete();
}
