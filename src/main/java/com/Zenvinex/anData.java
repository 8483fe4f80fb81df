package com.Zenvinex;

/**
 * @file    anData.java
 * @class   anData
 *
 * @brief   Almanac data: body names, indexed by the body number of ZendeLor_2.AlmanacDataMeeus
 *
 */
public class anData {
	public static final String[] planetsStr = {"Sun", "Moon", "Venus", "Mars", "Jupiter", "Saturn"};
}
