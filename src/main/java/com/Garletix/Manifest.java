/*
 * Holds the maps permission name as a constant for code to reference.
 */
package com.Garletix;

public final class Manifest {

   public static final class permission {
		public static final String MAPS_RECEIVE = "com.Garletix.permission.MAPS_RECEIVE";
	} 

}
