package ZendeLor.GPX;

/**
 * Holds a single position. B is the latitude and L the longitude; both start at 0.0.
 */
public class WayPoint 
{
	//B: latitude, L: longitude
	public double B, L;

};
